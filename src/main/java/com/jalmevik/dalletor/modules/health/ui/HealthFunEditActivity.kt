/*
 * Builds the two card lists from FuncData: the saved ids in their saved order, and every other
 * card. Both adapters hold references to these same lists. move() moves a card from one list to
 * the other and refreshes both grids. Save writes the shown ids in their current order. Leaving
 * through the title bar saves nothing and sets no result.
 */
package com.jalmevik.dalletor.modules.health.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityHealthFunEditBinding
import com.jalmevik.dalletor.databinding.ItemFunCardBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.SimpleViewModel
import com.jalmevik.dalletor.ui.health.FuncData
import com.jalmevik.dalletor.ui.health.new_.MainFunctionBean

/**
 * Chooses the health tab's cards: the shown ones (a tap on a card's button takes it off) and the
 * others (a tap adds it at the end). Save keeps the choice (FuncData) and answers RESULT_OK, on
 * which the health tab reloads its cards.
 */
class HealthFunEditActivity : BaseMvvmActivity<SimpleViewModel, ActivityHealthFunEditBinding>() {
    private val shown = ArrayList<MainFunctionBean>()
    private val others = ArrayList<MainFunctionBean>()

    override fun getViewBinding() = ActivityHealthFunEditBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId(): Int = R.layout.activity_health_fun_edit

    override fun initDataObserver() {}

    override fun initView() {
        super.initView()
        val data = FuncData()
        val all = data.getAllFunctions(this)
        val ids = data.getShownIds()
        // The shown cards follow the saved order. A saved id that matches no known card is
        // dropped.
        ids.mapNotNullTo(shown) { id -> all.find { it.id == id } }
        // Every card whose id is not saved goes to the add list, so each card is in exactly one
        // list.
        all.filterTo(others) { it.id !in ids }
        with(mViewBinding) {
            layoutTopbar.tvTitle.setText(R.string.edit_cards)
            layoutTopbar.tvTitle.setOnClickListener { finish() }
            tvShowHomePageTitle.setText(R.string.cards_shown)
            tvAddHomePageTitle.setText(R.string.cards_to_add)
            rvDisplayCard.layoutManager = GridLayoutManager(this@HealthFunEditActivity, 3)
            rvAddCard.layoutManager = GridLayoutManager(this@HealthFunEditActivity, 3)
            // A tap on a shown card's button moves it to the add list. A tap on an add-list card's
            // button appends it to the end of the shown cards.
            rvDisplayCard.adapter = CardAdapter(shown, android.R.drawable.ic_delete) { move(it, shown, others) }
            rvAddCard.adapter = CardAdapter(others, android.R.drawable.ic_input_add) { move(it, others, shown) }
            ibSave.setImageResource(android.R.drawable.ic_menu_save)
            ibSave.contentDescription = getString(R.string.save)
            ibSave.setOnClickListener {
                // The shown ids are saved in grid order, which is the order the health tab will
                // use.
                data.saveShownIds(shown.map { it.id })
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun move(bean: MainFunctionBean, from: MutableList<MainFunctionBean>, to: MutableList<MainFunctionBean>) {
        // The card is removed by equality and appended to the end of the target list.
        from.remove(bean)
        to.add(bean)
        // Both grids are refreshed, because both lists changed.
        mViewBinding.rvDisplayCard.adapter?.notifyDataSetChanged()
        mViewBinding.rvAddCard.adapter?.notifyDataSetChanged()
    }

    /**
     * The adapter reads the list it was given directly, so changes made by move() appear after the
     * refresh. The action icon and callback decide what a tap on a card's button does.
     */
    private class CardAdapter(val list: List<MainFunctionBean>, val action: Int, val onAction: (MainFunctionBean) -> Unit) :
        RecyclerView.Adapter<CardAdapter.Holder>() {
        class Holder(val binding: ItemFunCardBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemFunCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = list[position]
            holder.binding.ivFun.setImageResource(bean.icon)
            holder.binding.tvTitle.text = bean.title
            holder.binding.ibEdit.setImageResource(action)
            // The click passes the bound card, not the position, so a stale position can't move
            // the wrong card.
            holder.binding.ibEdit.setOnClickListener { onAction(bean) }
        }
    }
}
