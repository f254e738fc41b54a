package com.jalmevik.dalletor.ui.device.ebook

import android.view.LayoutInflater
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityEbookListBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.SimpleViewModel
import com.jalmevik.dalletor.util.ToastUtils

/**
 * The book store the ebook screen opens, in its shortest form: the app's server has no books to
 * list (ApiService has no path for them), so the store says it is empty.
 */
class EbookListActivity : BaseMvvmActivity<SimpleViewModel, ActivityEbookListBinding>() {
    override fun getViewBinding() = ActivityEbookListBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_ebook_list

    override fun initView() {
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.book_store)
        // The title doubles as the way back: tapping it finishes the screen.
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        // Both pulls are switched off because there is no page to refresh or load, so the list
        // stays empty and the toast below says why.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        ToastUtils.show(R.string.book_store_empty)
    }

    override fun initDataObserver() {}
}
