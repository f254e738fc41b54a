/*
 * Lists shared spaces, one row per SharedSpacesBean, showing a rounded image and the name. A tap
 * on a row's root layout calls the listener given to setOnClickListener with that layout and the
 * row's bean. The divider is hidden on the last row only. The image is loaded only when a context
 * was given.
 */
package com.jalmevik.dalletor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.utils.DensityUtil
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.bean.SharedSpacesBean

// 适配器
class SpaceGroupAdapter(val list: List<SharedSpacesBean>, val context: Context?) :
    RecyclerView.Adapter<SpaceGroupAdapter.ViewHolder>() {

    /**
     * Has no default value, so setOnClickListener must be called before the first row is tapped,
     * otherwise reading it throws.
     */
    lateinit var mlistener: (View, SharedSpacesBean) -> Unit


    fun setOnClickListener(listener: (View, SharedSpacesBean) -> Unit) {
        mlistener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(context).inflate(R.layout.lv_shared_spaces, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val spacesBean = list[position]

        context?.let {
            // The 10dp corner radius is converted to pixels for this context, so the rounding
            // looks the same at any screen density.
            val options: RequestOptions = RequestOptions
                .bitmapTransform(RoundedCorners(DensityUtil.dip2px(context, 10F))) //圆角值
            //图片
            Glide.with(context)
                .load(spacesBean.imgUrl)
                .apply(options)
                .error(R.mipmap.ic_shared_space_square)
                .placeholder(R.mipmap.ic_shared_space_square)
                .into(holder.ivImg)

        }
        // 设置分割线View的Visibility
        holder.viewLine.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        //名字
        holder.tvUserName.text = spacesBean.name

        // The click handler captures the position from this bind and passes the bean at that
        // index.
        holder.clSharedSpace.setOnClickListener {
            mlistener.invoke(holder.clSharedSpace, list[position])
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var ivImg: ImageView
        var tvUserName: TextView
        var viewLine: View
        var clSharedSpace: ConstraintLayout

        init {
            ivImg = view.findViewById(R.id.iv_img)
            tvUserName = view.findViewById(R.id.tv_choose_user_name)
            viewLine = view.findViewById(R.id.view_line)
            clSharedSpace = view.findViewById(R.id.cl_shared_space)
        }

    }
}
