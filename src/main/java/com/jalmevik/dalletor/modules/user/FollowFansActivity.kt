/*
 * Lists the users on the follow or fans list of the user in the "userId" extra. The first load
 * comes from initData. A tab change flips isFollow and loads again. Each list reply replaces items
 * and redraws the whole list. The row buttons send follow or unfollow through UserViewModel. Any
 * successful reply reloads the current list, so button states always come from the server's data.
 */
package com.jalmevik.dalletor.modules.user

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityFollowFansBinding
import com.jalmevik.dalletor.databinding.ItemFollowFansBinding
import com.jalmevik.dalletor.modules.user.bean.FollowFansBean
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.UserViewModel

/**
 * The users a user follows, or who follow them (extras "userId" and "isFollow"), on two tabs. A row
 * opens that user's home. On one's own lists each row has a button: unfollow on the follow list,
 * follow back on the fans list (a fan already followed back shows as mutual).
 */
class FollowFansActivity : BaseMvvmActivity<UserHomeViewModel, ActivityFollowFansBinding>() {

    private lateinit var userModel: UserViewModel
    private val items = ArrayList<FollowFansBean>()
    /**
     * Stays 0 when the extra is missing.
     */
    private var userId = 0
    private var isFollow = true

    /**
     * Re-evaluated on every bind, so it reflects the login state at that moment.
     */
    private val isMine get() = HealthApplication.isLogin() && userId == HealthApplication.getUser().id

    override fun getViewBinding() = ActivityFollowFansBinding.inflate(layoutInflater)

    override fun getLayoutId() = R.layout.activity_follow_fans

    override fun initView() {
        userId = intent.getIntExtra("userId", 0)
        isFollow = intent.getBooleanExtra("isFollow", true)
        userModel = ViewModelProvider(this)[UserViewModel::class.java]
        mViewBinding.ibBack.setOnClickListener { finish() }
        val tab = mViewBinding.tab
        // The initial tab is selected before the listener is attached, so selecting it triggers no
        // load; initData loads it instead.
        tab.addTab(tab.newTab().setText(R.string.user_home_follow_list), isFollow)
        tab.addTab(tab.newTab().setText(R.string.user_home_fans_list), !isFollow)
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(t: TabLayout.Tab) {
                // Position 0 is the follow list, added first above.
                isFollow = t.position == 0
                load()
            }
            override fun onTabUnselected(t: TabLayout.Tab) {}
            override fun onTabReselected(t: TabLayout.Tab) {}
        })
        mViewBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvContent.adapter = Adapter()
    }

    override fun initDataObserver() {
        mViewModel.followFansLiveData.observe(this) {
            // A failed reply keeps the rows already shown.
            if (it.code != 0) return@observe
            items.clear()
            items.addAll(it.data.orEmpty())
            // The whole list is redrawn, because the reply replaces every row.
            mViewBinding.rvContent.adapter?.notifyDataSetChanged()
        }
        // After either request succeeds, the list is fetched again instead of editing the row in
        // place.
        userModel.followLiveData.observe(this) { if (it.code == 0) load() }
        userModel.cancelFollowLiveData.observe(this) { if (it.code == 0) load() }
    }

    override fun initData() = load()

    private fun load() = mViewModel.getFollowFans(userId, isFollow)

    private inner class Holder(val binding: ItemFollowFansBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemFollowFansBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bean = items[position]
            val b = holder.binding
            b.tvNickname.text = bean.nickname
            b.tvLocation.text = bean.country
            Glide.with(b.ivAvatar).load(bean.avatar).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.ic_avatar).placeholder(R.mipmap.ic_avatar).into(b.ivAvatar)
            b.root.setOnClickListener {
                startActivity(Intent(this@FollowFansActivity, UserHomeActivity::class.java).putExtra("userId", bean.userId))
            }
            // Own fans list: a fan not yet followed back can be followed; the rest are followed.
            val followed = isFollow || bean.together
            // On other users' lists the button is hidden, although it still receives a click
            // handler.
            b.ibFollow.visibility = if (isMine) View.VISIBLE else View.GONE
            b.ibFollow.setImageResource(if (followed) R.mipmap.ic_user_followed else R.mipmap.ic_user_follow)
            // A mutual fan is labelled as mutual ahead of following, although both show the
            // followed icon.
            b.ibFollow.contentDescription = getString(
                when {
                    bean.together -> R.string.user_home_mutual
                    followed -> R.string.user_home_following
                    else -> R.string.user_home_follow
                }
            )
            b.ibFollow.setOnClickListener {
                // A followed row sends an unfollow; the others send a follow.
                if (followed) userModel.cancelFollow(bean.userId) else userModel.follow(bean.userId)
            }
        }
    }
}
