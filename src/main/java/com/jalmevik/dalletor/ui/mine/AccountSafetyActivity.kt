/*
 * Builds a list of title and action pairs and shows it in a plain RecyclerView, one text row per
 * pair; a tap runs that pair's action. Closing the account asks first. When the server answers
 * with code 0, the observer clears the stored user info, session and token, then closes the
 * screen.
 */
package com.jalmevik.dalletor.ui.mine

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityAccountSafetyBinding
import com.jalmevik.dalletor.layer.InfoContent
import com.jalmevik.dalletor.ui.ContentActivity
import com.jalmevik.dalletor.ui.login.ResetPasswordFragment
import com.jalmevik.dalletor.ui.viewModel.SafeViewModel
import com.jalmevik.dalletor.util.SPUtils

/**
 * Account safety: change the password (accounts with an e-mail), the bound third-party accounts,
 * and closing the account, which the server deletes; the phone then forgets the session.
 */
class AccountSafetyActivity : AppCompatActivity() {
    private lateinit var model: SafeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAccountSafetyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutTopbar.tvTopbarTitle.setText(R.string.account_safety)
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener { finish() }
        model = ViewModelProvider(this)[SafeViewModel::class.java]
        val rows = ArrayList<Pair<Int, () -> Unit>>()
        // Change of password is offered only to accounts with an e-mail, since the reset form
        // mails its code there. Without one, the list has two rows.
        if (HealthApplication.getUser().email.isNotEmpty()) rows.add(R.string.account_change_password to ::changePassword)
        rows.add(R.string.bind_third_party_account to { startActivity(Intent(this, ThirdPartyAccountActivity::class.java)) })
        rows.add(R.string.account_close to ::confirmClose)
        binding.rvFunction.layoutManager = LinearLayoutManager(this)
        // The root of simple_list_item_1 is a TextView, which onBindViewHolder casts to.
        binding.rvFunction.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}
            override fun getItemCount() = rows.size
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).setText(rows[position].first)
                // The pair is read by position when the row is tapped; rows doesn't change after
                // onCreate.
                holder.itemView.setOnClickListener { rows[position].second() }
            }
        }
        model.logoutAccountLiveData.observe(this) {
            // Any other code leaves the account and the screen as they were, with no message.
            if (it.code == 0) {
                InfoContent.clean()
                HealthApplication.logout()
                HealthApplication.userToken = ""
                // Also drops the user JSON that ProfileActivity writes under the same key.
                SPUtils.getInstance().remove("USER_INFO_JSON")
                finish()
            }
        }
    }

    private fun changePassword() {
        val bundle = Bundle()
        bundle.putBoolean("isChangePwd", true)
        // Opens ResetPasswordFragment in ContentActivity with isChangePwd set, so it titles itself
        // as a change and fills in the e-mail.
        ContentActivity.startContentActivity(this, ResetPasswordFragment::class.java.canonicalName, bundle)
    }

    private fun confirmClose() {
        // The account is closed only from the dialog's positive button; cancel just dismisses the
        // dialog.
        AlertDialog.Builder(this).setMessage(R.string.account_close_tips)
            .setPositiveButton(R.string.account_close) { _, _ -> model.logoutAccount() }
            .setNegativeButton(R.string.util_cancel, null).show()
    }
}
