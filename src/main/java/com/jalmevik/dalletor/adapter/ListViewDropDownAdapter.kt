/*
 * Supplies the rows of a drop-down list of sport types. Each row shows a localized name chosen
 * from the item's numeric type code. The row whose code equals the adapter's `type` gets a visible
 * check image and the main color, and every other row hides the image and uses black. getView
 * reuses rows through a ViewHolder stored in each view's tag, then hands off to the bind methods.
 */
package com.jalmevik.dalletor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.ui.sports.model.SportType

/**
 * `type` is the code of the selected sport, compared against each item's `type` field and not
 * against a list position.
 */
class ListViewDropDownAdapter(val typeList: MutableList<SportType>, val context: Context?, val type: Int) :
    BaseAdapter() {

    private var mInflater: LayoutInflater? = null

    override fun getCount(): Int {
        return typeList.size
    }

    /**
     * Returns the position itself, not the SportType, so callers that need the item must index
     * `typeList` themselves.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertViewVar = convertView
        mInflater =
            LayoutInflater.from(context)
        val viewHolder: ViewHolder
        // With no recycled view, the layout is inflated and both child views are looked up once
        // and cached in the tag. Otherwise the cached holder is read back, which relies on every
        // recycled view having been built by this branch.
        if (convertViewVar == null) {
            convertViewVar =
                mInflater?.inflate(R.layout.drop_down_menu_sport_list, null)
            viewHolder =
                ViewHolder()
            viewHolder.tvType =
                convertViewVar!!.findViewById<View>(R.id.tv_type) as TextView
            viewHolder.ivSelected =
                convertViewVar.findViewById<View>(R.id.iv_selected) as ImageView
            convertViewVar.tag = viewHolder
        } else {
            viewHolder = convertViewVar.tag as ViewHolder
        }
        bindViewData(
            position,
            convertViewVar,
            viewHolder
        )
        bindViewClickListener(
            position,
            convertViewVar,
            viewHolder
        )
        return convertViewVar
    }

    private fun bindViewData(position: Int, convertView: View?, holder: ViewHolder) {
        // Maps the code to a string resource, for example 42 to home_outdoor_running. Codes
        // outside the listed cases, such as 9 or 40, give an empty name.
        val name = when (typeList[position].type) {
            0 -> StringUtils.getString(R.string.all)
            1 -> StringUtils.getString(R.string.push_ups)
            2 -> StringUtils.getString(R.string.home_indoor_running)
            3 -> StringUtils.getString(R.string.plane_support_sports)
            4 -> StringUtils.getString(R.string.home_indoor_cycling)
            5 -> StringUtils.getString(R.string.rope_skipping)
            6 -> StringUtils.getString(R.string.home_yoga)
            7 -> StringUtils.getString(R.string.battling_rope)
            8 -> StringUtils.getString(R.string.sit_ups)
            41 -> StringUtils.getString(R.string.sport_walking)
            42 -> StringUtils.getString(R.string.home_outdoor_running)
            43 -> StringUtils.getString(R.string.mountain_climbing)
            44 -> StringUtils.getString(R.string.home_outdoor_cycling)
            45 -> StringUtils.getString(R.string.badminton)
            46 -> StringUtils.getString(R.string.basketball)
            47 -> StringUtils.getString(R.string.football)
            else -> ""
        }
        // Writes the label back into the list item, so only items that have been bound at least
        // once carry their displayed name.
        typeList[position].name = name
        // The selection styling dereferences `context` with `!!`, so the adapter must be built
        // with a non-null context.
        if (type == typeList[position].type) {
            holder.ivSelected?.visibility = View.VISIBLE
            holder.tvType?.setTextColor(context!!.resources.getColor(R.color.main_color))
        } else {
            holder.ivSelected?.visibility = View.GONE
            holder.tvType?.setTextColor(context!!.resources.getColor(R.color.black))
        }
        holder.tvType?.text = name
    }

    private fun bindViewClickListener(
        position: Int,
        convertView: View?,
        holder: ViewHolder
    ) {
    }

    class ViewHolder {
        var tvType: TextView? = null
        var ivSelected: ImageView? = null
    }
}
