/*
 * Looks up a shared space by a typed id and shows it as a tappable card. Pressing the keyboard
 * search action hides the keyboard and the old card, records the id in searchedId and asks the
 * view model for the space. The observer stores joined, fills the card and shows it again. A tap
 * on the card reads joined and searchedId to open either the map or the join request screen, so
 * both fields carry state from the latest result to the click.
 */
package com.jalmevik.dalletor.ui.mine.shared

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivitySearchSharedSpaceBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.ui.viewModel.SharedSpacesViewModel

class SearchSharedSpaceActivity :
    BaseMvvmActivity<SharedSpacesViewModel, ActivitySearchSharedSpaceBinding>() {
    /**
     * Is false until a result arrives and is then overwritten by each successful result; it
     * decides which screen the card opens.
     */
    var joined:Boolean = false
    /** The id that was sent with the latest search. */
    private var searchedId: String = ""
    override fun getViewBinding(): ActivitySearchSharedSpaceBinding {
        return ActivitySearchSharedSpaceBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        super.initView()
        setStatusBar(true,true,R.color.bg_page)
        mViewBinding.layoutTopbar.tvTitle.text = getString(R.string.search)
        mViewBinding.layoutTopbar.tvTitle.setOnClickListener { finish() }
        mViewBinding.llSearch.setOnClickListener {
            // The keyboard is shown only if the focus request actually took focus.
            mViewBinding.etId.requestFocus()
            if(mViewBinding.etId.isFocused)
                showKeyBoard(mViewBinding.etId)
        }

        mViewBinding.clSpaceInfo.setOnClickListener {
            // The id is the one sent with the latest search, so text typed after the search does
            // not change which id is used.
            val id = searchedId
            val name = mViewBinding.tvName.text.toString()
            val intent = Intent(this, SharedSpaceApplyJoinActivity::class.java)
            // When joined, the map opens and this screen finishes; otherwise the join screen opens
            // and the search stays in the back stack.
            if (joined){
                val mapIntent = Intent(this, SharedSpaceMapActivity::class.java)
                // Both target screens take the id as an Int under the key "id".
                mapIntent.putExtra("id", id.toInt())
                startActivity(mapIntent)
                finish()
            }else{
                intent.putExtra("id", id.toInt())
                startActivity(intent)
            }

        }
        mViewBinding.etId.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // 3 is the IME "search" action
                if (actionId == 3) {
                    val imm: InputMethodManager =
                        v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only while the input method manager reports it is
                    // active.
                    if (imm.isActive){
                        imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                    }
                    val id = v.text.toString()
                    // Empty input is ignored, which keeps the previous card and searchedId.
                    if (id.isNotEmpty()){
                        // Hiding the old card first keeps it from being tapped while the new
                        // result is pending. Only a result with code 0 and data shows it again.
                        mViewBinding.clSpaceInfo.visibility = View.GONE
                        searchedId = id
                        mViewModel.getSearchSharedSpaceInfo(id)
                    }
                }
                // Returning false lets the editor's default handling of the action continue.
                return false
            }
        })
    }

    private fun showKeyBoard(view: View){
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests the keyboard without any SHOW_ flags.
        imm.showSoftInput(view, 0)
    }

    override fun initDataObserver() {
        mViewModel.searchSharedSpaceInfoLiveData.observe(this) {
            if (it.code == 0) {
                // Null data returns early, so the card stays hidden and joined keeps its earlier
                // value.
                val shareSpaceBean = it.data ?: return@observe
                joined = shareSpaceBean.joined
                Glide.with(this)
                    .load(shareSpaceBean.imgUrl)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.mipmap.ic_shared_space_square)
                    .placeholder(R.mipmap.ic_shared_space_square)
                    .into(mViewBinding.ivUrl)
                mViewBinding.tvName.text = shareSpaceBean.name
                mViewBinding.clSpaceInfo.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_shared_space
    }
}
