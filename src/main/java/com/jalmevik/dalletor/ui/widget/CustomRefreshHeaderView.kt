package com.jalmevik.dalletor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalmevik.dalletor.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The pull-down header of the app's lists: a spinner while refreshing and a line of text that
 * follows the gesture (pull, release, refreshing, done or failed).
 */
class CustomRefreshHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    private val progressBar: ProgressBar
    private val titleView: TextView

    init {
        mSpinnerStyle = SpinnerStyle.Translate
        val padding = dp(16f)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.HORIZONTAL
        content.gravity = Gravity.CENTER
        content.setPadding(0, padding, 0, padding)

        progressBar = ProgressBar(context)
        val size = dp(20f)
        content.addView(progressBar, LinearLayout.LayoutParams(size, size).apply { marginEnd = dp(8f) })
        progressBar.visibility = View.GONE

        titleView = TextView(context)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.util_text_secondary))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        titleView.setText(R.string.util_refresh_pull)
        content.addView(titleView)

        addView(content, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                progressBar.visibility = View.GONE
                titleView.setText(R.string.util_refresh_pull)
            }
            RefreshState.ReleaseToRefresh -> titleView.setText(R.string.util_refresh_release)
            RefreshState.RefreshReleased, RefreshState.Refreshing -> {
                progressBar.visibility = View.VISIBLE
                titleView.setText(R.string.util_refresh_refreshing)
            }
            else -> Unit
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progressBar.visibility = View.GONE
        titleView.setText(if (success) R.string.util_refresh_finish else R.string.util_refresh_failed)
        // milliseconds the result stays visible before the header closes
        return 500
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
