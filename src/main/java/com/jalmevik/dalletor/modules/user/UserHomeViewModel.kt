package com.jalmevik.dalletor.modules.user

import androidx.lifecycle.MutableLiveData
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.modules.user.bean.FollowFansBean
import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.mvvm.requestZ
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** A user's home page (counts, signature, cover), the lists of whom they follow and who follows them, and the cover upload. */
class UserHomeViewModel : BaseViewModel<ApiRepository>() {
    val homeLiveData = MutableLiveData<BaseResponseZ<UserHomeBean>>()
    val followFansLiveData = MutableLiveData<BaseResponseZ<MutableList<FollowFansBean>>>()
    val coverLiveData = MutableLiveData<BaseResponseZ<UserBean>>()

    fun getUserHome(userId: Int) {
        // The sign covers token and userId together.
        val map = hashMapOf<String, Any>("token" to HealthApplication.userToken, "userId" to userId)
        requestZ({ mRepository.getUserHome(map, getSign(map)) }, homeLiveData)
    }

    /** isFollow: the users userId follows; otherwise the users who follow userId. */
    fun getFollowFans(userId: Int, isFollow: Boolean) {
        // isFollow is sent as a boolean and is part of the signed map.
        val map = hashMapOf<String, Any>("token" to HealthApplication.userToken, "userId" to userId, "isFollow" to isFollow)
        requestZ({ mRepository.getFollowFans(map, getSign(map)) }, followFansLiveData)
    }

    /** Sends the picture at path as the signed-in user's cover; the sign covers the token only. */
    fun uploadCover(path: String) {
        val token = HealthApplication.userToken
        // asRequestBody reads the file only when the request is written, so the file at path must
        // still exist then.
        val file = File(path)
        val parts = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("token", token)
            .addFormDataPart("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            .build().parts
        // The file part is not in any map, so the sign is taken over the token alone.
        val sign = getSign(mapOf("token" to token))
        requestZ({ mRepository.uploadCover(parts, sign) }, coverLiveData)
    }
}
