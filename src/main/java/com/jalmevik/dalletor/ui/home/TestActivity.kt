/*
 * Minimal screen that inflates ActivityTestBinding through BaseMvvmActivity, with HomeViewModel as
 * its view model. initView runs the base setup and attaches a click handler to btnWrite, and
 * initDataObserver registers no observers.
 */
package com.jalmevik.dalletor.ui.home

import android.view.LayoutInflater
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityTestBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.health.HomeViewModel

class TestActivity : BaseMvvmActivity<HomeViewModel, ActivityTestBinding>() {
    override fun getViewBinding(): ActivityTestBinding =
        ActivityTestBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        super.initView()
        mViewBinding.btnWrite.setOnClickListener {

        }
    }


    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int = R.layout.activity_clear_data
}
