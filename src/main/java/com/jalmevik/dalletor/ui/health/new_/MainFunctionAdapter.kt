/*
 * Binds each FunctionBean of the list it was given to one card. Every bind reads the list again,
 * so changes to the list or its beans show after a notify call.
 */
package com.jalmevik.dalletor.ui.health.new_

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.databinding.ItemMainFunBinding
import com.jalmevik.dalletor.ui.device.bean.FunctionBean

/**
 * The health tab's function cards: icon, name, the date of the latest value and up to two values
 * with their units. A click reports the card's view, position and bean.
 */
class MainFunctionAdapter(private val list: List<FunctionBean>, private val context: Context?) :
    RecyclerView.Adapter<MainFunctionAdapter.Holder>() {

    class Holder(val binding: ItemMainFunBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One listener, replaced by each setOnClickListener; while null, clicks do nothing.
     */
    private var onClick: ((View, Int, FunctionBean) -> Unit)? = null

    fun setOnClickListener(listener: (view: View, position: Int, bean: FunctionBean) -> Unit) {
        onClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMainFunBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = list[position]
        with(holder.binding) {
            ivTitle.setImageResource(bean.icon)
            tvTitle.text = bean.name
            tvTitleDate.text = bean.date
            tvNum1.text = bean.num1
            tvUnit1.text = bean.unit1
            tvNum2.text = bean.num2
            tvUnit2.text = bean.unit2
            // The position is read at click time, so it is current even if items moved after
            // binding; the bean is the one bound here.
            root.setOnClickListener { onClick?.invoke(it, holder.bindingAdapterPosition, bean) }
        }
    }
}
