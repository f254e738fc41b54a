/*
 * Shows the selected dial background cropped to a circle inside the frame from ic_watch_border4.
 * onCreateView inflates the binding, sets the border and calls refresh. refresh reads
 * DialDetailActivity.imgUrl on each call and loads it through Glide.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentDialDisplayDiagram5Binding
import com.jalmevik.dalletor.ui.device.DialDetailActivity

class DialDisplayDiagram5Fragment : Fragment() {

    private var mViewBinding : FragmentDialDisplayDiagram5Binding? = null

    companion object {
        fun newInstance(): DialDisplayDiagram5Fragment {
            return DialDisplayDiagram5Fragment()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentDialDisplayDiagram5Binding.inflate(inflater, container, false)
        // Set once when the view is created; refresh changes only the dial image.
        mViewBinding!!.ivWatchBorder.setImageResource(R.mipmap.ic_watch_border4)
        refresh()
        return mViewBinding!!.root
    }

    fun refresh(){
        //加载表盘背景
        val options: RequestOptions = RequestOptions.circleCropTransform()
        Glide.with(requireContext())
            .load(DialDetailActivity.imgUrl)
            .apply(
                options
            )
            .into(mViewBinding!!.ivWatch)
    }
}
