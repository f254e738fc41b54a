/*
 * Shows the selected dial background inside the frame from ic_watch_border2, with its corners
 * rounded by 22 dp. onCreateView inflates the binding, swaps the border image and then calls
 * refresh. refresh loads DialDetailActivity.imgUrl through Glide and may be called again to show a
 * changed URL.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.utils.DensityUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentDialDisplayDiagram3Binding
import com.jalmevik.dalletor.ui.device.DialDetailActivity

class DialDisplayDiagram3Fragment : Fragment() {

    private var mViewBinding : FragmentDialDisplayDiagram3Binding? = null

    companion object {
        fun newInstance(): DialDisplayDiagram3Fragment {
            return DialDisplayDiagram3Fragment()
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
        mViewBinding = FragmentDialDisplayDiagram3Binding.inflate(inflater, container, false)
        // Set once per view creation. refresh never touches the border, so it stays the same
        // across reloads.
        mViewBinding!!.ivWatchBorder.setImageResource(R.mipmap.ic_watch_border2)
        refresh()
        return mViewBinding!!.root
    }

    fun refresh(){
        //加载表盘背景
        val roundedCorners = RoundedCorners(DensityUtil.dip2px(context, 22f))
        // 22 dp is about 44 px at density 2.0. The rounding applies to the loaded dial bitmap, not
        // to the border drawn over or around it.
        val options: RequestOptions = RequestOptions
            .bitmapTransform(roundedCorners)
        Glide.with(requireContext())
            .load(DialDetailActivity.imgUrl)
            .apply(
                options
            )
            .into(mViewBinding!!.ivWatch)
    }
}
