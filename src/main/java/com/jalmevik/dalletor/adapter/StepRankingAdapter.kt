/*
 * Binds step-ranking beans to rows inflated from ItemStepRankingBinding. Each bind fills the
 * place, nickname and step count, and loads a circle-cropped avatar through Glide, with ic_avatar
 * as the stand-by image.
 */
package com.jalmevik.dalletor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ItemStepRankingBinding
import com.jalmevik.dalletor.modules.health.bean.StepRankingDetailBean

/**
 * The step ranking's rows: place (ranks 1 to 3 as their icon), avatar, nickname and steps ("--"
 * for none).
 */
class StepRankingAdapter(private val list: List<StepRankingDetailBean>, private val context: Context) :
    RecyclerView.Adapter<StepRankingAdapter.Holder>() {

    class Holder(val binding: ItemStepRankingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemStepRankingBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = list[position]
        with(holder.binding) {
            // Only ranks 1, 2 and 3 show an icon in place of the number; rank 0, a negative rank
            // or 4 and above show the text, so rank 4 hides ivRankingIcon and shows "4".
            val top = bean.ranking in 1..3
            ivRankingIcon.visibility = if (top) View.VISIBLE else View.GONE
            tvRanking.visibility = if (top) View.GONE else View.VISIBLE
            // The else branch is only reached for rank 3, because top limits the rank to 1..3.
            if (top) ivRankingIcon.setImageResource(
                when (bean.ranking) { 1 -> R.mipmap.ic_step_ranking_top1; 2 -> R.mipmap.ic_step_ranking_top2; else -> R.mipmap.ic_step_ranking_top3 })
            // This is written on every bind, even for top ranks where the text is hidden, so a
            // recycled row never keeps a previous row's number.
            tvRanking.text = bean.ranking.toString()
            tvNickname.text = bean.nickname
            // Zero or negative steps show "--", e.g. 0 gives "--" and 1250 gives "1250".
            tvSteps.text = if (bean.steps > 0) bean.steps.toString() else "--"
            // The placeholder shows while the avatar loads, and the error image shows when the
            // load fails.
            Glide.with(context).load(bean.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).into(ivAvatar)
        }
    }
}
