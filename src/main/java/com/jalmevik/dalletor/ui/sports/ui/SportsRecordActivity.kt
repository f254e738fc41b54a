package com.jalmevik.dalletor.ui.sports.ui

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.SportsRecordAdapter
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.databinding.ActivitySportsRecordBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.sports.entity.SportRecordBean
import com.jalmevik.dalletor.ui.sports.model.SportsModel
import com.jalmevik.dalletor.ui.sports.model.SportsViewModel
import com.jalmevik.dalletor.util.CalendarUtil
import com.dalletor.lib.core.util.DateUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.util.Calendar

/**
 * The stored sports, newest first, a page at a time: filtered by sport (extra "model", 0 for all) and by
 * month; a swipe deletes a record.
 */
class SportsRecordActivity : BaseMvvmActivity<SportsViewModel, ActivitySportsRecordBinding>() {
    private val records = ArrayList<SportRecordBean>()
    private lateinit var adapter: SportsRecordAdapter
    private var model = 0
    private var month = ""
    private var page = 1

    override fun getViewBinding() = ActivitySportsRecordBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId(): Int = R.layout.activity_sports_record

    override fun initView() {
        model = intent.getIntExtra("model", 0)
        mViewBinding.viewTopbar.tvTitle.setText(R.string.sports_records)
        mViewBinding.viewTopbar.tvTitle.setOnClickListener { finish() }
        adapter = SportsRecordAdapter(records, this)
        val list = mViewBinding.rvSportRecord
        list.layoutManager = LinearLayoutManager(this)
        list.setSwipeMenuCreator(SwipeMenuCreator { _, rightMenu, _ ->
            rightMenu.addMenuItem(SwipeMenuItem(this).setText(R.string.sports_delete)
                .setWidth(resources.getDimensionPixelSize(R.dimen.sports_menu_width))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT))
        })
        list.setOnItemMenuClickListener(OnItemMenuClickListener { bridge, position ->
            bridge.closeMenu()
            mViewModel.deleteSport(records[position].id, records[position].type)
        })
        list.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mViewBinding.tvType.setOnClickListener { chooseType() }
        mViewBinding.tvDate.setOnClickListener { chooseMonth() }
        showFilters()
    }

    override fun initDataObserver() {
        mViewModel.getDelLocalSportLiveData().observe(this) { id ->
            val index = records.indexOfFirst { it.id == id }
            if (index >= 0) {
                records.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            showEmpty()
        }
    }

    override fun initData() = load(1)

    override fun onRefresh(refreshLayout: RefreshLayout) = load(1)

    override fun onLoadMore(refreshLayout: RefreshLayout) = load(page + 1)

    /** Page [p] of the filtered records; page 1 replaces the list, later pages add to it. */
    private fun load(p: Int) {
        val beans = SportDBService.getSportPage(p, PAGE_SIZE, model, month)
        if (p == 1) records.clear()
        page = p
        beans.forEach {
            records.add(SportRecordBean().apply {
                id = it.id
                type = it.type
                distance = it.distance
                calorie = it.calorie
                duration = CalendarUtil.formatSeconds(it.sportTime)
                beginTime = it.beginTime
            })
        }
        adapter.notifyDataSetChanged()
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
        mViewBinding.refreshLayout.setEnableLoadMore(records.size < SportDBService.getSportCount(model, month))
        showEmpty()
    }

    private fun showEmpty() {
        mViewBinding.llNoSportRecord.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showFilters() {
        mViewBinding.tvType.setText(SportsModel.nameRes(model))
        mViewBinding.tvDate.text = if (month.isEmpty()) getString(R.string.sports_all_months) else month
    }

    private fun chooseType() {
        val types = intArrayOf(0) + SportsModel.OUTDOOR + SportsModel.INDOOR
        AlertDialog.Builder(this)
            .setItems(types.map { getString(SportsModel.nameRes(it)) }.toTypedArray()) { _, which ->
                model = types[which]
                showFilters()
                load(1)
            }.show()
    }

    /** "All months" or one of the last twelve months ("yyyy-MM"). */
    private fun chooseMonth() {
        val calendar = Calendar.getInstance()
        val months = listOf("") + (0 until 12).map {
            DateUtil.format(calendar.time, "yyyy-MM").also { calendar.add(Calendar.MONTH, -1) }
        }
        AlertDialog.Builder(this)
            .setItems(months.map { it.ifEmpty { getString(R.string.sports_all_months) } }.toTypedArray()) { _, which ->
                month = months[which]
                showFilters()
                load(1)
            }.show()
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
