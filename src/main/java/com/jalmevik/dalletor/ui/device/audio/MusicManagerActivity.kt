/*
 * Loads the phone's audio files from MediaStore once in initData into songs, which SongAdapter
 * shows and whose checked flags the check boxes write. The send button starts sendNext, which
 * sends the first ticked song with a TransferTask. When that task finishes, sendNext unticks the
 * song, counts it in sent and calls itself again, so the songs go strictly one at a time. The
 * chain ends when no song is ticked: the screen closes, with RESULT_OK only if sent is above zero.
 * An error or cancel stops the chain and leaves the failed song ticked, so another tap starts
 * again from it.
 */
package com.jalmevik.dalletor.ui.device.audio

import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.ActivityMusicManagerBinding
import com.jalmevik.dalletor.databinding.ItemMusicBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity
import com.jalmevik.dalletor.mvvm.SimpleViewModel
import com.jalmevik.dalletor.tool.watch.WatchManager
import com.jalmevik.dalletor.util.ToastUtils
import com.jieli.jl_filebrowse.util.DeviceChoseUtil
import com.jieli.jl_rcsp.task.TaskListener
import com.jieli.jl_rcsp.task.TransferTask
import java.io.File

/**
 * Adds music to the watch (the shortest form of the screen DeviceMusicActivity starts): the phone's
 * audio files with a box each; the button sends the ticked ones, one after the other, and answers
 * RESULT_OK once some reached the watch.
 */
class MusicManagerActivity : BaseMvvmActivity<SimpleViewModel, ActivityMusicManagerBinding>() {

    /**
     * checked is the only state the list and the sending share; a song stays ticked until it has
     * been sent.
     */
    private class Song(val title: String, val artist: String, val path: String, val size: Long, var checked: Boolean = false)

    private val songs = ArrayList<Song>()
    /**
     * Counts the songs sent while this screen is open; only whether it is above zero matters, for
     * the result.
     */
    private var sent = 0

    override fun getViewBinding() = ActivityMusicManagerBinding.inflate(LayoutInflater.from(this))

    override fun getLayoutId() = R.layout.activity_music_manager

    override fun initView() {
        mViewBinding.viewTopbar.tvTopbarTitle.text = getString(R.string.music_add)
        mViewBinding.viewTopbar.tvTopbarLeft.setOnClickListener { finish() }
        mViewBinding.btnMusicManager.text = getString(R.string.music_send_to_watch)
        mViewBinding.btnMusicManager.setOnClickListener { sendNext() }
        mViewBinding.rvMusicManager.layoutManager = LinearLayoutManager(this)
        mViewBinding.rvMusicManager.adapter = SongAdapter()
    }

    override fun initData() {
        val columns = arrayOf(MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE)
        // The rows are sorted by title; a null cursor leaves the list empty, and use closes the
        // cursor.
        contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null, MediaStore.Audio.Media.TITLE)?.use {
            // Indices 0 to 3 follow the order of columns; null text becomes empty, which lets the
            // adapter fall back to the file name.
            while (it.moveToNext()) songs.add(Song(it.getString(0) ?: "", it.getString(1) ?: "", it.getString(2) ?: "", it.getLong(3)))
        }
        mViewBinding.rvMusicManager.adapter!!.notifyDataSetChanged()
    }

    override fun initDataObserver() {}

    /** Sends the first ticked song; each one sent is unticked, and the next follows. */
    private fun sendNext() {
        val song = songs.firstOrNull { it.checked }
        if (song == null) {
            // With nothing ticked and nothing sent, a tap just closes the screen without a result.
            if (sent > 0) setResult(RESULT_OK)
            finish()
            return
        }
        val card = DeviceChoseUtil.getTargetDev()
        // With no storage of the watch chosen, the chain stops here and the ticked songs stay
        // ticked.
        if (card == null) {
            ToastUtils.show(R.string.device_disconnected)
            return
        }
        val param = TransferTask.Param().apply { devHandler = card.devHandler; useFlash = true }
        val task = TransferTask(WatchManager.getInstance(), song.path, param)
        task.setListener(object : TaskListener {
            override fun onBegin() = showLoading()
            override fun onProgress(progress: Int) {}
            override fun onFinish() {
                dismissLoading()
                // Unticking before the next call is what moves sendNext on; without it the same
                // song would be sent again.
                song.checked = false
                sent++
                sendNext()
            }

            // The chain stops because sendNext is not called, and sent keeps the count from
            // before.
            override fun onError(code: Int, msg: String) {
                dismissLoading()
                ToastUtils.show(msg)
            }

            override fun onCancel(reason: Int) = dismissLoading()
        })
        task.start()
    }

    private inner class SongAdapter : RecyclerView.Adapter<SongAdapter.Holder>() {
        inner class Holder(val binding: ItemMusicBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = songs.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val song = songs[position]
            // A song with no title shows its file name: a path ending in a.mp3 shows a.mp3.
            holder.binding.tvMusicName.text = song.title.ifEmpty { File(song.path).name }
            holder.binding.tvMusicArtist.text = song.artist
            holder.binding.tvMusicSize.text = android.text.format.Formatter.formatShortFileSize(this@MusicManagerActivity, song.size)
            // The first row has no divider above it.
            holder.binding.tvLine.visibility = if (position == 0) View.GONE else View.VISIBLE
            // The old listener is removed first, so that setting isChecked for this song does not
            // write into the song this recycled holder showed before.
            holder.binding.cbMusicSelect.setOnCheckedChangeListener(null)
            holder.binding.cbMusicSelect.isChecked = song.checked
            holder.binding.cbMusicSelect.setOnCheckedChangeListener { _, checked -> song.checked = checked }
        }
    }
}
