/*
 * Runs a chat screen where questions typed on the phone or spoken on the paired watch are sent to
 * an AI service through ChatAIViewModel, and the replies are shown in a RecyclerView. Watch speech
 * arrives as broadcasts that start and stop a Bluetooth SCO recording. The finished .wav file is
 * turned into text, shown, echoed to the watch and then submitted like typed text. After a submit,
 * a 1 s polling timer fetches the reply by its message id until a done marker arrives or 5 s pass
 * without data. For watch questions, a second 300 ms timer feeds the reply to the watch in
 * numbered byte chunks, capped at 500 bytes.
 */
package com.jalmevik.dalletor.ui.device.chatai

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.adapter.ChatAIAdapter
import com.jalmevik.dalletor.bean.ChatAIMessageBean
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.databinding.ActivityChatAiBinding
import com.jalmevik.dalletor.mvvm.BaseMvvmActivity2
import com.jalmevik.dalletor.ui.device.WatchViewModel
import com.jalmevik.dalletor.ui.viewModel.ChatAIViewModel
import com.jalmevik.dalletor.ui.viewModel.WearViewModel
import com.jalmevik.dalletor.util.AppUtils
import com.jalmevik.dalletor.util.LogUtils
import com.jalmevik.dalletor.util.PermissionUtils
import com.jalmevik.dalletor.util.ToastUtils
import com.jalmevik.dalletor.util.audio.AudioRecorder
import com.jalmevik.dalletor.util.audio.FileUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * Annotated for PermissionsDispatcher, which generates the ...WithPermissionCheck calls used in
 * initView from the annotated permission methods below. Many fields are read and written both on
 * the main thread and on the two java.util.Timer threads.
 */
@RuntimePermissions
class ChatAIActivity : BaseMvvmActivity2<ChatAIViewModel, ActivityChatAiBinding>() {

    /**
     * Carries every status code and text packet to the watch. It is set in initView and
     * dereferenced with !! elsewhere, so those calls depend on initView having run.
     */
    var mWearViewModel: WearViewModel? = null
    private var adapter: ChatAIAdapter? = null
    /**
     * Used only to observe the connection LiveData that can close this screen.
     */
    private var mWatchViewModel:WatchViewModel? = null

    /** 聊天信息 */
    val listMessage: MutableList<ChatAIMessageBean> = ArrayList()

    /** AI回复的id */
    var messageId = ""

    /**
     * Main-thread handler for the 15 s speech-to-text wait and the 45 s recording limit.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Holds whichever of those two delayed tasks was posted last; both cancel methods remove the
     * task held here.
     */
    var runnable: Runnable? = null

    /**
     * Bluetooth SCO device matched to the watch in initAudio. When it is null, startRecording
     * passes null to createAudio.
     */
    var bleInputDevice: AudioDeviceInfo? = null
    /**
     * Obtained in initAudio, so it stays null until verifyChatAIReady finds the audio permissions
     * granted.
     */
    var audioRecorder: AudioRecorder? = null

    /** 是否正在录音 */
    var audioFlag = false

    /** 录音文件的名字 */
    var recordFileName = ""

    //===========数据传输相关===============
    var slide = false
    /**
     * Busy flag: true while a question is pending or a watch recording runs, and the send button
     * ignores taps while it is set. It is cleared by the done marker, the poll timeout, the 15 s
     * wait and every failure path.
     */
    var talksFlag = false
    var isUserTouching = false
    private var refreshListTime: Long = 0
    /**
     * Index in listMessage of the placeholder row added by uploadDeviceAudio; the speech-to-text
     * observer and the wait task write into that row.
     */
    var audioIndex = -1
    /**
     * Set by initAudio; startRecording does nothing while it is null.
     */
    var audioManager: AudioManager? = null

    /** 手表返回，是否需要上传录音文件 */
    var needUploadAudio = false

