/*
 * A fixed screen: it sets the status bar colour and title, and a tap on the title closes it. It
 * reads no extras and loads nothing.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivitySpaceDescriptionBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.SimpleViewModel

/** Tells what a shared space is (the "describe" item of SharedSpaceActivity's menu); the text is in the layout. */
class SpaceDescriptionActivity : BaseMvvmActivity<SimpleViewModel, ActivitySpaceDescriptionBinding>() {
    override fun getViewBinding() = ActivitySpaceDescriptionBinding.inflate(LayoutInflater.from(this))
    override fun getLayoutId() = R.layout.activity_space_description

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.describe)
        // The title acts as the back control.
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
    }

    /**
     * Nothing is loaded, so there is nothing to observe.
     */
    override fun initDataObserver() {}
}
