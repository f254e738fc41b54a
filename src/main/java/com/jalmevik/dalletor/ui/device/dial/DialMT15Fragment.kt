/*
 * Shows the selected dial background cropped to a circle inside the frame from ic_watch_border5.
 * onCreateView inflates the binding, sets the border and calls refresh, which loads
 * DialDetailActivity.imgUrl through Glide. Calling refresh again reloads whatever URL is current.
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
import com.jalmevik.dalletor.databinding.FragmentDialMt15Binding
import com.jalmevik.dalletor.ui.device.DialDetailActivity

class DialMT15Fragment : Fragment() {

    private var mViewBinding : FragmentDialMt15Binding? = null

    companion object {
        fun newInstance(): DialMT15Fragment {
            return DialMT15Fragment()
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
        mViewBinding = FragmentDialMt15Binding.inflate(inflater, container, false)
        // Only this line sets the border; the image load in refresh leaves it untouched.
        mViewBinding!!.ivWatchBorder.setImageResource(R.mipmap.ic_watch_border5)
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