    //==========发送Timer,以300ms为单位分包================
    /** 发送给手表的内容最大长度：500字节 */
    var sendMax = 500
    /**
     * Chunk size in bytes for each packet sent to the watch. With sendMax 500, a reply goes out in
     * at most three packets of 200, 200 and 100 bytes.
     */
    var aiToDeviceLen = 200
    var sendAiReplyTimer: Timer? = null
    var sendAiReplyTask: TimerTask? = null
    /**
     * UTF-8 bytes of the latest reply text. Each poll result replaces it with the whole text so
     * far, so the sender continues from lastBufferIndex and sends only the new bytes.
     */
    var bufferReply: ByteArray? = null
    /**
     * Number of bytes of bufferReply already sent to the watch.
     */
    var lastBufferIndex = 0
    /**
     * Packet number sent to the watch. It is incremented before each send, so the first packet is
     * 1; resetBufferIndex sets both indices back to 0.
     */
    var sendBufferIndex = 0

    /** ChatAI是否回复完成 */
    var chatAIReplyComplete = false

    /** ChatAI消息内容来源 */
    var contentSource = ContentSource.PHONE_INPUT

    /**
     * Only WATCH_VOICE_TEXT questions start the chunked send to the watch, and only they are
     * stopped by the close broadcast.
     */
    enum class ContentSource {
        /** 手表语音转的文字 */
        WATCH_VOICE_TEXT,

        /** 手机输入文字 */
        PHONE_INPUT,
    }

    //==========AI回复相关===============
    var aiResponseTime: Long = 0
    /**
     * Polling timer. aiResponseTime is refreshed on each reply that carries data, so the 5 s
     * timeout counts from the last data received.
     */
    var aiResponseTimer: Timer? = null
    var aiResponseTask: TimerTask? = null

