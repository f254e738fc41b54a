/*
 * Connects to the Bluetooth device handed over in the intent and shows progress, success or
 * failure. initData reads the extras, wires the buttons and starts the first attempt through the
 * view model. The view model's connection LiveData then drives the screen through success() or
 * failed(). Success closes the screen after one second. Failure shows a rescan button that
 * restores the connecting state and retries.
 */
package com.jalmevik.dalletor.ui.device

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityDeviceConnectBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.DeviceConnectViewModel

class DeviceConnectActivity : BaseMvvmActivity<DeviceConnectViewModel, ActivityDeviceConnectBinding>() {

    var deviceAddress: String? = ""
    var deviceName: String? = ""
    /**
     * Only this field is used for connecting. When the "device" extra is missing, connectDevice
     * shows the description text but sends no request.
     */
    var bluetoothDevice: BluetoothDevice? = null
    private val mHandler = Handler(Looper.getMainLooper())
    var animPosition = 0

    override fun getViewBinding(): ActivityDeviceConnectBinding {
        return ActivityDeviceConnectBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int = R.layout.activity_device_connect

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        super.initData()
        deviceAddress = intent.getStringExtra("address")
        deviceName = intent.getStringExtra("name")
        bluetoothDevice = intent.getParcelableExtra("device")

        mViewBinding.layoutTopbar.tvTopbarLeft.setOnClickListener { finish() }
        // Retry first undoes what failed() changed: progress is shown again, the image and text go
        // back to connecting, and the button is hidden.
        mViewBinding.btnRescanDevice.setOnClickListener {
            mViewBinding.pbConnecting.visibility = View.VISIBLE
            mViewBinding.ivDeviceConnecting.setImageResource(R.mipmap.ic_device_connecting)
            mViewBinding.btnRescanDevice.visibility = View.GONE
            mViewBinding.tvResult.text = getString(R.string.device_connecting)
            connectDevice()
        }

        connectDevice()
    }

    private fun connectDevice() {
        mViewBinding.tvDescribe.visibility = View.VISIBLE
        bluetoothDevice?.let { mViewModel.connect(it) }
    }

    override fun initDataObserver() {
        // Status values other than 0 and 2 leave the screen as it is.
        mViewModel.mConnectionDataMLD.observe(this) { it ->
            // 0: 连接失败, 2: 连接成功
            when (it.status) {
                0 -> {
                    failed()
                }
                2 -> {
                    success()
                }
                else -> {}
            }
        }
    }

    private fun success() {
        mViewBinding.pbConnecting.visibility = View.GONE
        mViewBinding.ivDeviceConnecting.setImageResource(R.mipmap.ic_device_status_connect)
        mViewBinding.tvResult.text = getString(R.string.device_connect_success)
        mViewBinding.tvDescribe.visibility = View.GONE
        // The delay keeps the success state visible for 1000 ms before closing. The handler is
        // bound to the main looper, so finish() runs on the UI thread.
        mHandler.postDelayed({ finish() }, 1000L)
    }

    private fun failed() {
        mViewBinding.pbConnecting.visibility = View.GONE
        mViewBinding.ivDeviceConnecting.setImageResource(R.mipmap.ic_device_status_disconnect)
        mViewBinding.tvResult.text = getString(R.string.device_connect_failed)
        // The rescan button appears only after a failure, so a user can retry only from this
        // state.
        mViewBinding.btnRescanDevice.visibility = View.VISIBLE
        mViewBinding.tvDescribe.visibility = View.GONE
    }
}
