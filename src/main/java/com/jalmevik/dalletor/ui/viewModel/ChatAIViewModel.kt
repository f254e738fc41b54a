/*
 * Builds three signed server requests for AI chat: a multipart voice-recording upload for
 * speech-to-text, a text submission, and a reply lookup by message id. Each method fills a map,
 * derives a signature from it with getSign, and passes a repository call to requestZ together with
 * its own LiveData for the result. The methods share no state apart from these LiveData fields.
 */
package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.data.sp.SPWatch
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import java.io.File
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ChatAIViewModel : BaseViewModel<ApiRepository>() {
    // 语音转文本
    var audioToTextLiveData = MutableLiveData<BaseResponseZ<String>>()

    /**
     * 语音转文本
     */
    fun audioToText(path: String) {
        // The form carries the audio file plus token, timezone id, timestamp, pid and mac, all as
        // string parts.
        val formBodyBuilder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val file = File(path)
        val pid: Int = SPWatch.pid
        val mac = HealthApplication.deviceId
        // The file part is always typed multipart/form-data, whatever the audio format behind the
        // path.
        formBodyBuilder.addFormDataPart(
            "file", file.name,
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        )
        formBodyBuilder.addFormDataPart("token", HealthApplication.getUserToken())
        formBodyBuilder.addFormDataPart("timezone", TimeZone.getDefault().id)
        formBodyBuilder.addFormDataPart("time", getTime().toString())
        formBodyBuilder.addFormDataPart("pid", pid.toString())
        formBodyBuilder.addFormDataPart("mac", mac)
        // Only the list of parts is passed on, not the built body, so the repository receives each
        // field as its own part.
        val parts = formBodyBuilder.build().parts
        // The signature covers only pid and mac; the file, token, timezone and time parts are not
        // part of what getSign sees.
        val map: HashMap<String, Any> = HashMap()
        map["pid"] = pid
        map["mac"] = mac
        val sign: String = getSign(map)
        requestZ({ mRepository.audioToText(parts, sign) }, audioToTextLiveData)
    }

    // AI文字发送
    var aiSubmitLiveData = MutableLiveData<BaseResponseZ<String>>()

    /**
     * AI聊天发送
     */
    fun chatAISubmit(text: String) {
        // The same map is both signed and sent, so the signed keys and the submitted fields always
        // match.
        val map: HashMap<String, Any> = HashMap()
        map["text"] = text
        map["pid"] = SPWatch.pid
        map["mac"] = HealthApplication.deviceId
        val sign: String = getSign(map)
        requestZ({ mRepository.chatAISubmit(map, sign) }, aiSubmitLiveData)
    }

    // Ai 回答
    var aiReplyLiveData = MutableLiveData<BaseResponseZ<String>>()

    /**
     * 获取AI回答
     */
    fun getChatAIReply(messageId: String) {
        // The signature here covers only the message id, without pid or mac.
        val map: HashMap<String, Any> = HashMap()
        map["messageId"] = messageId
        val sign: String = getSign(map)
        requestZ({ mRepository.getChatAIReply(map, sign) }, aiReplyLiveData)
    }
}