    override fun getViewBinding(): ActivityChatAiBinding {
        return ActivityChatAiBinding.inflate(LayoutInflater.from(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat_ai
    }

    /**
     * Marks the app as inside ChatAI (cleared in onDestroy), wires the list and the send button,
     * and requests recording permissions for the running API level. It then reports readiness to
     * the watch and registers the broadcast receiver.
     */
    override fun initView() {
        super.initView()
        HealthApplication.inChatAI = true
        setStatusBar(false, true, ContextCompat.getColor(this, R.color.bg_page))
        mWearViewModel = ViewModelProvider(this)[WearViewModel::class.java]
        mWatchViewModel = ViewModelProvider(this)[WatchViewModel::class.java]
        mViewBinding.viewTopbar.tvTitle.text = getString(R.string.chat_ai)
        mViewBinding.viewTopbar.tvTitle.setOnClickListener { finish() }

        adapter = ChatAIAdapter(listMessage, this)

        mViewBinding.rvChatMsgView.itemAnimator = null
        mViewBinding.rvChatMsgView.adapter = adapter
        mViewBinding.ibSend.setOnClickListener {

            // A question already in progress blocks new sends until talksFlag is cleared.
            if(talksFlag){
                return@setOnClickListener
            }

            // Without a token, the login dialog is shown and the typed text is kept.
            if (TextUtils.isEmpty(HealthApplication.getUserToken())){
                AppUtils.userLoginDialog(this)
                return@setOnClickListener
            }

            val content = mViewBinding.etContent.text.toString().trim()
            // The input is cleared before the empty check, so whitespace-only text is wiped and
            // nothing is sent.
            mViewBinding.etContent.text.clear()
            if (TextUtils.isEmpty(content)) {
                return@setOnClickListener
            }
            // Type 1 with the user's avatar is used for the user's own rows; AI replies use type
            // 0.
            listMessage.add(
                ChatAIMessageBean(
                    1,
                    content,
                    HealthApplication.getUser_2().avatar
                )
            )
            talksFlag = true
            slide = false
            adapter!!.notifyDataSetChanged()
            scrollBottom()

            // getAIReply resets the send buffer and submits. The poll timer started next is
            // restarted again when the submit result arrives.
            getAIReply(ContentSource.PHONE_INPUT, content)
            startAiResponseTimer()
        }

        // API 33 and up request READ_MEDIA_AUDIO with RECORD_AUDIO; older versions request
        // external storage read and write instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showRecordAudioBy33WithPermissionCheck()
        } else {
            showRecordAudioWithPermissionCheck()
        }

        val layoutManager = LinearLayoutManager(this)
        mViewBinding.rvChatMsgView.layoutManager = layoutManager

        verifyChatAIReady()
        initIntentFilter()
    }

    override fun initData() {
        super.initData()
    }

    override fun initDataObserver() {
        // A successful submit returns the id used by every later poll. The timer is restarted so
        // polling uses the new id. Watch questions also start the 300 ms sender, which sends
        // nothing until bufferReply has bytes.
        mViewModel.aiSubmitLiveData.observe(this) {
            if (it.code == 0 && null != it.data) {
                messageId = it.data.toString()
                chatAIReplyComplete = false

                startAiResponseTimer()
                //文字来源来自手表语音，需开启定时器分包发送到手表
                if (contentSource == ContentSource.WATCH_VOICE_TEXT) {
                    openReplyDeviceTask()
                }
            } else {
                // On a failed submit, the send button is unlocked and the watch is told the
                // request failed.
                talksFlag = false
                chatAiFail()
            }
        }
        // Each poll result carries the reply text so far. Example: a result of "Hello" followed by
        // "Hello, world" plus the marker overwrites the same row's text and ends polling.
        mViewModel.aiReplyLiveData.observe(this) {
            if (it.code == 0) {
                if (null != it.data) {
                    LogUtils.d("ChatAI回复内容：" + it.data)
                    aiResponseTime = System.currentTimeMillis()

                    var replyMsg = it.data.toString()
                    // The 12-character done marker is stripped before display. Reaching it marks
                    // the reply complete, unlocks sending and stops polling.
                    if (replyMsg.endsWith("MAITUFITDONE")) {
                        chatAIReplyComplete = true
                        replyMsg = replyMsg.substring(0, replyMsg.length - 12)
                        LogUtils.d("ChatAI已回复完成！")
                        talksFlag = false
                        stopAiResponseTimer()
                    }
                    // bufferReply is null only before the first non-empty text of this question,
                    // because getAIReply clears it. The first text therefore adds a new row, and
                    // later texts overwrite the last row.
                    if (null == bufferReply) {
                        if (replyMsg.isNotEmpty()) {
                            listMessage.add(
                                ChatAIMessageBean(
                                    0,
                                    replyMsg, ""
                                )
                            )
                            adapter!!.notifyItemInserted(listMessage.size) //新数据插入
                            scrollBottom()
                        }
                    } else {
                        listMessage.last().content = replyMsg
                        adapter!!.notifyItemChanged(listMessage.size - 1) //更新部分
                        // The list scrolls on an update only when talksFlag is clear, for example
                        // on the final update that carried the marker.
                        if (!talksFlag) scrollBottom()
                    }

                    // An empty text, such as the marker alone, leaves the buffer unchanged, so the
                    // sender still holds the earlier full text.
                    if (replyMsg.isNotEmpty()) {
                        bufferReply = replyMsg.toByteArray()
                    }
                } else {
                    talksFlag = false
                    chatAiFail()
                }
            } else {
                talksFlag = false
                chatAiFail()
            }
        }
        // Fills the placeholder row at audioIndex. On success, the text is shown, sent to the
        // watch as a voice result and submitted as a watch question. On failure, the row shows the
        // failure string and the watch gets a voice-fail status.
        mViewModel.audioToTextLiveData.observe(this) {
            if (it.code == 0) {
                if (null != it.data) {
                    val replyContent = it.data.toString()

                    listMessage[audioIndex].content = replyContent
                    adapter!!.notifyDataSetChanged()
                    scrollBottom()

                    //AI语音得到文字传给手表
                    val bytes = replyContent.toByteArray()
                    mWearViewModel!!.chatAiToWearText(
                        ChatAICodeType.CHAT_AI_VOICE_RESULT, bytes.size, bytes
                    )
                    LogUtils.d("ChatAI 音频转文字 >> $replyContent")

                    getAIReply(ContentSource.WATCH_VOICE_TEXT, replyContent)
                } else {
                    listMessage[audioIndex].content =
                        getString(R.string.speech_recognition_failed)
                    talksFlag = false
                    adapter!!.notifyDataSetChanged()
                    mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_VOICE_FAIL)
                }
            } else {
                LogUtils.e("ChatAI 音频转文字失败")

                listMessage[audioIndex].content =
                    getString(R.string.speech_recognition_failed)
                talksFlag = false
                adapter!!.notifyDataSetChanged()
                mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_VOICE_FAIL)
            }
            // Runs on every outcome: the 15 s wait is cancelled and the recording flag is cleared.
            cancelWaitVoiceTextTask()
            audioFlag = false
        }

