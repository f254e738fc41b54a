/*
 * Keeps the device tab in step with the app-wide binding (HealthApplication.deviceId and device)
 * and the watch's stored details (SPWatch, SPWatchFunc). refresh recomputes every part of the tab
 * from those values, and it runs on resume, on each Bluetooth connection event, after an unbind
 * succeeds and when dial previews arrive. The feature tiles live in three lists that
 * FunctionAdapter reads directly, so rebuilding a list and notifying its adapter redraws that
 * grid. Dial previews come from DialMarketViewModel, with at most one request outstanding at a
 * time. The Bluetooth listener and the broadcast receiver are added in initData and removed in
 * onDestroyView.
 */
package com.jalmevik.dalletor.ui.device

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.action.AppAction
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.FragmentDeviceBinding
import com.jalmevik.dalletor.databinding.ItemDeviceFunBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmFragment
import com.jalmevik.dalletor.tool.bluetooth.BluetoothEventListener
import com.jalmevik.dalletor.tool.bluetooth.BluetoothHelper
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.data.sp.SPWatchFunc
import com.jalmevik.dalletor.ui.device.add.QrScanActivity
import com.jalmevik.dalletor.ui.device.alarm.AlarmListFragment
import com.jalmevik.dalletor.ui.device.audio.DeviceMusicActivity
import com.jalmevik.dalletor.ui.device.audio.RecordManagerActivity
import com.jalmevik.dalletor.ui.device.chatai.ChatAIActivity
import com.jalmevik.dalletor.ui.device.ebook.EbooksActivity
import com.jalmevik.dalletor.ui.device.bean.DailStyleDetailBean
import com.jalmevik.dalletor.ui.device.bean.FunctionBean
import com.jalmevik.dalletor.ui.device.dial.DialsActivity
import com.bumptech.glide.Glide
import com.jieli.component.utils.PreferencesHelper
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.viewModel.MainDeviceViewModel
import com.jalmevik.dalletor.ui.viewModel.WeatherViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.LanguageUtils
import com.jalmevik.dalletor.util.SPUtils
import com.jalmevik.dalletor.util.ToastUtils
import permissions.dispatcher.NeedsPermission

/**
 * The device tab: the bound watch's name, connection status and battery, with add (scan), QR scan,
 * unbind and reconnect, and the lists of the watch's features, each opening its screen: managing
 * (details, alarms, weather), the tools the watch reports (music, recordings, AI chat, ebooks, power-on picture) and the rest
 * (firmware, other settings); the dial rows: three of the market's dials (a tap opens its detail), "more" (the market) and
 * the DIY dials. While the tab lives it also answers the app's "sync weather" broadcast by pushing the forecast to the watch,
 * and "sync language and time format" by sending the clock's format and the app's language.
 */
class DeviceFragment : BaseMvvmFragment<MainDeviceViewModel, FragmentDeviceBinding>() {

    /**
     * Set in initView. The broadcast receiver calls it, so it must be set before a sync-weather
     * broadcast can arrive.
     */
    private lateinit var weatherViewModel: WeatherViewModel
    private lateinit var dialMarketViewModel: DialMarketViewModel
    /**
     * Holds at most three dials, the first three the market returns, shown by index in the three
     * preview views. It is emptied whenever no watch is bound.
     */
    private val dialPreviews = ArrayList<DailStyleDetailBean>()
    /**
     * True while a market request is outstanding, so repeated refreshes send only one request. Any
     * response, failed or not, clears it.
     */
    private var dialsAsked = false
    /**
     * The manage tiles are added once in initView. toolFunctions, unlike the other two lists, is
     * rebuilt by refreshTools on every refresh.
     */
    private val manageFunctions = ArrayList<FunctionBean>()
    private val toolFunctions = ArrayList<FunctionBean>()
    private val otherFunctions = ArrayList<FunctionBean>()

    /**
     * Connection events can arrive while the fragment has no view. The guard keeps refresh from
     * touching the binding then.
     */
    private val connectionListener = object : BluetoothEventListener {
        override fun onConnection(device: BluetoothDevice, status: Int) {
            if (isAdded && view != null) refresh()
        }
    }

