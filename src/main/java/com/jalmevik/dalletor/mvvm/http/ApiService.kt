/*
 * Declares the server's endpoints for Retrofit, which builds the calls at run time from the
 * annotations. Each method is a suspend POST to a path relative to the Retrofit base URL. Form
 * methods send the entries of map as fields followed by a sign field, and multipart methods send
 * the given parts followed by the sign part. A call returns the decoded body, while a non-2xx
 * status or a failed connection ends it with an exception instead. ApiRepository calls each method
 * with the map and sign a view model built.
 */
package com.jalmevik.dalletor.mvvm.http

import com.jalmevik.dalletor.bean.AllMessageBean
import com.jalmevik.dalletor.bean.AddTextMessageBean
import com.jalmevik.dalletor.bean.AppNewVersionBean
import com.jalmevik.dalletor.bean.FeedbackMessageBean
import com.jalmevik.dalletor.modules.user.UserHomeBean
import com.jalmevik.dalletor.modules.user.bean.FollowFansBean
import com.jalmevik.dalletor.bean.ApplyDetailBean
import com.jalmevik.dalletor.bean.FirmwareVersionBean
import com.jalmevik.dalletor.bean.MemberListBean
import com.jalmevik.dalletor.bean.MemberLocationBean
import com.jalmevik.dalletor.bean.RandomAccountBean
import com.jalmevik.dalletor.bean.SearchSharedSpaceBean
import com.jalmevik.dalletor.bean.SharedSpaceDetailBean
import com.jalmevik.dalletor.bean.SharedSpaceInfoBean
import com.jalmevik.dalletor.bean.SharedSpaceMemberDetailBean
import com.jalmevik.dalletor.bean.SharedSpacesBean
import com.jalmevik.dalletor.bean.SpaceRankingBean
import com.jalmevik.dalletor.bean.ThirdAccountBean
import com.jalmevik.dalletor.bean.UploadImgBean
import com.jalmevik.dalletor.bean.UserDialsBean
import com.jalmevik.dalletor.modules.dial.DialTemplateBean
import com.jalmevik.dalletor.bean.DialDiyDetailBean
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.sports.entity.UploadedSportBean
import com.jalmevik.dalletor.ui.device.bean.DailStyleBean
import com.jalmevik.dalletor.ui.device.bean.DialBean
import com.jalmevik.dalletor.ui.device.bean.WatchBean
import com.jalmevik.dalletor.ui.device.bean.DialDetailBean
import com.jalmevik.dalletor.ui.device.bean.DiyDetailBean
import com.jalmevik.dalletor.ui.device.bean.WearInfoBean
import com.jalmevik.dalletor.ui.device.bean.WeatherInfo
import com.jalmevik.dalletor.ui.viewModel.InitAppBean
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The server's API. Every call is a POST: the parameters go as form fields next to their sign, or,
 * for uploads, as multipart parts with the sign as one more part named "sign".
 */
interface ApiService {

