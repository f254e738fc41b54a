/*
 * Starts a Bluetooth scan and lists each device it finds once, using scanListener on the view
 * model's helper. A tap, or finding the address passed in the "address" extra, calls connect.
 * connect records the device in connecting and starts polling bindWhenReady. bindWhenReady waits
 * until that device is connected and SPWatch holds a version and pid, then asks for the bind once.
 * The bind answer either closes the screen or shows the server's message. connecting and bindAsked
 * hold the state of the one connection attempt.
 */
package com.jalmevik.dalletor.ui.device

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.ActivityDeviceScanBinding
import com.jalmevik.dalletor.databinding.ItemDeviceScanBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.tool.bluetooth.BluetoothEventListener
import com.jalmevik.dalletor.ui.viewModel.DeviceConnectViewModel
import com.jalmevik.dalletor.util.ToastUtils
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage
import permissions.dispatcher.NeedsPermission

/**
 * Scans for watches and lists them; tapping one (or finding the one a QR code named, the "address"
 * extra) connects it, and once it is connected and has told its version it is bound to the account
 * on the server.
 */
class DeviceScanActivity : BaseMvvmActivity<DeviceConnectViewModel, ActivityDeviceScanBinding>() {

    private val devices = ArrayList<BluetoothDevice>()
    /**
     * Scan names by address, kept apart from the device list because the device list holds only
     * BluetoothDevice objects.
     */
    private val names = HashMap<String, String>()
    private val adapter = DeviceAdapter()
    private var wantedAddress: String? = null
    /**
     * The one device being connected; while it is set, other taps are ignored.
     */
    private var connecting: BluetoothDevice? = null
    /**
     * Set once the bind request goes out, so the polling and the connection events cannot bind
     * twice.
     */
    private var bindAsked = false

    private val scanListener = object : BluetoothEventListener {
        override fun onBtDiscoveryStatus(bBle: Boolean, bStart: Boolean) {
            mViewBinding.ivSearch.visibility = if (bStart) View.VISIBLE else View.GONE
            // The empty view is refreshed when a scan ends, so it appears if nothing was found.
            if (!bStart) showEmpty()
        }

        override fun onBtDiscovery(device: BluetoothDevice, bleScanMessage: BleScanMessage) {
            // A device can be reported many times during a scan, so repeats are dropped by
            // address.
            if (devices.any { it.address == device.address }) return
            devices.add(device)
            names[device.address] = bleScanMessage.name ?: ""
            adapter.notifyItemInserted(devices.size - 1)
            showEmpty()
            // The address comparison ignores case, and a null wantedAddress never matches, so
            // without the extra nothing connects by itself.
            if (device.address.equals(wantedAddress, true)) connect(device)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_device_scan

    override fun getViewBinding(): ActivityDeviceScanBinding = ActivityDeviceScanBinding.inflate(LayoutInflater.from(this))

    override fun initView() {
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.add_device)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        mViewBinding.rvDeviceList.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvDeviceList.adapter = adapter
        mViewBinding.ivSearch.setOnClickListener { startScanForAndroidSWithPermissionCheck() }
    }

    override fun initData() {
        wantedAddress = intent.getStringExtra("address")
        // The listener is registered before the scan starts, so no early discovery is missed.
        mViewModel.mBluetoothHelper.addBluetoothEventListener(scanListener)
        startScanForAndroidSWithPermissionCheck()
    }

    override fun initDataObserver() {
        mViewModel.mConnectionDataMLD.observe(this) {
            // Events for other devices, or events arriving when no attempt is running, are
            // ignored.
            if (it.device.address != connecting?.address) return@observe
            when (it.status) {
                0 -> {
                    // Clearing connecting allows another tap to try again.
                    connecting = null
                    ToastUtils.show(R.string.device_connect_failed)
                }
                2 -> {
                    // The scan is stopped once this status arrives, and binding then waits until
                    // the watch has reported its version.
                    mViewModel.mBluetoothHelper.getBluetoothOp().stopScan()
                    bindWhenReady()
                }
            }
        }
        mViewModel.bindDeviceLiveData.observe(this) {
            if (it.code == 0) {
                ToastUtils.show(R.string.device_connect_success)
                finish()
            } else {
                ToastUtils.show(it.msg ?: "")
            }
        }
    }

    /** Called while connected until the watch's version is known, then binds once. */
    private fun bindWhenReady() {
        // Polling stops when a bind was already sent, the attempt was dropped, or the device is
        // not connected.
        if (bindAsked || connecting == null || !mViewModel.mBluetoothHelper.getBluetoothOp().isConnected(connecting)) return
        if (SPWatch.version.isEmpty() || SPWatch.pid <= 0) {
            // Checks again every 200 ms until SPWatch holds both a version and a positive pid.
            mViewBinding.rvDeviceList.postDelayed({ bindWhenReady() }, 200)
            return
        }
        bindAsked = true
        mViewModel.bindDevice(SPWatch.version)
    }

    private fun connect(device: BluetoothDevice) {
        if (connecting != null) return
        connecting = device
        mViewModel.connect(device)
        // Starts the polling, so binding can also happen without a status-2 event.
        mViewBinding.rvDeviceList.postDelayed({ bindWhenReady() }, 200)
    }

    private fun showEmpty() {
        mViewBinding.llNoEquipmentAvailable.visibility = if (devices.isEmpty()) View.VISIBLE else View.GONE
    }

    @NeedsPermission(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    fun startScanForAndroidS() {
        // Without Bluetooth enabled no scan starts, and the user is told instead.
        if (!mViewModel.mBluetoothHelper.getBluetoothOp().isBluetoothEnabled) {
            ToastUtils.show(R.string.bluetooth_not_open)
            return
        }
        mViewModel.mBluetoothHelper.getBluetoothOp().startScan(SCAN_TIMEOUT)
    }

    fun bluetoothDenied() {
        ToastUtils.show(R.string.bluetooth_not_open)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the two-argument handler so the permission check can run
        // startScanForAndroidS or its denial path.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroy() {
        // Stops the scan and drops the listener so no callback reaches this finished screen.
        mViewModel.mBluetoothHelper.getBluetoothOp().stopScan()
        mViewModel.mBluetoothHelper.removeBluetoothEventListener(scanListener)
        mViewModel.release()
        super.onDestroy()
    }

    private inner class DeviceAdapter : RecyclerView.Adapter<DeviceAdapter.Holder>() {
        inner class Holder(val binding: ItemDeviceScanBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemDeviceScanBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = devices.size

        @SuppressLint("MissingPermission")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val device = devices[position]
            // Uses the scan name unless it is empty, then the system's device name, then "".
            holder.binding.tvName.text = names[device.address]?.ifEmpty { null } ?: device.name ?: ""
            holder.binding.tvAddress.text = device.address
            holder.binding.root.setOnClickListener { connect(device) }
        }
    }

    companion object {
        /**
         * Milliseconds, so each scan runs for 30 seconds.
         */
        private const val SCAN_TIMEOUT = 30_000L
    }
}
