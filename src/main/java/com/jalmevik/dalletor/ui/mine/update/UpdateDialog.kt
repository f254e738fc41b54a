/*
 * Shows a dialog that downloads an APK from the given URL to a local path, shows the progress, and
 * then hands the file to the system installer. The download starts when the view is built. Its
 * listener posts each progress value to the ring and message views. On success it calls updateApp,
 * which opens the installer and then ends the app's own process.
 */
package com.jalmevik.dalletor.ui.mine.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.ui.widget.CircleProgressBar
import com.jalmevik.dalletor.util.LogUtil
import java.io.File

class UpdateDialog() : DialogFragment() {
    /**
     * The empty constructor lets the system re-create the fragment; this one only fills the
     * arguments bundle.
     */
    constructor(downloadUrl: String, path: String) : this() { arguments = bundleOf("downloadUrl" to downloadUrl, "path" to path) }

    /** Kept in the arguments, so a dialog the system re-creates (a rotation) goes on with the same download. */
    private val downloadUrl get() = requireArguments().getString("downloadUrl")!!
    private val path get() = requireArguments().getString("path")!!
    private var tvMsg: TextView? = null
    private var tvTitle: TextView? = null
    private var progressBar: CircleProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_update_dialog, container, false)
        tvMsg = view.findViewById(R.id.tv_msg)
        tvTitle = view.findViewById(R.id.tv_title)
        progressBar = view.findViewById(R.id.progress_bar)
        progressBar!!.setmProgress(0)
        // This runs on each view creation, so a re-created dialog starts the same download again.
        DownloadUtil.download(downloadUrl, path, object : DownloadListener {
            override fun onSuccess() {
                updateApp(path)
            }

            override fun onFailed(msg: String) {
                LogUtil.i("下载失败了")
            }

            override fun onProgress(progress: Int) {
                // View changes must happen on the main thread, so the update is posted there.
                requireActivity().runOnUiThread {
                    progressBar!!.setAnimProgress(progress)
                    // For progress 42, the text is the being_upgraded string followed by "42%".
                    val message = getString(R.string.being_upgraded) + "$progress%"
                    tvMsg?.text = message
                }
            }
        })
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.UpdateAppDialog)
    }

    private fun updateApp(path: String) {
        val file = File(path)
        val intent = Intent("android.intent.action.VIEW")
        intent.setDataAndType(Uri.parse("file://" + file), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri =
                FileProvider.getUriForFile(requireContext(), "com.jalmevik.dalletor.fileprovider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.parse("file://" + file), "application/vnd.android.package-archive")
        }
        requireActivity().startActivity(intent)
        // startActivity returns at once, so the process ends right after the installer is
        // launched.
        Process.killProcess(Process.myPid())
    }
}
