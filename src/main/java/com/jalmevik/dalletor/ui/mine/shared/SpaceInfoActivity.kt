/*
 * Shows one shared space's details. initView reads `spaceId`, and initData then uses it to request
 * the detail once. The id label, copy, QR and "more" controls work from the extra straight away.
 * Name, texts, notice time, avatar and ranking arrive later through detailLiveData. `ranking` is
 * the very list handed to the step-ranking adapter, so it is refilled in place and the adapter
 * notified.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.SharedSpaceStepRankingAdapter
import com.jalmevik.dalletor.bean.SpaceRankingBean
import com.jalmevik.dalletor.databinding.ActivitySpaceInfoBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.ToastUtils

/**
 * A space's page for its members (the "id" extra; SharedSpaceMapActivity's info button): its face
 * and id (copy, QR code), introduction, notice with its time, and the first three of today's step
 * ranking; "more" opens the whole ranking.
 */
class SpaceInfoActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySpaceInfoBinding>() {
    private var spaceId = 0
    /**
     * Owned here but read by SharedSpaceStepRankingAdapter. Replacing the list object instead of
     * refilling it would leave the adapter showing the old one.
     */
    private val ranking = ArrayList<SpaceRankingBean>()

    override fun getViewBinding() = ActivitySpaceInfoBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_space_info

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        spaceId = intent.getIntExtra("id", 0)
        mViewBinding.tvTitle.text = getString(R.string.shared_space)
        mViewBinding.tvTitle.setOnClickListener { finish() }
        // Shown from the extra before any answer arrives. This label's text is also what the copy
        // button puts on the clipboard.
        mViewBinding.tvSpaceId.text = spaceId.toString()
        mViewBinding.rvStepRanking.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvStepRanking.adapter = SharedSpaceStepRankingAdapter(ranking, this)
        mViewBinding.tvMore.setOnClickListener {
            // Each target screen reads the space id under its own key: "id" here, "spaceId" for
            // the QR code.
            startActivity(Intent(this, SharedSpaceStepActivity::class.java).putExtra("id", spaceId))
        }
        mViewBinding.ibQrCode.setOnClickListener {
            startActivity(Intent(this, SharedSpaceQrCodeActivity::class.java).putExtra("spaceId", spaceId))
        }
        // Copies the label's text, so the clipboard gets exactly the id as displayed.
        mViewBinding.ibCopy.setOnClickListener {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(null, mViewBinding.tvSpaceId.text))
            ToastUtils.show(R.string.copy_succeeded)
        }
    }

    override fun initData() {
        mViewModel.getSharedSpaceDetail(spaceId)
    }

    override fun initDataObserver() {
        mViewModel.detailLiveData.observe(this) {
            val data = it.data
            // A failed answer or a missing body shows the server's message, and the labels keep
            // what they showed before.
            if (it.code != 0 || data == null) {
                ToastUtils.show(it.msg)
                return@observe
            }
            // The generic title set in initView is replaced by the space's name once it is known.
            mViewBinding.tvTitle.text = data.name
            mViewBinding.tvSpaceName.text = data.name
            mViewBinding.tvIntroduce.text = data.introduce
            mViewBinding.tvSpaceNotice.text = data.notice
            mViewBinding.tvNoticeTime.text = data.noticeTime
            Glide.with(this).load(data.imgUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.ic_shared_space_circular).placeholder(R.mipmap.ic_shared_space_circular).into(mViewBinding.ivAvatar)
            ranking.clear()
            // The first three entries in the server's order. Five entries give positions 0 to 2,
            // two entries give both, and none leaves the list empty.
            ranking.addAll(data.rankingModels.take(3))
            mViewBinding.rvStepRanking.adapter!!.notifyDataSetChanged()
        }
    }
}
