/*
 * Shows the device's alarms as a list where the user can add, edit, switch on or off and
 * swipe-delete them. The fragment builds a top bar with an add button and sets up the list with a
 * right-side delete menu. It observes two LiveData values from AlarmViewModel: the connection
 * state, which closes the activity, and the alarm list, which it sorts and hands to the adapter.
 * Adding and editing open AlarmSettingFragment through ContentActivity. Toggles and deletes go
 * straight to the view model, and onResume asks it to read the list again.
 */
package com.jalmevik.dalletor.ui.device.alarm

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.jieli.jl_rcsp.model.device.AlarmBean
import com.kyleduo.switchbutton.SwitchButton
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentAlarmListBinding
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.base.BaseFragment
import com.jalmevik.dalletor.ui.device.file.Util
import com.jalmevik.dalletor.util.ToastUtils
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import java.util.Locale
import java.util.Objects

class AlarmListFragment : BaseFragment() {

    /**
     * These three are null until onCreateView and onViewCreated run, so every later `!!` depends
     * on that lifecycle order.
     */
    private var alarmAdapter: AlarmAdapter? = null
    private var mViewModel: AlarmViewModel? = null
    private var binding: FragmentAlarmListBinding? = null

    companion object{
        fun newInstance():AlarmListFragment{
            return AlarmListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAlarmListBinding.inflate(inflater,container,false)
        val viewTopbar = binding!!.viewTopbar
        viewTopbar.tvTopbarLeft.setOnClickListener()
        { requireActivity().onBackPressed() }
        viewTopbar.tvTopbarTitle.setText(R.string.alarm)
        viewTopbar.tvTopbarRight.setVisibility(View.VISIBLE)
        // Clearing the text leaves only the add icon visible on the right of the bar.
        viewTopbar.tvTopbarRight.setText("")
        viewTopbar.tvTopbarRight.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_add_device_black,0)
        viewTopbar.tvTopbarRight.setOnClickListener(){addAlarm()}
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.rvAlarmList.setSwipeMenuCreator(mSwipeMenuCreator);
        binding!!.rvAlarmList.setOnItemMenuClickListener(mItemMenuClickListener);

        // The adapter is created here, after onCreateView, so addAlarm and the swipe listener must
        // not run before the view exists.
        alarmAdapter = AlarmAdapter()
        binding!!.rvAlarmList.setAdapter(alarmAdapter)
        binding!!.rvAlarmList.setLayoutManager(LinearLayoutManager(requireContext()))

        // 分割线
        val itemDecoration = DividerItemDecoration(requireContext(),DividerItemDecoration.VERTICAL)
        val divider: Drawable = Objects.requireNonNull<Drawable>(
            ResourcesCompat.getDrawable(resources, R.drawable.line_gray_1dp, requireActivity().theme)
        )
        if (divider != null) {
            itemDecoration.setDrawable(divider)
        }
        binding!!.rvAlarmList.addItemDecoration(itemDecoration)

        // The view model is scoped to this fragment, so its LiveData survives configuration
        // changes but not leaving the screen.
        mViewModel = ViewModelProvider(this).get(AlarmViewModel::class.java)
        mViewModel!!.mConnectionDataMLD.observe(
            viewLifecycleOwner
        ) { deviceConnectionData ->
            // 2 = connected
            if (deviceConnectionData.status != 2) {
                requireActivity().finish()
            }
        }
        mViewModel!!.alarmsMutableLiveData.observe(
            viewLifecycleOwner
        ) { alarmListInfo ->
            val alarmBeans = alarmListInfo.alarmBeans
            // Sorts in place by minutes since midnight, e.g. 07:30 gives 450 and 23:05 gives 1385,
            // so 07:30 is listed first; equal times keep their relative order.
            alarmBeans.sortWith { o1, o2 ->
                val time1: Int = o1.hour * 60 + o1.min
                val time2: Int = o2.hour * 60 + o2.min
                time1.compareTo(time2)
            }
            alarmAdapter!!.setList(alarmBeans)
        }
    }

    /**
     * 添加闹钟
     */
    private fun addAlarm() {
        // The check is size > 4, so up to five alarms can exist; with five already shown, a toast
        // appears and nothing opens.
        if (alarmAdapter!!.data.size > 4) {
            ToastUtils.show(R.string.alarm_set_num_is_full)
            return
        }
        // A new alarm opens the settings screen with editFlag false, while a tapped row passes
        // true.
        val alarmBean = mViewModel!!.createNewAlarm()
        editAlarm(alarmBean, false)
    }

    /**
     * 编辑闹钟
     * @param alarmBean
     */
    private fun editAlarm(alarmBean: AlarmBean?, editFlag: Boolean) {
        val bundle = Bundle()
        // The bean travels as a Gson JSON string under "alarm", next to "key_edit_flag"; the
        // started screen reads these keys from the bundle.
        bundle.putString(
            "alarm",
            Gson().toJson(alarmBean)
        )
        bundle.putBoolean("key_edit_flag", editFlag)
        ContentActivity.startContentActivity(
            requireContext(),
            AlarmSettingFragment::class.java.canonicalName,
            bundle
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from the settings screen.
        mViewModel!!.readAlarmList()
    }

    /**
     * 滑动删除菜单
     */
    private val mSwipeMenuCreator: SwipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int) {
            var height = ViewGroup.LayoutParams.MATCH_PARENT

            // Each row gets a single delete item in its right menu, filling the row height at the
            // width given by list_item_menu_width.
            val deleteItem = SwipeMenuItem(requireActivity())
            deleteItem.setImage(R.mipmap.ic_list_delete)
            deleteItem.setHeight(height)
            val width = resources.getDimension(R.dimen.list_item_menu_width).toInt()
            deleteItem.setWidth(width)
            deleteItem.setBackground(R.drawable.btn_delete)
            rightMenu.addMenuItem(deleteItem)
        } }

    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            mViewModel!!.deleteAlarm(alarmAdapter!!.getItem(adapterPosition))
        }

    private inner class AlarmAdapter :
        BaseQuickAdapter<AlarmBean, BaseViewHolder>(R.layout.item_alarm) {
        override fun convert(holder: BaseViewHolder, item: AlarmBean) {
            // Locale.ENGLISH keeps the digits ASCII; hour 7 and min 5 give "07:05".
            val time = String.format(Locale.ENGLISH, "%02d:%02d", item.hour, item.min)
            holder.setText(R.id.tv_alarm_time, time)
            holder.setText(R.id.tv_edit_alarm_name, item.name)
            holder.setText(
                R.id.tv_alarm_week,
                Util.getRepeatDescModify(requireContext(),item)
            )

            val alarm_switch = holder.getView<SwitchButton>(R.id.sw_default_alarm)
            // Setting the state without an event stops a recycled row's old listener from firing
            // while the row is bound.
            alarm_switch.setCheckedImmediatelyNoEvent(item.isOpen)
            alarm_switch.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isOpen = isChecked
                mViewModel!!.updateAlarm(item) { result ->
                    if (!result) {
                        ToastUtils.show(R.string.save_alarm_failed)
                    }
                }
            }

            holder.getView<View>(R.id.rl_alarm_bg).setOnClickListener{
                editAlarm(item,true)
            }
        }
    }
}
