/*
 * Shows the selected dial background inside the frame from ic_watch_border3, with its corners
 * rounded by 10 dp. onCreateView inflates the binding, replaces the layout's border image and
 * calls refresh. refresh loads DialDetailActivity.imgUrl with Glide and can be called again
 * whenever that shared URL changes.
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
import com.jalmevik.dalletor.databinding.FragmentDialDisplayDiagram4Binding
import com.jalmevik.dalletor.ui.device.DialDetailActivity

class DialDisplayDiagram4Fragment : Fragment() {

    private var mViewBinding : FragmentDialDisplayDiagram4Binding? = null

    companion object {
        fun newInstance(): DialDisplayDiagram4Fragment {
            return DialDisplayDiagram4Fragment()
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
        mViewBinding = FragmentDialDisplayDiagram4Binding.inflate(inflater, container, false)
        // The border is set only here, so a later refresh reloads just the dial image.
        mViewBinding!!.ivWatchBorder.setImageResource(R.mipmap.ic_watch_border3)
        refresh()
        return mViewBinding!!.root
    }

    fun refresh(){
        //加载表盘背景
        val roundedCorners = RoundedCorners(DensityUtil.dip2px(context, 10f))
        // 10 dp is about 20 px at density 2.0, a tighter corner than the 22 dp and 25 dp frames
        // use. Both context and requireContext need the fragment attached.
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