    /**
     * Handles both actions registered in initData. Nothing is sent while the watch is
     * disconnected.
     */
    private val weatherReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!WatchManager.getInstance().isConnected) return
            if (intent.action == AppAction.SYNC_LANG_AND_TIME_FORMAT) {
                // When TIME_FORMAT was never saved, true is sent.
                WearViewModel().setLangAndTimeFormat(SPUtils.getInstance().getBoolean("TIME_FORMAT", true), LanguageUtils.getLang(context))
                return
            }
            // The weather push is on unless WEATHER_PUSH_FLAG has been saved as false; it defaults
            // to true.
            if (!PreferencesHelper.getSharedPreferences(context).getBoolean("WEATHER_PUSH_FLAG", true)) return
            // A TEMPERATURE_UNIT of 0 (also the default) passes true; any other value passes
            // false.
            weatherViewModel.getCityWeather(SPUtils.getInstance().getInt("TEMPERATURE_UNIT", 0) == 0)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_device

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeviceBinding =
        FragmentDeviceBinding.inflate(inflater, container, false)

    override fun initView() {
        weatherViewModel = ViewModelProvider(this).get(WeatherViewModel::class.java)
        mViewBinding.tvTitle.text = getString(R.string.device)
        mViewBinding.tvGroupMange.text = getString(R.string.device_manage)
        // Goes through the location-permission check before addDevice opens the scan screen.
        mViewBinding.tvAddDevice.setOnClickListener { addDeviceWithPermissionCheck() }
        mViewBinding.tvReconnectWatch.setOnClickListener {
            // The spinner stays visible until a refresh finds the watch connected.
            mViewBinding.pbReconnect.visibility = View.VISIBLE
            BluetoothHelper.getInstance().reconnect()
        }
        mViewBinding.viewDeviceInfo.setOnClickListener { startActivity(Intent(requireContext(), DeviceInfoActivity::class.java)) }
        mViewBinding.btnUnbind.setOnClickListener { askUnbind() }
        mViewBinding.ibScan.setOnClickListener { startActivity(Intent(requireContext(), QrScanActivity::class.java)) }
        mViewBinding.tvGroupTool.text = getString(R.string.device_tools)
        mViewBinding.tvGroupOther.text = getString(R.string.device_other)
        initDialRows()

        manageFunctions.add(FunctionBean(FUN_WATCH_INFO, getString(R.string.device_info), R.mipmap.ic_fun_device_info))
        manageFunctions.add(FunctionBean(FUN_ALARM, getString(R.string.alarm), R.mipmap.ic_fun_alarm))
        manageFunctions.add(FunctionBean(FUN_WEATHER, getString(R.string.weather), R.mipmap.ic_fun_weather))
        // Each of the three grids shows four tiles per row.
        mViewBinding.rvFunction.layoutManager = GridLayoutManager(requireContext(), 4)
        // The adapters keep these list objects themselves, so changes to the lists show after a
        // notify.
        mViewBinding.rvFunction.adapter = FunctionAdapter(manageFunctions)
        mViewBinding.rvFunctionTool.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.rvFunctionTool.adapter = FunctionAdapter(toolFunctions)
        otherFunctions.add(FunctionBean(FUN_FIRMWARE, getString(R.string.ota), R.mipmap.ic_fun_firmware))
        otherFunctions.add(FunctionBean(FUN_OTHER_SETTING, getString(R.string.other), R.mipmap.ic_fun_other_setting))
        mViewBinding.rvFunctionOther.layoutManager = GridLayoutManager(requireContext(), 4)
        mViewBinding.rvFunctionOther.adapter = FunctionAdapter(otherFunctions)
    }

    /** The dial rows: the previews open their dial's detail, "more" the market, the DIY row the user's DIY dials. */
    private fun initDialRows() {
        dialMarketViewModel = ViewModelProvider(this).get(DialMarketViewModel::class.java)
        mViewBinding.tvGroupDial.text = getString(R.string.device_dials)
        mViewBinding.tvMoreWatch.text = getString(R.string.dial_more)
        mViewBinding.tvMoreWatch.setOnClickListener { startActivity(Intent(requireContext(), DialStyleActivity::class.java)) }
        // Each listener looks up its dial at tap time, so tapping a preview with no dial behind it
        // does nothing.
        dialPreviewViews().forEachIndexed { i, view ->
            view.setOnClickListener {
                val dial = dialPreviews.getOrNull(i) ?: return@setOnClickListener
                startActivity(Intent(requireContext(), DialDetailActivity::class.java).putExtra("id", dial.id).putExtra("imgUrl", dial.imgUrl))
            }
        }
        mViewBinding.layoutDiyDial.setOnClickListener { startActivity(Intent(requireContext(), DialsActivity::class.java)) }
        // Example: data holding a group of 2 dials, a null group and a group of 4 gives the 2
        // dials of the first group, then the first dial of the third. A non-zero code keeps the
        // previews already held.
        dialMarketViewModel.dashboardLiveData.observe(viewLifecycleOwner) { response ->
            dialsAsked = false
            if (response.code != 0) return@observe
            dialPreviews.clear()
            dialPreviews.addAll(response.data.orEmpty().filterNotNull().flatMap { it.list }.take(3))
            // The view check stops a response from refreshing when the fragment has no view.
            if (view != null) refresh()
        }
    }

    private fun dialPreviewViews() = listOf(mViewBinding.ivWatch1, mViewBinding.ivWatch2, mViewBinding.ivWatch3)

    /** Shows the dial rows while a watch is bound, asking the market (by the watch's pid) for the previews once. */
    private fun refreshDials(bound: Boolean) {
        // Unbinding drops the previews, so a newly bound watch gets its own.
        if (!bound) dialPreviews.clear()
        val shown = if (bound) View.VISIBLE else View.GONE
        mViewBinding.tvGroupDial.visibility = shown
        mViewBinding.tvMoreWatch.visibility = shown
        mViewBinding.layoutDial.visibility = shown
        mViewBinding.layoutDiyDial.visibility = shown
        dialPreviewViews().forEachIndexed { i, view ->
            val dial = dialPreviews.getOrNull(i)
            view.visibility = if (bound && dial != null) View.VISIBLE else View.GONE
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            if (bound && dial != null) Glide.with(this).load(dial.imgUrl).placeholder(R.mipmap.ic_watch_square_default_bg).into(view)
        }
        // The pid is read through blankj's SPUtils, not the app's SPUtils used elsewhere in this
        // class. A value of 0 means no pid is stored, and then no request is sent.
        val pid = com.blankj.utilcode.util.SPUtils.getInstance().getInt("DEVICE_PID", 0)
        // Example: bound, no previews, pid 5 and nothing asked yet sends getDialStyles(5, 1).
        // Later refreshes send nothing until its answer clears dialsAsked.
        if (bound && dialPreviews.isEmpty() && pid > 0 && !dialsAsked) {
            dialsAsked = true
            dialMarketViewModel.getDialStyles(pid, 1)
        }
    }

    override fun initDataObserver() {
        // A non-zero code shows the server's message (empty if there is none) and leaves the
        // binding as it was.
        mViewModel.unbindDeviceLiveData.observe(viewLifecycleOwner) {
            if (it.code != 0) {
                ToastUtils.show(it.msg ?: "")
                return@observe
            }
            // The device is read before the app's fields are cleared, so it can still be
            // disconnected afterwards.
            val device = HealthApplication.device
            HealthApplication.deviceId = ""
            HealthApplication.device = null
            HealthApplication.watchInfoList = ArrayList()
            if (device != null) BluetoothHelper.getInstance().getBluetoothOp().disconnectBtDevice(device)
            // deviceId is now empty, so refresh shows the tab's unbound state.
            refresh()
        }
    }

    override fun initData() {
        BluetoothHelper.getInstance().addBluetoothEventListener(connectionListener)
        // One receiver serves both the weather action and the language and time-format action.
        val filter = IntentFilter(AppAction.SYNC_WEATHER).apply { addAction(AppAction.SYNC_LANG_AND_TIME_FORMAT) }
        // From Android 13 the receiver is registered as not exported, so only this app's
        // broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(weatherReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(weatherReceiver, filter)
        }
        refresh()
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onDestroyView() {
        BluetoothHelper.getInstance().removeBluetoothEventListener(connectionListener)
        // This pairs with the registration in initData; unregistering a receiver that is not
        // registered throws.
        requireContext().unregisterReceiver(weatherReceiver)
        super.onDestroyView()
    }

    /** The watch's part of the tab: none bound, bound and connected, or bound and away. */
    private fun refresh() {
        // Bound means an id is stored. Connected counts only when bound, so a connected watch with
        // no binding shows as unbound.
        val bound = HealthApplication.deviceId.isNotEmpty()
        val connected = bound && WatchManager.getInstance().isConnected
        mViewBinding.tvAddDevice.visibility = if (bound) View.GONE else View.VISIBLE
        mViewBinding.tvAddDevice.text = getString(R.string.add_device)
        mViewBinding.viewDeviceInfo.visibility = if (bound) View.VISIBLE else View.GONE
        // These views all follow viewDeviceInfo and are shown only while a watch is bound.
        mViewBinding.tvDeviceName.visibility = mViewBinding.viewDeviceInfo.visibility
        mViewBinding.tvDeviceStatus.visibility = mViewBinding.viewDeviceInfo.visibility
        mViewBinding.btnUnbind.visibility = mViewBinding.viewDeviceInfo.visibility
        mViewBinding.rvFunction.visibility = mViewBinding.viewDeviceInfo.visibility
        mViewBinding.tvGroupMange.visibility = mViewBinding.viewDeviceInfo.visibility
        mViewBinding.rvFunctionOther.visibility = mViewBinding.viewDeviceInfo.visibility
        mViewBinding.tvGroupOther.visibility = mViewBinding.viewDeviceInfo.visibility
        // The tool and dial rows are updated in both states; the lines below run only when a watch
        // is bound.
        refreshTools(bound)
        refreshDials(bound)
        if (!bound) return
        // The name falls back from the stored name to the Bluetooth device's name, then to the
        // bound id.
        mViewBinding.tvDeviceName.text = SPWatch.name.ifEmpty { HealthApplication.device?.name ?: HealthApplication.deviceId }
        mViewBinding.tvDeviceStatus.text = if (connected) {
            // Example: a battery of 0 shows the plain connected text and hides the battery icon,
            // while a battery of 60 shows the text with 60.
            if (SPWatch.battery > 0) getString(R.string.device_connected_battery, SPWatch.battery) else getString(R.string.device_connected)
        } else {
            getString(R.string.device_disconnected)
        }
        mViewBinding.ivBattery.visibility = if (connected && SPWatch.battery > 0) View.VISIBLE else View.GONE
        mViewBinding.ivBattery.setImageLevel(SPWatch.battery)
        mViewBinding.ivBluetooth.isEnabled = connected
        mViewBinding.tvReconnectWatch.visibility = if (connected) View.GONE else View.VISIBLE
        mViewBinding.tvReconnectWatch.text = getString(R.string.device_reconnect)
        // The reconnect spinner is hidden only here, once the watch is connected. While the watch
        // is away, the spinner keeps whatever state the reconnect tap left.
        if (connected) mViewBinding.pbReconnect.visibility = View.GONE
    }

    /** The tools the bound watch reports it has (SPWatchFunc). */
    private fun refreshTools(bound: Boolean) {
        // Rebuilt from SPWatchFunc each time in a fixed order: music, AI chat, recording, ebooks,
        // power-on picture. An unbound watch leaves the list empty.
        toolFunctions.clear()
        if (bound && SPWatchFunc.music) toolFunctions.add(FunctionBean(FUN_MUSIC, getString(R.string.music), R.mipmap.ic_fun_music))
        if (bound && SPWatchFunc.chatAi) toolFunctions.add(FunctionBean(FUN_CHAT_AI, getString(R.string.chat_ai), R.mipmap.ic_fun_chat_ai))
        if (bound && SPWatchFunc.recoding) toolFunctions.add(FunctionBean(FUN_RECORD, getString(R.string.record), R.mipmap.ic_fun_record))
        if (bound && SPWatchFunc.ebook) toolFunctions.add(FunctionBean(FUN_EBOOK, getString(R.string.ebooks), R.mipmap.ic_fun_ebook))
        if (bound && SPWatchFunc.powerOnImage) toolFunctions.add(FunctionBean(FUN_LOGO, getString(R.string.startup_logo), R.mipmap.ic_fun_logo))
        mViewBinding.rvFunctionTool.adapter?.notifyDataSetChanged()
        // An empty list hides both the grid and its title.
        mViewBinding.rvFunctionTool.visibility = if (toolFunctions.isEmpty()) View.GONE else View.VISIBLE
        mViewBinding.tvGroupTool.visibility = mViewBinding.rvFunctionTool.visibility
    }

    private fun askUnbind() {
        val dialog = AskDialog(requireContext(), getString(R.string.device_unbind_ask))
        dialog.setLeftButtonText(getString(R.string.device_cancel))
        dialog.setRightButtonText(getString(R.string.device_confirm))
        // Dismisses the dialog and sends the unbind for the current id. The result comes back
        // through unbindDeviceLiveData.
        dialog.setOnConfirmClickListener {
            dialog.dismiss()
            mViewModel.unbindDevice(HealthApplication.deviceId)
        }
        dialog.show()
    }

    /**
     * This is a PermissionsDispatcher annotation: addDeviceWithPermissionCheck runs this method
     * only once both location permissions are granted.
     */
    @NeedsPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)
    fun addDevice() {
        startActivity(Intent(requireContext(), DeviceScanActivity::class.java))
    }

    fun showNeverAskForAddDevice() {
        ToastUtils.show(R.string.device_location_needed)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result on to the two-argument onRequestPermissionsResult, so a pending
        // location request can go on to addDevice.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun open(function: FunctionBean) {
        // Every tile needs a connected watch, the details screen included.
        if (!WatchManager.getInstance().isConnected) {
            ToastUtils.show(R.string.device_disconnected)
            return
        }
        // An id with no branch here does nothing.
        when (function.id) {
            FUN_WATCH_INFO -> startActivity(Intent(requireContext(), DeviceInfoActivity::class.java))
            FUN_ALARM -> ContentActivity.startContentActivity(requireContext(), AlarmListFragment::class.java.canonicalName)
            FUN_WEATHER -> ContentActivity.startContentActivity(requireContext(), WeatherPushFragment::class.java.canonicalName)
            FUN_FIRMWARE -> ContentActivity.startContentActivity(requireContext(), FirmwareUpgradeFragment::class.java.canonicalName)
            FUN_MUSIC -> startActivity(Intent(requireContext(), DeviceMusicActivity::class.java))
            FUN_CHAT_AI -> startActivity(Intent(requireContext(), ChatAIActivity::class.java))
            FUN_LOGO -> startActivity(Intent(requireContext(), DiyLogoActivity::class.java))
            FUN_RECORD -> startActivity(Intent(requireContext(), RecordManagerActivity::class.java))
            FUN_OTHER_SETTING -> ContentActivity.startContentActivity(requireContext(), OtherSettingFragment::class.java.canonicalName)
            FUN_EBOOK -> startActivity(Intent(requireContext(), EbooksActivity::class.java))
        }
    }

    /**
     * An inner class, so its rows can call open. It reads the list it was given, not a copy.
     */
    private inner class FunctionAdapter(val items: List<FunctionBean>) : RecyclerView.Adapter<FunctionAdapter.Holder>() {
        inner class Holder(val binding: ItemDeviceFunBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemDeviceFunBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.tvTitle.text = item.name
            holder.binding.ivIcon.setImageResource(item.icon)
            // The dot shows only when the item's showPoint is set.
            holder.binding.viewPoint.visibility = if (item.showPoint) View.VISIBLE else View.GONE
            holder.binding.root.setOnClickListener { open(item) }
        }
    }

    /**
     * These tile ids are matched in open, and each must differ from the others.
     */
    companion object {
        const val FUN_WATCH_INFO = 1
        const val FUN_ALARM = 2
        const val FUN_WEATHER = 3
        const val FUN_FIRMWARE = 4
        const val FUN_MUSIC = 5
        const val FUN_CHAT_AI = 6
        const val FUN_LOGO = 12
        const val FUN_EBOOK = 7
        const val FUN_RECORD = 8
        const val FUN_OTHER_SETTING = 9
    }
}
