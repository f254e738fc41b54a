/*
 * Shows the shared spaces the signed-in user belongs to, split into spaces whose adminId matches
 * the user's id and all other spaces, each in its own RecyclerView. Every onResume asks the view
 * model for the list, and the observer refills both lists in place and then sets section and
 * empty-state visibility. The top-bar dropdown menu and the three text links open the same
 * actions: QR scan, join by ID, or create a space. Creating a space goes through a name dialog,
 * and the returned id opens MySharedActivity.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.SpaceGroupAdapter
import com.jalmevik.dalletor.bean.SharedSpacesBean
import com.jalmevik.dalletor.databinding.ActivitySharedSpaceBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.device.add.QrScanActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel
import com.jalmevik.dalletor.util.ToastUtils
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem

class SharedSpaceActivity : BaseMvvmActivity<SharedSpacesViewModel, ActivitySharedSpaceBinding>() {

    /**
     * Both backing lists are passed to the adapters once in initView; the observer clears and
     * refills these same list objects instead of reassigning them, so the !! uses below rely on
     * them never being set back to null.
     */
    var listJoinSpaces: MutableList<SharedSpacesBean>? = ArrayList()
    var listMySpaces: MutableList<SharedSpacesBean>? = null
    var mySpaceDapter: SpaceGroupAdapter? = null
    var joinSpacesDapter: SpaceGroupAdapter? = null
    var powerMenu: PowerMenu? = null

    override fun getViewBinding(): ActivitySharedSpaceBinding {
        return ActivitySharedSpaceBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.shared_space)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }
        // The menu items' order must match the positions handled in onMenuItemClickListener (0
        // scan, 1 join by ID, 2 create, 3 description), so adding or reordering items means
        // updating that when.
        powerMenu = PowerMenu.Builder(this)
            .addItem(PowerMenuItem(getString(R.string.scan_qr_code)))
            .addItem(PowerMenuItem(getString(R.string.id_join_spaces)))
            .addItem(PowerMenuItem(getString(R.string.create_space)))
            .addItem(PowerMenuItem(getString(R.string.describe)))
            .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT) // Animation start point (TOP | RIGHT).
            .setMenuRadius(20f) // sets the corner radius.
            .setMenuShadow(20f) // sets the shadow.
            .setShowBackground(false)
            .setTextSize(12)
            .setTextColor(ContextCompat.getColor(this, R.color.gray_333333))
            .setTextGravity(Gravity.CENTER)
            .setSelectedTextColor(Color.WHITE)
            .setMenuColor(Color.WHITE)
            .setOnMenuItemClickListener(onMenuItemClickListener)
            .setDivider(ColorDrawable(ContextCompat.getColor(this, R.color.view_line)))
            .setDividerHeight(1)
            .build()

        mViewBinding.ibMenu.setOnClickListener {
            // powerMenu has already been built above, before this listener can fire, so the !!
            // holds.
            powerMenu!!.showAsDropDown(it)
        }

        mViewBinding.rvMySpaces.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        listMySpaces = ArrayList()
        // Both adapters send item clicks to toSharedSpaceMap, so an owned space and a joined space
        // open the same map screen.
        mySpaceDapter = SpaceGroupAdapter(listMySpaces!!, this).apply {
            this.setOnClickListener { _, itemData ->
              toSharedSpaceMap(itemData)
            }
        }
        joinSpacesDapter = SpaceGroupAdapter(listJoinSpaces!!, this).apply {
            this.setOnClickListener { _, itemData ->
              toSharedSpaceMap(itemData)
            }
        }
        mViewBinding.rvMySpaces.apply {
            adapter = mySpaceDapter
            // At this point the lists are still empty; the real rows come from the
            // sharedSpaceListLiveData observer after onResume triggers a load.
            adapter!!.notifyDataSetChanged()
        }

        mViewBinding.rvMyJoinSpaces.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewBinding.rvMyJoinSpaces.apply {
            adapter = joinSpacesDapter
            adapter!!.notifyDataSetChanged()
        }

        mViewBinding.tvScanQrCode.setOnClickListener {
            startActivity(Intent(this, QrScanActivity::class.java))
        }
        mViewBinding.tvIdJoin.setOnClickListener {
            startActivity(Intent(this, SearchSharedSpaceActivity::class.java))
        }
        mViewBinding.tvCreateSpace.setOnClickListener {
            createSharedSpaceDialog()
        }
    }

  fun toSharedSpaceMap(itemData: SharedSpacesBean) {
    // The space id is passed under the "id" key, which SharedSpaceMapActivity must read with that
    // same key.
    val intent = Intent(this@SharedSpaceActivity, SharedSpaceMapActivity::class.java)
    intent.putExtra("id",itemData.id)
    startActivity(intent)
  }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded on every resume, so coming back from scanning, joining or creating
        // a space shows the current membership without a manual refresh.
        mViewModel.getSharedSpaceList()
    }

    private fun createSharedSpaceDialog() {
        // Reuses the dialog_nick_name layout and swaps its title and hint for space naming; it is
        // shown before the views are looked up, and the listeners are attached right after.
        val dialog = Dialog(this, R.style.update_window_anim)
        //填充对话框的布局
        val inflate = View.inflate(this, R.layout.dialog_nick_name, null)
        //将布局设置给Dialog
        dialog.setContentView(inflate)
        //获取当前Activity所在的窗体
        val dialogWindow = dialog.window!!
        //设置Dialog在窗体中间弹出
        dialogWindow.setGravity(Gravity.CENTER)
        //窗口的宽度充满屏幕，高度自适应
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()//显示对话框
        val tvTitle: TextView = inflate.findViewById(R.id.tv_title)
        val etName: EditText = inflate.findViewById(R.id.et_name)
        val tvCancel: TextView = inflate.findViewById(R.id.tv_cancel)
        val tvSure: TextView = inflate.findViewById(R.id.tv_sure)
        tvTitle.setText(R.string.shared_space_name)
        etName.setHint(R.string.enter_space_name)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvSure.setOnClickListener {
            // Input is trimmed first, so a name like "   " becomes "" and is rejected with a toast
            // while the dialog stays open.
            val name = etName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.show(R.string.not_empty)
                return@setOnClickListener
            }
            // The dialog closes as soon as the request is sent; success is handled in the
            // addSharedSpaceLiveData observer, and a failed request gets no handling in this
            // class.
            mViewModel.addSharedSpaces(name)
            dialog.dismiss()

        }
    }

    override fun initDataObserver() {
        mViewModel.sharedSpaceListLiveData.observe(this) {
            // A response with a non-zero code is ignored, so the previous lists and visibility
            // stay on screen.
            if (it.code == 0) {
                listMySpaces!!.clear()
                listJoinSpaces!!.clear()
                val id = HealthApplication.getUser_2().id
                // A null data payload counts as an empty list and leads to the empty-state branch.
                val datas = it.data ?: ArrayList()
                if (datas.isNotEmpty()) {
                    // clJoinSpaces is the empty-state layout and svHaveSharedSpace the list
                    // container; exactly one of them is visible after a successful load.
                    mViewBinding.clJoinSpaces.visibility = View.GONE
                    mViewBinding.svHaveSharedSpace.visibility = View.VISIBLE

                    // The split is by admin: with adminIds 5, 5 and 8 and a user id of 5, two
                    // spaces go to listMySpaces and one to listJoinSpaces.
                    listMySpaces!!.addAll(datas.filter {
                        it.adminId == id
                    })
                    listJoinSpaces!!.addAll(datas.filter {
                        it.adminId != id
                    })

                    if (listMySpaces!!.isNotEmpty()) {
                        mViewBinding.tvMySpaces.visibility = View.VISIBLE
                        mViewBinding.rvMySpaces.visibility = View.VISIBLE

                        // The adapter is notified only when its section is shown; when a section's
                        // list ends up empty, the view is hidden and not notified.
                        mViewBinding.rvMySpaces.adapter?.notifyDataSetChanged()
                    } else {
                        mViewBinding.tvMySpaces.visibility = View.GONE
                        mViewBinding.rvMySpaces.visibility = View.GONE
                    }
                    if (listJoinSpaces!!.isNotEmpty()) {
                        mViewBinding.tvMyJoinSpace.visibility = View.VISIBLE
                        mViewBinding.rvMyJoinSpaces.visibility = View.VISIBLE

                        mViewBinding.rvMyJoinSpaces.adapter?.notifyDataSetChanged()
                    } else {
                        mViewBinding.tvMyJoinSpace.visibility = View.GONE
                        mViewBinding.rvMyJoinSpaces.visibility = View.GONE
                    }
                } else {
                    // With no spaces at all, the empty state takes over and both section lists
                    // were already cleared above.
                    mViewBinding.clJoinSpaces.visibility = View.VISIBLE
                    mViewBinding.svHaveSharedSpace.visibility = View.GONE
                }
            }
        }

        mViewModel.addSharedSpaceLiveData.observe(this) {
            if (it.code == 0) {
                val data = it.data!!
                // The data returned for a new space is converted with toInt and passed to
                // MySharedActivity as the "id" extra, so the user lands on the space they just
                // created.
                val id = data.toInt()
                val intent = Intent(this@SharedSpaceActivity, MySharedActivity::class.java)
                intent.putExtra("id",id)
                startActivity(intent)
            }
        }
    }

    private val onMenuItemClickListener =
        OnMenuItemClickListener<PowerMenuItem> { position, item ->
            when(position) {
                0 -> {
                    startActivity(Intent(this, QrScanActivity::class.java))
                }
                1 -> {
                    startActivity(Intent(this, SearchSharedSpaceActivity::class.java))
                }
                2 -> {
                    createSharedSpaceDialog()
                }
                3 -> {
                    startActivity(Intent(this, SpaceDescriptionActivity::class.java))
                }
            }
            // The menu closes after every click, including positions with no matching branch.
            powerMenu!!.dismiss()
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_shared_space
    }
}
