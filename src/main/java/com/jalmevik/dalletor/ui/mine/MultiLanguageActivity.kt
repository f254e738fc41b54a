/*
 * Shows a fixed list of language choices in a RecyclerView and, when a language-change broadcast
 * arrives, applies the stored language to the shared network client and closes the screens above
 * HomeActivity. initView builds the list, hands it to LanguageChooseAdapter together with this
 * activity, and registers the receiver, which onDestroy unregisters. The list and the receiver are
 * the state these steps share. The receiver field is created with the activity, before initView
 * registers it.
 */
package com.jalmevik.dalletor.ui.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.LanguageChooseAdapter
import com.jalmevik.dalletor.bean.LanguageTypeBean
import com.jalmevik.dalletor.databinding.ActivityMultiLanguageBinding
import com.jalmevik.dalletor.mvvm.ActivityManager
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.http.RetrofitFactory
import com.jalmevik.dalletor.ui.home.HomeActivity
import com.jalmevik.dalletor.ui.viewModel.UserViewModel
import com.jalmevik.dalletor.util.LanguageUtils
import com.jalmevik.dalletor.util.ToastUtils

class MultiLanguageActivity : BaseMvvmActivity<UserViewModel, ActivityMultiLanguageBinding>() {

    override fun getViewBinding(): ActivityMultiLanguageBinding {
        return ActivityMultiLanguageBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        setStatusBar(
            false,
            true,
            ContextCompat.getColor(this, R.color.bg_page)
        )
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.language)
        // Tapping the top bar title closes this screen.
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener {
            finish()
        }
        // The list is never cleared, so each call of initView appends another 27 entries. The
        // follow-system option comes first, and the order here is the order the adapter receives.
        list.add(LanguageTypeBean(LanguageType.SYSTEM, getString(R.string.follow_system)))
        list.add(LanguageTypeBean(LanguageType.EN, getString(R.string.english)))
        list.add(LanguageTypeBean(LanguageType.ZH_CN, getString(R.string.simplified_chinese)))
        list.add(LanguageTypeBean(LanguageType.ZH_TW, getString(R.string.traditional_chinese)))
        list.add(LanguageTypeBean(LanguageType.PT_PT, getString(R.string.portuguese)))
        list.add(LanguageTypeBean(LanguageType.TR, getString(R.string.turkish)))
        list.add(LanguageTypeBean(LanguageType.FA_IR, getString(R.string.farsi)))
        list.add(LanguageTypeBean(LanguageType.AR, getString(R.string.arabic)))
        list.add(LanguageTypeBean(LanguageType.CA_ES, getString(R.string.spanish)))
        list.add(LanguageTypeBean(LanguageType.RU, getString(R.string.russian)))
        list.add(LanguageTypeBean(LanguageType.IW, getString(R.string.hebrew)))
        list.add(LanguageTypeBean(LanguageType.VI_VN, getString(R.string.vietnamese)))
        list.add(LanguageTypeBean(LanguageType.TH_TH, getString(R.string.thai)))
        list.add(LanguageTypeBean(LanguageType.JA_JP, getString(R.string.japanese)))
        list.add(LanguageTypeBean(LanguageType.IN_ID, getString(R.string.jepang)))
        list.add(LanguageTypeBean(LanguageType.FR_FR, getString(R.string.french)))
        list.add(LanguageTypeBean(LanguageType.KO_KR, getString(R.string.korean)))
        list.add(LanguageTypeBean(LanguageType.Tl_PH, getString(R.string.filipino)))
        list.add(LanguageTypeBean(LanguageType.DE_DE, getString(R.string.german)))
        list.add(LanguageTypeBean(LanguageType.PL_PL, getString(R.string.polish)))
        list.add(LanguageTypeBean(LanguageType.IT_IT, getString(R.string.italian)))
        list.add(LanguageTypeBean(LanguageType.NL_NL, getString(R.string.dutch)))
        list.add(LanguageTypeBean(LanguageType.CS_CZ, getString(R.string.czech)))
        list.add(LanguageTypeBean(LanguageType.HU_HU, getString(R.string.hungarian)))
        list.add(LanguageTypeBean(LanguageType.EL_GR, getString(R.string.greek)))
        list.add(LanguageTypeBean(LanguageType.HI_IN, getString(R.string.hindi)))
        list.add(LanguageTypeBean(LanguageType.TA_IN, getString(R.string.tamil)))

        mViewBinding!!.rvLanguage.layoutManager = LinearLayoutManager(this)
        adapter = LanguageChooseAdapter(list, this@MultiLanguageActivity)
        mViewBinding.rvLanguage.adapter = adapter

        // 使用 IntentFilter 添加 BroadcastReceiver 针对特定操作或数据类型进行过滤
        val filter = IntentFilter().apply {
            // 添加自定义操作
            addAction("com.jalmevik.dalletor.change.language")
        }
        // Unregistered in onDestroy, so the receiver lives as long as this activity.
        registerReceiver( myBroadcastReceiver,filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(myBroadcastReceiver)
    }

    /**
     * Created when the activity is constructed, so it already exists when initView registers it,
     * and it is the same object that onDestroy unregisters.
     */
    private val myBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The filter already limits delivery to this action; this check stops any other intent
            // passed in from doing anything.
            if (intent.action == "com.jalmevik.dalletor.change.language") {
                // Reads the language currently stored by LanguageUtils rather than taking it from
                // the intent, and hands it to the RetrofitFactory singleton.
                val language = LanguageUtils.getLang(context)
                RetrofitFactory.getInstance().setLanguage(language)

                ToastUtils.init(context)
                //退出 HomeActivity 之上的所有页面
                while (ActivityManager.getInstance().topActivity !is HomeActivity) {
                    // Each pass finishes the current top activity. The loop ends only once a
                    // HomeActivity is the top entry in ActivityManager.
                    val activity = ActivityManager.getInstance().topActivity
                        activity.finish()
                        // Removing the entry from ActivityManager is what lets the next pass see
                        // the activity beneath it; finish() only schedules destruction.
                        ActivityManager.getInstance().popActivity(activity)
                }
            }
        }
    }


    /**
     * Options shown by the adapter; filled only in initView.
     */
    var list = mutableListOf<LanguageTypeBean>()
    private var adapter: LanguageChooseAdapter? = null


    /**
     * Nothing to load; every option is built from string resources in initView.
     */
    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_multi_language
    }

    /**
     * No observers are registered; the only outside signal this screen handles is the broadcast.
     */
    override fun initDataObserver() {
    }


}
