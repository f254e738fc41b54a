/*
 * Shows the selected dial background with rounded corners inside the layout's own border image.
 * onCreateView inflates the binding and calls refresh, which reads DialDetailActivity.imgUrl and
 * loads it through Glide into the watch image. Because the URL is read on each call, calling
 * refresh again picks up a changed dial.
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
import com.jalmevik.dalletor.databinding.FragmentDialDisplayDiagram2Binding
import com.jalmevik.dalletor.ui.device.DialDetailActivity

class DialDisplayDiagram2Fragment : Fragment() {

    /**
     * Set in onCreateView and not cleared here. refresh relies on it being non-null, so it must
     * not run before the first inflate.
     */
    private var mViewBinding : FragmentDialDisplayDiagram2Binding? = null

    companion object {
        fun newInstance(): DialDisplayDiagram2Fragment {
            return DialDisplayDiagram2Fragment()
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
        mViewBinding = FragmentDialDisplayDiagram2Binding.inflate(inflater, container, false)
        refresh()
        return mViewBinding!!.root
    }

    fun refresh(){
        //加载表盘背景
        val roundedCorners = RoundedCorners(DensityUtil.dip2px(context, 25f))
        // 25 dp becomes the corner radius in pixels, about 50 px at a screen density of 2.0.
        // context must be attached here, just as requireContext needs below.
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
