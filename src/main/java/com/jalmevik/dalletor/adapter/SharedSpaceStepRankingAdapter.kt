/*
 * Shows a ranking list of entries, one row per SpaceRankingBean, with nickname, step count, round
 * avatar and rank. Rows are inflated once in onCreateViewHolder and filled in onBindViewHolder.
 * Every view a row can change is set on each bind, because RecyclerView reuses holders. Whether
 * the first three rows get medal icons depends on the step count of the first entry in the list.
 */
package com.jalmevik.dalletor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.SpaceRankingBean

class SharedSpaceStepRankingAdapter(
    val list: List<SpaceRankingBean>,
    val context: Context?,
    ) :
    RecyclerView.Adapter<SharedSpaceStepRankingAdapter.ViewHolder>() {

    /**
     * Holds the callback passed to setOnClickListener; no method of this adapter calls it.
     */
    lateinit var mlistener: (View, SpaceRankingBean) -> Unit

    fun setOnClickListener(listener: (View, SpaceRankingBean) -> Unit) {
        mlistener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_shared_space_step_ranking, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val spacesBean = list[position]
        //名字
        holder.tvNickname.text = spacesBean.name

        //设置步数颜色和显示
        holder.tvSteps.setTextColor(ContextCompat.getColor(context!!, R.color.main_color))
        // A count of zero shows "--" in gray instead of "0"; any other count shows in the main
        // color.
        if (spacesBean.steps == 0) {
            holder.tvSteps.text = "--"
            holder.tvSteps.setTextColor(
                ContextCompat.getColor(context, R.color.gray_333333)
            )
        } else {
            holder.tvSteps.text = spacesBean.steps.toString()
            holder.tvSteps.setTextColor(
                ContextCompat.getColor(context, R.color.main_color)
            )
        }

        // The avatar is cropped to a circle, and the default avatar shows while loading and when
        // the load fails.
        Glide.with(context)
            .load(spacesBean.avatarUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.mipmap.ic_avatar)
            .placeholder(R.mipmap.ic_avatar)
            .into(holder.imgvAvatar)


        // 设置分割线View的Visibility
        holder.viewLine.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        //设置排名
        if (list[0].steps == 0) {
            // When the first entry has zero steps, no row gets a medal and every row shows
            // position+1; for example the third row shows "3".
            holder.imgvRankingTop.visibility = View.GONE
            holder.tvRanking.visibility = View.VISIBLE
            holder.tvRanking.text = (position+1).toString()
        } else {
            // Positions 0, 1 and 2 get medal icons 1, 2 and 3; any later position shows its
            // number, so position 4 shows "5". Each branch sets both views' visibility so a reused
            // holder does not keep the other state.
            when (position) {
                0 -> {
                    holder.imgvRankingTop.visibility = View.VISIBLE
                    holder.tvRanking.visibility = View.GONE
                    holder.imgvRankingTop.setImageResource(getRankingIcon(1))
                }
                1 -> {
                    holder.imgvRankingTop.visibility = View.VISIBLE
                    holder.tvRanking.visibility = View.GONE
                    holder.imgvRankingTop.setImageResource(getRankingIcon(2))
                }
                2 -> {
                    holder.imgvRankingTop.visibility = View.VISIBLE
                    holder.tvRanking.visibility = View.GONE
                    holder.imgvRankingTop.setImageResource(getRankingIcon(3))
                }
                else -> {
                    holder.imgvRankingTop.visibility = View.GONE
                    holder.tvRanking.visibility = View.VISIBLE
                    holder.tvRanking.text = (position+1).toString()
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }


    // 根据排名获取对应的图标
    private fun getRankingIcon(ranking: Int): Int {
        // Any value other than 1 or 2 maps to the third-place icon.
        return when (ranking) {
            1 -> R.mipmap.ic_step_ranking_top1
            2 -> R.mipmap.ic_step_ranking_top2
            else -> R.mipmap.ic_step_ranking_top3
        }
    }

    /**
     * Looks up the row's child views once when the holder is created, so binds reuse them.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        var imgvRankingTop: ImageView
        var imgvAvatar: ImageView
        var tvNickname: TextView
        var tvSteps: TextView
        var tvRanking: TextView
        var viewLine: View

        init {
            imgvRankingTop = item.findViewById(R.id.imgv_ranking_top)
            imgvAvatar = item.findViewById(R.id.iv_avatar)
            tvNickname = item.findViewById(R.id.tv_nickname)
            tvSteps = item.findViewById(R.id.tv_steps)
            tvRanking = item.findViewById(R.id.tv_ranking)
            viewLine = item.findViewById(R.id.view_line)
        }
    }
}
