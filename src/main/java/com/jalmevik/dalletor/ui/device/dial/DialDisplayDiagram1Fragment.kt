/*
 * Shows the selected dial background in a plain watch frame. onCreateView inflates the binding and
 * calls refresh, which loads DialDetailActivity.imgUrl into the watch image with Glide and applies
 * no transformation. The URL is shared state read on each refresh, so calling refresh again after
 * it changes reloads the picture.
 */
package com.jalmevik.dalletor.ui.device.dial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.jalmevik.dalletor.databinding.FragmentDialDisplayDiagram1Binding
import com.jalmevik.dalletor.ui.device.DialDetailActivity

class DialDisplayDiagram1Fragment : Fragment() {

    private var mViewBinding : FragmentDialDisplayDiagram1Binding? = null

    companion object {
        fun newInstance(): DialDisplayDiagram1Fragment {
            return DialDisplayDiagram1Fragment()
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
        mViewBinding = FragmentDialDisplayDiagram1Binding.inflate(inflater, container, false)
        refresh()
        return mViewBinding!!.root
    }

    /**
     * Needs the binding from onCreateView and an attached fragment, otherwise the !! or
     * requireContext throws.
     */
    fun refresh(){
        //加载表盘背景
        Glide.with(requireContext())
            .load(DialDetailActivity.imgUrl)
            .into(mViewBinding!!.ivWatch)
    }

}