    // user, login and account
    @FormUrlEncoded
    @POST("api/sms/send")
    suspend fun send(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/user/signInByPhone")
    suspend fun loginPhone(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserBean>

    /**
     * Each value is turned into text and percent-encoded. For a map of token abc and userId 12,
     * the body is token=abc&userId=12 followed by the sign field, with the map entries in the
     * map's own iteration order.
     */
    @FormUrlEncoded
    @POST("api/user/signInByEmail")
    suspend fun loginEmail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserBean>

    @FormUrlEncoded
    @POST("api/user/signInByPhoneId")
    suspend fun signInByPhoneId(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserBean>

    @FormUrlEncoded
    @POST("api/user/signInByAccount")
    suspend fun signInByAccount(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserBean>

    @FormUrlEncoded
    @POST("api/user/getRandomAccount")
    suspend fun getRandomAccount(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<RandomAccountBean>

    /**
     * The route is registerByAccount while the method is accountRegister; ApiRepository keeps the
     * same method name.
     */
    @FormUrlEncoded
    @POST("api/user/registerByAccount")
    suspend fun accountRegister(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserBean>

    @FormUrlEncoded
    @POST("api/user/registerByEmail")
    suspend fun registerEmail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserBean>

    @FormUrlEncoded
    @POST("api/user/resetPasswordByEmail")
    suspend fun resetPasswordByEmail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserBean>

    /**
     * getInfo and updateInfo share the UserBean result with the login calls, so a field added to
     * UserBean shows up in all of them.
     */
    @FormUrlEncoded
    @POST("api/user/getInfo")
    suspend fun getInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserBean>

    @FormUrlEncoded
    @POST("api/user/updateInfo")
    suspend fun updateInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserBean>

    @Multipart
    @POST("api/user/uploadAvatar")
    suspend fun uploadAvatar(@Part parts: List<MultipartBody.Part>, @Part sign: MultipartBody.Part): BaseResponseZ<UserBean>

    /**
     * The third-account routes sit under api/user/thirdAccount/ and use the same form fields plus
     * sign.
     */
    @FormUrlEncoded
    @POST("api/user/thirdAccount/signIn")
    suspend fun thirdAccountLogin(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserBean>

    @FormUrlEncoded
    @POST("api/user/thirdAccount/list")
    suspend fun getThirdAccountList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<ThirdAccountBean>

    @FormUrlEncoded
    @POST("api/user/thirdAccount/bind")
    suspend fun bindThirdAccount(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserBean>

    /**
     * initApp posts to api/app/init, while getAppNewVersion and getAppInfo further down use other
     * api/app routes.
     */
    @FormUrlEncoded
    @POST("api/app/init")
    suspend fun initApp(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<InitAppBean>

    /**
     * Posts to api/feedback/allMessage, the same prefix as getFeedbackList and addFeedbackText
     * further down.
     */
    @FormUrlEncoded
    @POST("api/feedback/allMessage")
    suspend fun addTextMessage(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<AllMessageBean>

    // shared spaces
    @FormUrlEncoded
    @POST("api/sharedSpace/list")
    suspend fun getSharedSpaceList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<MutableList<SharedSpacesBean>>

    /**
     * The shared-space routes all sit under api/sharedSpace/, and those that only change state
     * decode data as String.
     */
    @FormUrlEncoded
    @POST("api/sharedSpace/add")
    suspend fun addSharedSpace(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/sharedSpace/info")
    suspend fun getSharedSpaceInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<SharedSpaceInfoBean>

    /**
     * This is the step ranking of one shared space. getStepRanking near the end posts to
     * api/step/ranking and decodes a single StepRankingBean instead of a list.
     */
    @FormUrlEncoded
    @POST("api/sharedSpace/stepRanking")
    suspend fun getSharedSpaceStepRanking(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<MutableList<SpaceRankingBean>>

    @FormUrlEncoded
    @POST("api/sharedSpace/applyJoin")
    suspend fun sharedSpaceApplyJoin(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/sharedSpace/memberDetail")
    suspend fun getSharedSpaceMemberDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<SharedSpaceMemberDetailBean>

    @FormUrlEncoded
    @POST("api/sharedSpace/detail")
    suspend fun getSharedSpaceDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<SharedSpaceDetailBean>

    @FormUrlEncoded
    @POST("api/sharedSpace/delete")
    suspend fun delSharedSpace(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/sharedSpace/applyDetail")
    suspend fun getApplyDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<ApplyDetailBean>

    /**
     * agreeApply and rejectApply are separate routes, so the answer sent is chosen by the method
     * called, not by a field.
     */
    @FormUrlEncoded
    @POST("api/sharedSpace/agreeApply")
    suspend fun agreeApplyJoin(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/sharedSpace/rejectApply")
    suspend fun rejectApplyJoin(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    /**
     * updateSharedSpaceInfo and updateMemberInfo post to different routes but both decode
     * SharedSpaceInfoBean.
     */
    @FormUrlEncoded
    @POST("api/sharedSpace/update")
    suspend fun updateSharedSpaceInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<SharedSpaceInfoBean>

    @FormUrlEncoded
    @POST("api/sharedSpace/updateMember")
    suspend fun updateMemberInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<SharedSpaceInfoBean>

    @FormUrlEncoded
    @POST("api/sharedSpace/deleteMember")
    suspend fun delSharedSpaceMember(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/sharedSpace/quit")
    suspend fun memberQuit(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/sharedSpace/members")
    suspend fun getMemberList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<MutableList<MemberListBean>>

    @FormUrlEncoded
    @POST("api/sharedSpace/transferAdmin")
    suspend fun transferAdmin(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    /**
     * memberLocations decodes a single MemberLocationBean, unlike members, which decodes a list.
     */
    @FormUrlEncoded
    @POST("api/sharedSpace/memberLocations")
    suspend fun getMemberLocationsList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<MemberLocationBean>

    @FormUrlEncoded
    @POST("api/sharedSpace/search")
    suspend fun getSearchSharedSpaceInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<SearchSharedSpaceBean>

    /**
     * This is the generic image upload; its parts come from the caller and the sign part from
     * ApiRepository.signPart.
     */
    @Multipart
    @POST("api/file/uploadImg")
    suspend fun uploadImg(@Part parts: List<MultipartBody.Part>, @Part sign: MultipartBody.Part): BaseResponseZ<UploadImgBean>

    // health uploads
    @FormUrlEncoded
    @POST("api/health/addLocation")
    suspend fun addLocationHealth(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    /**
     * The readings go as plain form fields, turned into text by Retrofit's string conversion,
     * which by default is toString, so a value must print in the form the server expects.
     */
    @FormUrlEncoded
    @POST("api/health/addSleep")
    suspend fun addSleepHealth(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/health/addHeartRate")
    suspend fun addHeartRateHealth(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/health/addBloodPressure")
    suspend fun addBloodPressureHealth(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/health/addBloodOxygen")
    suspend fun addBloodOxygenHealth(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    // weather
    @FormUrlEncoded
    @POST("api/weather/city")
    suspend fun getCityWeather(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<List<WeatherInfo>>

    /**
     * Location-based weather; it and the city call decode the same List<WeatherInfo>.
     */
    @FormUrlEncoded
    @POST("api/weather/location")
    suspend fun getWeather(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<List<WeatherInfo>>

    // device and firmware
    @FormUrlEncoded
    @POST("api/device/bind")
    suspend fun bindDevice(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    /**
     * bind and unbind are separate routes under api/device/.
     */
    @FormUrlEncoded
    @POST("api/device/unbind")
    suspend fun unbindDevice(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    /**
     * getWearInfo decodes one WearInfoBean, and getFirmwareNewVersion below decodes one
     * FirmwareVersionBean.
     */
    @FormUrlEncoded
    @POST("api/device/wearInfo")
    suspend fun getWearInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<WearInfoBean>

    @FormUrlEncoded
    @POST("api/firmware/newVersion")
    suspend fun getFirmwareNewVersion(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<FirmwareVersionBean>

    /**
     * ota decodes an Int as its data, the only firmware call to do so.
     */
    @FormUrlEncoded
    @POST("api/firmware/ota")
    suspend fun ota(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<Int>

    // chat AI
    @Multipart
    @POST("api/chatAI/audioToText")
    suspend fun audioToText(@Part parts: List<MultipartBody.Part>, @Part sign: MultipartBody.Part): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/chatAI/submit")
    suspend fun chatAISubmit(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    /**
     * submit and reply are separate posts, and nothing in this interface links one to the other.
     */
    @FormUrlEncoded
    @POST("api/chatAI/reply")
    suspend fun getChatAIReply(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    // dials
    @FormUrlEncoded
    @POST("api/dial/styles")
    suspend fun getDialStyles(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<MutableList<DailStyleBean?>?>

    /**
     * The dial list calls declare their data as nullable, and getDialStyles and getDialStylePage
     * also allow null elements. The ? marks are only seen by Kotlin callers and do not change how
     * the body is decoded.
     */
    @FormUrlEncoded
    @POST("api/dial/byIds")
    suspend fun getDashboardByIds(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<List<DialBean>?>

    @FormUrlEncoded
    @POST("api/dial/dashboards")
    suspend fun getDashboards(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<List<WatchBean>?>

    @FormUrlEncoded
    @POST("api/dial/stylePage")
    suspend fun getDialStylePage(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<List<DialBean?>?>

    @FormUrlEncoded
    @POST("api/dial/diyDetail")
    suspend fun getDiyDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<DiyDetailBean?>

    /**
     * The DIY background upload is multipart and returns the same nullable DiyDetailBean as
     * diyDetail and deleteDiy.
     */
    @Multipart
    @POST("api/dial/uploadDiyBg")
    suspend fun uploadDiyBg(@Part parts: List<MultipartBody.Part>, @Part sign: MultipartBody.Part): BaseResponseZ<DiyDetailBean?>

    /**
     * The outer BaseResponseZ is non-null, so a 2xx reply with no body ends the call with an
     * exception instead of returning null.
     */
    @FormUrlEncoded
    @POST("api/dial/deleteDiy")
    suspend fun deleteDiyDial(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<DiyDetailBean?>

    @FormUrlEncoded
    @POST("api/dial/installed")
    suspend fun uploadWatchInstallSuccess(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String?>

    @FormUrlEncoded
    @POST("api/dial/detail")
    suspend fun getDialDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<DialDetailBean>

    // DIY dials: making, drafts, publishing
    @FormUrlEncoded
    @POST("api/dial/diyTemplates")
    suspend fun getDiyTemplates(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<List<DialTemplateBean>?>

    /**
     * The finished DIY dial goes as multipart parts rather than form fields; the result is a
     * nullable String.
     */
    @Multipart
    @POST("api/dial/diyDone")
    suspend fun dialDiyDone(@Part parts: List<MultipartBody.Part>, @Part sign: MultipartBody.Part): BaseResponseZ<String?>

    @FormUrlEncoded
    @POST("api/dial/userDials")
    suspend fun getUserDials(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<List<UserDialsBean>?>

    /**
     * getDialDiyDetail posts to api/dial/diyWork, while getDiyDetail above posts to
     * api/dial/diyDetail and decodes a different bean.
     */
    @FormUrlEncoded
    @POST("api/dial/diyWork")
    suspend fun getDialDiyDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<DialDiyDetailBean?>

    /**
     * Delete, publish and cancel of a DIY work are three routes with the same nullable String
     * result.
     */
    @FormUrlEncoded
    @POST("api/dial/deleteWork")
    suspend fun dialDiyDelete(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String?>

    @FormUrlEncoded
    @POST("api/dial/publishWork")
    suspend fun dialDiyPublish(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String?>

    @FormUrlEncoded
    @POST("api/dial/cancelPublish")
    suspend fun dialDiyCancel(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String?>

    // sports
    @FormUrlEncoded
    @POST("api/sport/upload")
    suspend fun uploadSport(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<Int>

    /**
     * Posts to api/sport/detail, while uploadSport above decodes an Int as data.
     */
    @FormUrlEncoded
    @POST("api/sport/detail")
    suspend fun getUploadedSport(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UploadedSportBean>
    // mine: app version, follow and like, account, feedback, user home
    @FormUrlEncoded
    @POST("api/app/newVersion")
    suspend fun getAppNewVersion(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<AppNewVersionBean>

    /**
     * follow and cancelFollow are separate routes under api/user/.
     */
    @FormUrlEncoded
    @POST("api/user/follow")
    suspend fun follow(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/user/cancelFollow")
    suspend fun cancelFollow(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    /**
     * Likes sit under api/dial/, not under api/user/ like follows.
     */
    @FormUrlEncoded
    @POST("api/dial/like")
    suspend fun likeDial(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/dial/cancelLike")
    suspend fun cancelLikeDial(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    @FormUrlEncoded
    @POST("api/user/logout")
    suspend fun logout(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    /**
     * logoutAccount is a separate route from logout.
     */
    @FormUrlEncoded
    @POST("api/user/logoutAccount")
    suspend fun logoutAccount(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    /**
     * getFeedbackList decodes a list of FeedbackMessageBean, while addFeedbackText decodes one
     * AddTextMessageBean.
     */
    @FormUrlEncoded
    @POST("api/feedback/list")
    suspend fun getFeedbackList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<MutableList<FeedbackMessageBean>>

    @FormUrlEncoded
    @POST("api/feedback/addText")
    suspend fun addFeedbackText(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<AddTextMessageBean>

    /**
     * Used by UserHomeViewModel.getUserHome with token and userId fields.
     */
    @FormUrlEncoded
    @POST("api/user/home")
    suspend fun getUserHome(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<UserHomeBean>

    /**
     * UserHomeViewModel sends isFollow as a Boolean, which goes out as the text true or false; the
     * same route serves both lists.
     */
    @FormUrlEncoded
    @POST("api/user/followFans")
    suspend fun getFollowFans(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<MutableList<FollowFansBean>>

    /**
     * Used by UserHomeViewModel.uploadCover, whose parts are the token and the file, followed by
     * the sign part.
     */
    @Multipart
    @POST("api/user/uploadCover")
    suspend fun uploadCover(@Part parts: List<MultipartBody.Part>, @Part sign: MultipartBody.Part): BaseResponseZ<UserBean>

    /**
     * The result types from here on are written with their full package names instead of imports,
     * so moving those beans means editing these lines.
     */
    @FormUrlEncoded
    @POST("api/message/list")
    suspend fun getMessages(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<MutableList<com.jalmevik.dalletor.bean.MessageListBean>>

    @FormUrlEncoded
    @POST("api/message/read")
    suspend fun readMessage(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    /**
     * getDialOrders decodes a list of DialOrdersBean, while getIntegralRecord below decodes one
     * IntegralRecordBean.
     */
    @FormUrlEncoded
    @POST("api/order/dialOrders")
    suspend fun getDialOrders(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<MutableList<com.jalmevik.dalletor.bean.DialOrdersBean>>

    @FormUrlEncoded
    @POST("api/integral/record")
    suspend fun getIntegralRecord(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<com.jalmevik.dalletor.modules.integral.bean.IntegralRecordBean>
    // health tab: badges, home counts, steps and the step ranking
    @FormUrlEncoded
    @POST("api/app/info")
    suspend fun getAppInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<com.jalmevik.dalletor.bean.AppInfoBean>

    /**
     * getAppInfo and getHomeInfo each decode a single bean, AppInfoBean and HomeInfoBean.
     */
    @FormUrlEncoded
    @POST("api/home/info")
    suspend fun getHomeInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<com.jalmevik.dalletor.bean.HomeInfoBean>

    /**
     * uploadStep decodes data as a plain String.
     */
    @FormUrlEncoded
    @POST("api/step/upload")
    suspend fun uploadStep(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<String>

    /**
     * getStepRanking decodes one StepRankingBean, while getSharedSpaceStepRanking decodes a list
     * of SpaceRankingBean.
     */
    @FormUrlEncoded
    @POST("api/step/ranking")
    suspend fun getStepRanking(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<com.jalmevik.dalletor.modules.health.bean.StepRankingBean>

    @FormUrlEncoded
    @POST("api/health/preview")
    suspend fun getHealthPreview(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("sign") sign: String): BaseResponseZ<com.jalmevik.dalletor.ui.health.MyHealthData>
}