        // Closes this screen when the connection LiveData reports status 0 while a watch address
        // is saved.
        mWatchViewModel!!.mConnectionDataMLD.observe(this) {
            if (it.status == 0 && SPWatch.address.isNotEmpty()) {
                finish()
            }
        }
    }

    private fun scrollBottom() {
        if (adapter!!.itemCount < 0) {
            return
        }
        mViewBinding.rvChatMsgView.smoothScrollToPosition(listMessage.size - 1)
    }

    /**
     * ChatAI回复失败
     */
    private fun chatAiFail() {
        // Shared failure path: tells the watch, stops polling and marks the reply complete. Each
        // caller shown clears talksFlag itself.
        LogUtils.d("ChatAI response failed!")
        mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_FAIL)
        stopAiResponseTimer()
        chatAIReplyComplete = true
    }

    /**
     * Unregisters the receiver, stops both timers, cancels both delayed tasks and releases the
     * recorder. It then sends READY_FAIL to the watch.
     */
    override fun onDestroy() {
        super.onDestroy()
        HealthApplication.inChatAI = false
        unregisterReceiver(myBroadcastReceiver)
        stopAiResponseTimer()
        stopReplyDeviceTask()
        cancelRecordingDelayedTask()
        cancelWaitVoiceTextTask()

        audioRecorder?.release()
        mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_READY_FAIL)
    }

    /**
     * Handles watch-driven events. Their usual order is start record, stop record, record success
     * (which uploads), and close when the watch leaves ChatAI.
     */
    private val myBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action ?: return) {
                "com.jalmevik.dalletor.chatai.ready" -> {
                    // Re-checks login and permissions and reports readiness to the watch again.
                    verifyChatAIReady()
                }

                "com.jalmevik.dalletor.record.audio.success" -> {
                    // Uploads only after a stop broadcast. The 45 s limit and the close broadcast
                    // clear needUploadAudio, so a success arriving after them is ignored.
                    if (!needUploadAudio) {
                        return
                    }

                    uploadDeviceAudio()
                }

                "com.jalmevik.dalletor.start.record.audio" -> {
                    LogUtils.d("开始ChatAI录制音频")
                    //未登录，无法使用
                    if (!HealthApplication.isLogin()) {
                        LogUtils.d("无法录制, 请登录账号")
                        AppUtils.userLoginDialog(context)
                        return
                    }
                    // Arms the 45 s limit before recording, then halts any reply still being
                    // polled or sent for the previous question.
                    recordingDelayedTask()

                    startRecording()

                    stopAiResponseTimer()
                    stopReplyDeviceTask()
                }

                "com.jalmevik.dalletor.stop.record.audio" -> {
                    // Set before stopping, so a following success broadcast is accepted for
                    // upload.
                    needUploadAudio = true
                    cancelRecordingDelayedTask()
                    LogUtils.d("停止ChatAI录制音频")
                    stopRecording()
                }

                "com.jalmevik.dalletor.close.chatai" -> {
                    needUploadAudio = false
                    if (audioFlag) {
                        if (audioIndex == -1) {
                            if (audioIndex != -1) {
                                listMessage.removeAt(audioIndex)
                            }
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                    LogUtils.d("设备退出ChatAI")
                    // Only watch questions have recording and sending to stop; a phone question
                    // keeps polling.
                    if (contentSource == ContentSource.WATCH_VOICE_TEXT) {
                        stopRecording()
                        stopAiResponseTimer()
                        stopReplyDeviceTask()
                    }
                }
            }
        }
    }

    /**
     * 添加广播
     */
    private fun initIntentFilter() {
        // Registered as not exported, so broadcasts from other apps do not reach the receiver.
        val myIntentFilter = IntentFilter()
        myIntentFilter.addAction("com.jalmevik.dalletor.chatai.ready")
        myIntentFilter.addAction("com.jalmevik.dalletor.record.audio.success")
        myIntentFilter.addAction("com.jalmevik.dalletor.start.record.audio")
        myIntentFilter.addAction("com.jalmevik.dalletor.stop.record.audio")
        myIntentFilter.addAction("com.jalmevik.dalletor.close.chatai")
        this.registerReceiver(
            myBroadcastReceiver,
            myIntentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Starts a new question: marks it incomplete, records its source and clears the send buffer.
     * The next reply text then creates a new row, and sending restarts at byte 0.
     */
    private fun getAIReply(packet: ContentSource, content: String) {
        chatAIReplyComplete = false
        contentSource = packet
        resetBufferIndex()
        bufferReply = null
        mViewModel.chatAISubmit(content)
    }

    private fun resetBufferIndex() {
        lastBufferIndex = 0
        sendBufferIndex = 0
    }

    /**
     * Replaces any running poll timer and polls with the current messageId after 1 s and then
     * every 1 s, until more than 5000 ms pass since aiResponseTime. On timeout it only clears
     * talksFlag and stops itself, sending no status to the watch. Example: start at t=0 and data
     * at t=3 s with nothing after; the tick at t=8 s sees exactly 5000 and keeps polling, and the
     * tick at t=9 s times out.
     */
    private fun startAiResponseTimer() {
        stopAiResponseTimer()
        aiResponseTime = System.currentTimeMillis()
        aiResponseTimer = Timer()
        aiResponseTask = object : TimerTask() {
            override fun run() {
                if (System.currentTimeMillis() - aiResponseTime > 5000) {
                    LogUtils.d("ChatAI回复超时")
                    talksFlag = false
                    stopAiResponseTimer()
                } else {
                    mViewModel.getChatAIReply(messageId)
                }
            }
        }
        aiResponseTimer!!.schedule(aiResponseTask, 1000, 1000)
        LogUtils.d("ChatAI等待回复消息定时器开启")
    }

    /**
     * Does nothing beyond logging when no timer is running.
     */
    private fun stopAiResponseTimer() {
        aiResponseTimer?.let {
            it.cancel()
            aiResponseTimer = null
        }
        aiResponseTask?.let {
            it.cancel()
            aiResponseTask = null
        }
        LogUtils.d("ChatAI等待回复消息定时器关闭")
    }

    /**
     * Replaces any running sender and calls sendChatAITextToDevice every 300 ms, starting after
     * 300 ms. The stop call resets the indices first, so the current buffer is sent again from
     * byte 0.
     */
    private fun openReplyDeviceTask() {
        stopReplyDeviceTask()
        sendAiReplyTimer = Timer()
        sendAiReplyTask = object : TimerTask() {
            override fun run() {
                sendChatAITextToDevice()
            }
        }
        sendAiReplyTimer!!.schedule(sendAiReplyTask, 300, 300)
        LogUtils.d("openReplyDeviceTask")
    }

    /**
     * Resets the indices as well as cancelling, so the next start sends from the first byte with
     * packet number 1.
     */
    private fun stopReplyDeviceTask() {
        resetBufferIndex()

        sendAiReplyTimer?.let {
            it.cancel()
            sendAiReplyTimer = null
        }
        sendAiReplyTask?.let {
            it.cancel()
            sendAiReplyTask = null
        }
        LogUtils.d("stopReplyDeviceTask")
    }

    /**
     * 手表语音录制文件，上传到AI服务器，需要等待语音转文字的结果
     */
    private fun doWaitVoiceTextTask() {
        // If no speech-to-text result arrives within 15 s, the placeholder row shows the failure
        // string and sending is unlocked. This path sends no status to the watch.
        runnable = Runnable {
            LogUtils.d("doWaitVoiceTextTask")
            talksFlag = false
            listMessage[audioIndex].content = getString(R.string.speech_recognition_failed)
            adapter!!.notifyDataSetChanged()
        }
        handler.postDelayed(runnable!!, 15000)
    }

    private fun cancelWaitVoiceTextTask() {
        if (null == runnable) {
            return
        }
        LogUtils.d("cancelWaitVoiceTextTask")
        handler.removeCallbacks(runnable!!)
    }

    /**
     * 手表端录音时长定时器
     */
    private fun recordingDelayedTask() {
        // After 45 s of recording, the recording is stopped and needUploadAudio is cleared, so the
        // file is not uploaded even if a success broadcast arrives.
        runnable = Runnable {
            LogUtils.d("录音超时，取消录音")
            needUploadAudio = false
            stopRecording()
        }
        handler.postDelayed(runnable!!, 45000)
    }

    private fun cancelRecordingDelayedTask() {
        if (null == runnable) {
            return
        }
        handler.removeCallbacks(runnable!!)
    }

    /**
     * 检查是否登录账号、是否有文件读写权限、是否有音频权限
     */
    private fun verifyChatAIReady() {
        // Sends READY_FAIL when the user is not logged in or when neither permission set is
        // granted. Otherwise initAudio decides between READY_FINISH and READY_FAIL.
        if (TextUtils.isEmpty(HealthApplication.getUserToken())) {
            mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_READY_FAIL)
            return
        }

        /**
         * 文件读写、录音权限
         * Android 机型 版本号 <13的判断
         */
        if (PermissionUtils.isGranted(
                this,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            initAudio()
        } else if (PermissionUtils.isGranted(
                this,
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_MEDIA_AUDIO
            )
        ) {
            //Android 机型 版本号 >= 13
            initAudio()
        } else {
            LogUtils.d("没有录音权限")
            mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_READY_FAIL)
            return
        }
    }

    /**
     * 提示录音权限的目的
     */
    private fun toShowRationaleForRecordAudio(request: PermissionRequest) {
        // Agree lets PermissionsDispatcher continue to the system prompt; refuse only closes the
        // dialog.
        AlertDialog.Builder(this).run {
            setTitle(R.string.record)
            setMessage(getString(R.string.record_audio_permissions_tips))
            setPositiveButton(getString(R.string.agree)) { _, _ ->
                request.proceed()
            }
            setNegativeButton(getString(R.string.refuse)) { _, _ ->

            }
            create()
        }.show()
    }

    private fun toRecordAudioNeverAskAgain() {
        // Both buttons close this screen; the positive one first opens this app's system settings
        // page.
        AlertDialog.Builder(this).run {
            setTitle(R.string.record)
            setMessage(getString(R.string.need_user_open_record_audio_permission))
            setPositiveButton(getString(R.string.go_setting)) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + this@ChatAIActivity.packageName)
                startActivity(intent)
                finish()
            }
            setNegativeButton(getString(R.string.cancel)) { _, _ ->
                finish()
            }
            create()
        }.show()
    }

    @OnShowRationale(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
    fun showRationaleForRecordAudioBy33(request: PermissionRequest) {
        toShowRationaleForRecordAudio(request)
    }

    /**
     * 拒绝录音权限
     */
    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
    fun recordAudioDeniedBy33() {
        ToastUtils.show(getString(R.string.unable_record_audio_tips))
    }

    /**
     * 永远拒绝 权限
     */
    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
    fun recordAudioNeverAskAgainBy33() {
        toRecordAudioNeverAskAgain()
    }

    /**
     * The body is empty, so a grant runs nothing here; readiness is reported only through
     * verifyChatAIReady.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO)
    fun showRecordAudioBy33() {

    }

    @OnShowRationale(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun showRationaleForRecordAudio(request: PermissionRequest) {
        toShowRationaleForRecordAudio(request)
    }

    /**
     * 拒绝录音权限
     */
    @OnPermissionDenied(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun recordAudioDenied() {
        ToastUtils.show(getString(R.string.unable_record_audio_tips))
    }

    /**
     * 永远拒绝 权限
     */
    @OnNeverAskAgain(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun recordAudioNeverAskAgain() {
        toRecordAudioNeverAskAgain()
    }

    @NeedsPermission(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    fun showRecordAudio() {

    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun initAudio() {
        audioRecorder = AudioRecorder.getInstance(this)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager!!.isBluetoothScoOn = true
        if (Build.VERSION.SDK_INT < 28) {
            mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_READY_FINISH)
            return
        }

        // The registered callback has empty handlers, so devices added or removed later do not
        // change bleInputDevice.
        audioManager!!.registerAudioDeviceCallback(audioDeviceCallback, null)
        val allDeviceInfo = audioManager!!.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        /**
         * 系统限制时SCO设备地址返回全0，无法按地址匹配手表的音频设备
         */
        for (device in allDeviceInfo) {
            LogUtils.d("经典蓝牙地址：${device.address}")
            LogUtils.d("type：${device.type}")
            LogUtils.d("name：${device.productName}")
            // Reached before any match, this case ends the scan with a null device but still
            // reports READY_FINISH, so recording later passes null to createAudio.
            if (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO && device.address == "00:00:00:00:00:00") {
                LogUtils.d("因系统限制，无法获取Mac地址，${device.address}")
                bleInputDevice = null
                mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_READY_FINISH)
                return
            }
            // The first SCO device whose address equals HealthApplication.btDeviceId is kept, and
            // the loop stops there.
            if (device.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO && device.address == HealthApplication.btDeviceId) {
                LogUtils.d("已匹配到音频蓝牙：${device.address}")
                bleInputDevice = device
                break
            }
        }
        if (null == bleInputDevice) {
            mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_READY_FAIL)
        } else {
            mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_READY_FINISH)
        }
    }

    private val audioDeviceCallback: AudioDeviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<AudioDeviceInfo>) {
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<AudioDeviceInfo>) {
        }
    }

    /**
     * 开始录音
     */
    private fun startRecording() {
        // Names the file by the current time to the second; uploadDeviceAudio later builds its
        // .wav path from the same recordFileName. While audioManager is null the block is skipped,
        // leaving audioFlag and talksFlag unchanged. An IllegalStateException from the calls is
        // logged and also leaves the flags unchanged.
        try {
            val simpleDateFormat = SimpleDateFormat("yyyyMMddhhmmss", Locale.US)
            recordFileName = simpleDateFormat.format(Date())

            audioManager?.let {
                it.startBluetoothSco()

                audioRecorder!!.run {
                    // A matched watch device is passed to createAudio; otherwise null is passed.
                    bleInputDevice?.let {
                        createAudio(this@ChatAIActivity, recordFileName, bleInputDevice)
                        startRecord(null)
                    } ?: run {
                        createAudio(this@ChatAIActivity, recordFileName, null)
                        startRecord(null)
                    }
                }
                audioFlag = true
                talksFlag = true
            }
        } catch (e: IllegalStateException) {
            LogUtils.e(e.message)
        }
    }

    private fun stopRecording() {
        audioRecorder?.let {
            // The audioFlag check makes repeated stops from the timeout, stop and close paths act
            // only once. SCO is switched off together with the recording.
            if (it.status != AudioRecorder.Status.STATUS_NO_READY && audioFlag) {
                audioFlag = false
                it.stopRecord()
                audioManager!!.stopBluetoothSco()
            }
        }
    }

    /**
     * 读取.wav音频文件，上传到AI服务器
     */
    fun uploadDeviceAudio() {
        // Built from the name set by the last startRecording.
        val path = filesDir.absolutePath + FileUtil.AUDIO_WAV_BASEPATH + recordFileName + ".wav"
        LogUtils.d("upload audio file path：$path")
        mViewModel.audioToText(path)

        slide = false

        // Adds an empty user row as a placeholder. audioIndex points at it until the
        // speech-to-text result or the 15 s wait fills it.
        listMessage.add(
            ChatAIMessageBean(
                1,
                "",
                HealthApplication.getUser_2().avatar
            )
        )
        adapter!!.notifyDataSetChanged()
        audioIndex = listMessage.lastIndex
        doWaitVoiceTextTask()
    }

    /**
     * Runs on the sender timer thread. Each tick sends the next chunk of up to 200 bytes from
     * lastBufferIndex, and no more than 500 bytes go out in total.
     */
    private fun sendChatAITextToDevice() {
        if (null == bufferReply || bufferReply!!.isEmpty()) return
        // Once 500 bytes have been sent, the watch is told the reply is over-long and sending
        // stops.
        if (lastBufferIndex + 1 > sendMax) {
            LogUtils.d("ChatAI回复手表长度超过500，停止继续发送！")
            mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_CONTENT_SUPER_LONG)
            stopReplyDeviceTask()
            return
        }

        var endFlag = false
        // Example with a 700-byte reply: the first two ticks send bytes 0–200 and 200–400. The
        // third computes end 600, which exceeds 500, so bytes 400–500 go as packet 3, followed by
        // SUPER_LONG and a stop. A 450-byte reply instead ends with bytes 400–450 as packet 3.
        val aiLen = lastBufferIndex + aiToDeviceLen
        val end = aiLen.coerceAtMost(bufferReply!!.size)
        var aiReplyBytes: ByteArray
        if (end > sendMax) {
            aiReplyBytes = bufferReply!!.copyOfRange(lastBufferIndex, sendMax)
            lastBufferIndex = sendMax
        } else {
            aiReplyBytes = bufferReply!!.copyOfRange(lastBufferIndex, end)
            lastBufferIndex = end
        }
        // An empty chunk means everything received so far has been sent. If the reply is complete,
        // the watch gets CONTENT_FINISH; otherwise the tick waits for more text.
        if (aiReplyBytes.isEmpty()) {
            if (chatAIReplyComplete && lastBufferIndex == bufferReply!!.size) {
                LogUtils.d("APP已响应手表提问完成！")
                mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_CONTENT_FINISH)
                stopReplyDeviceTask()
            }
            return
        }

        sendBufferIndex++

        if (end > sendMax) {
            LogUtils.d("ChatAI回复手表长度超过500，停止继续发送！")
            mWearViewModel!!.chatAiToWearText(
                ChatAICodeType.CHAT_AI_CONTENT, sendBufferIndex, aiReplyBytes
            )
            mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_CONTENT_SUPER_LONG)
            stopReplyDeviceTask()
            return
        }

        // endFlag marks that this packet reaches the end of the current text. Finish is sent only
        // if the done marker has also arrived; otherwise a later tick finishes through the
        // empty-chunk branch.
        if (lastBufferIndex == bufferReply!!.size) {
            endFlag = true
        }
        mWearViewModel!!.chatAiToWearText(
            ChatAICodeType.CHAT_AI_CONTENT, sendBufferIndex, aiReplyBytes
        )

        if (chatAIReplyComplete && endFlag) {
            LogUtils.d("APP已响应手表提问完成！")
            mWearViewModel!!.chatAiToWearStatus(ChatAICodeType.CHAT_AI_CONTENT_FINISH)
            stopReplyDeviceTask()
        }
    }
}
