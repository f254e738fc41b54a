/*
 * Wraps each ApiService call in a suspend method that takes the request parameters as a map and
 * the sign made from them, and returns the server's BaseResponseZ unchanged. Form calls pass map
 * and sign straight through. Upload calls take multipart parts the caller has already built and
 * turn the sign into one more form part. BaseViewModel builds this class by reflection through its
 * no-argument constructor, so that constructor has to stay. The class holds no state between
 * calls.
 */
package com.jalmevik.dalletor.mvvm.http

import com.jalmevik.dalletor.bean.AddTextMessageBean
import com.jalmevik.dalletor.bean.AppNewVersionBean
import com.jalmevik.dalletor.bean.FeedbackMessageBean
import com.jalmevik.dalletor.modules.user.UserHomeBean
import com.jalmevik.dalletor.modules.user.bean.FollowFansBean
import com.jalmevik.dalletor.bean.AllMessageBean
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
import com.jalmevik.dalletor.mvvm.BaseRepository
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.device.bean.DailStyleBean
import com.jalmevik.dalletor.ui.device.bean.DialBean
import com.jalmevik.dalletor.ui.device.bean.WatchBean
import com.jalmevik.dalletor.ui.device.bean.DialDetailBean
import com.jalmevik.dalletor.ui.device.bean.DiyDetailBean
import com.jalmevik.dalletor.ui.device.bean.WearInfoBean
import com.jalmevik.dalletor.ui.device.bean.WeatherInfo
import com.jalmevik.dalletor.ui.sports.entity.UploadedSportBean
import com.jalmevik.dalletor.ui.viewModel.InitAppBean
import okhttp3.MultipartBody

/**
 * The calls of the view models; map holds the request parameters and sign their SignUntil sign.
 */
class ApiRepository : BaseRepository() {

    /**
     * This is a getter, not a stored field: every call asks RetrofitFactory for the service again,
     * so the repository never keeps its own reference.
     */
    private val service: ApiService
        get() = RetrofitFactory.getInstance().getApiService()

    /**
     * Wraps the sign as a form part named sign for the multipart calls. Callers must not put a
     * sign part in their own parts list as well, or the request carries that field twice.
     */
    private fun signPart(sign: String): MultipartBody.Part = MultipartBody.Part.createFormData("sign", sign)

    // user, login and account
    suspend fun send(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.send(map, sign)

    /**
     * The caller computes sign from map before this call, so map must not change between getSign
     * and here. A key added afterwards would be sent without being part of what was signed.
     */
    suspend fun loginPhone(map: Map<String, Any>, sign: String): BaseResponseZ<UserBean> =
        service.loginPhone(map, sign)

    suspend fun loginEmail(map: Map<String, Any>, sign: String): BaseResponseZ<UserBean> =
        service.loginEmail(map, sign)

    /**
     * The sign-in variants differ only in route (phone, email, phone id or account) and in the
     * fields the caller puts in map; all of them decode UserBean.
     */
    suspend fun signInByPhoneId(map: Map<String, Any>, sign: String): BaseResponseZ<UserBean> =
        service.signInByPhoneId(map, sign)

    suspend fun signInByAccount(map: Map<String, Any>, sign: String): BaseResponseZ<UserBean> =
        service.signInByAccount(map, sign)

    suspend fun getRandomAccount(map: Map<String, Any>, sign: String): BaseResponseZ<RandomAccountBean> =
        service.getRandomAccount(map, sign)

    suspend fun accountRegister(map: Map<String, Any>, sign: String): BaseResponseZ<UserBean> =
        service.accountRegister(map, sign)

    suspend fun registerEmail(map: Map<String, Any>, sign: String): BaseResponseZ<UserBean> =
        service.registerEmail(map, sign)

    suspend fun resetPasswordByEmail(map: Map<String, Any>, sign: String): BaseResponseZ<UserBean> =
        service.resetPasswordByEmail(map, sign)

    suspend fun getInfo(map: Map<String, Any>, sign: String): BaseResponseZ<UserBean> =
        service.getInfo(map, sign)

    suspend fun updateInfo(map: Map<String, Any>, sign: String): BaseResponseZ<UserBean> =
        service.updateInfo(map, sign)

    /**
     * The avatar goes as a multipart request: parts holds the fields and the file, and signPart
     * adds the sign after them.
     */
    suspend fun uploadAvatar(parts: List<MultipartBody.Part>, sign: String): BaseResponseZ<UserBean> =
        service.uploadAvatar(parts, signPart(sign))

    suspend fun thirdAccountLogin(map: Map<String, Any>, sign: String): BaseResponseZ<UserBean> =
        service.thirdAccountLogin(map, sign)

    /**
     * getThirdAccountList decodes ThirdAccountBean, while the third-account sign-in and bind calls
     * decode UserBean.
     */
    suspend fun getThirdAccountList(map: Map<String, Any>, sign: String): BaseResponseZ<ThirdAccountBean> =
        service.getThirdAccountList(map, sign)

    suspend fun bindThirdAccount(map: Map<String, Any>, sign: String): BaseResponseZ<UserBean> =
        service.bindThirdAccount(map, sign)

    suspend fun initApp(map: Map<String, Any>, sign: String): BaseResponseZ<InitAppBean> =
        service.initApp(map, sign)

    /**
     * Posts to api/feedback/allMessage and decodes AllMessageBean. addFeedbackText, further down,
     * posts to api/feedback/addText instead.
     */
    suspend fun addTextMessage(map: Map<String, Any>, sign: String): BaseResponseZ<AllMessageBean> =
        service.addTextMessage(map, sign)

    // shared spaces
    suspend fun getSharedSpaceList(map: Map<String, Any>, sign: String): BaseResponseZ<MutableList<SharedSpacesBean>> =
        service.getSharedSpaceList(map, sign)

    /**
     * The shared-space writes (add, apply, delete, agree, reject, quit, transfer) decode data as a
     * plain String, so any result beyond the response itself has to be read from that string.
     */
    suspend fun addSharedSpace(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.addSharedSpace(map, sign)

    suspend fun getSharedSpaceInfo(map: Map<String, Any>, sign: String): BaseResponseZ<SharedSpaceInfoBean> =
        service.getSharedSpaceInfo(map, sign)

    suspend fun getSharedSpaceStepRanking(map: Map<String, Any>, sign: String): BaseResponseZ<MutableList<SpaceRankingBean>> =
        service.getSharedSpaceStepRanking(map, sign)

    suspend fun sharedSpaceApplyJoin(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.sharedSpaceApplyJoin(map, sign)

    suspend fun getSharedSpaceMemberDetail(map: Map<String, Any>, sign: String): BaseResponseZ<SharedSpaceMemberDetailBean> =
        service.getSharedSpaceMemberDetail(map, sign)

    suspend fun getSharedSpaceDetail(map: Map<String, Any>, sign: String): BaseResponseZ<SharedSpaceDetailBean> =
        service.getSharedSpaceDetail(map, sign)

    suspend fun delSharedSpace(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.delSharedSpace(map, sign)

    suspend fun getApplyDetail(map: Map<String, Any>, sign: String): BaseResponseZ<ApplyDetailBean> =
        service.getApplyDetail(map, sign)

    suspend fun agreeApplyJoin(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.agreeApplyJoin(map, sign)

    suspend fun rejectApplyJoin(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.rejectApplyJoin(map, sign)

    /**
     * updateSharedSpaceInfo and updateMemberInfo both decode SharedSpaceInfoBean, so a change to
     * that bean affects both results.
     */
    suspend fun updateSharedSpaceInfo(map: Map<String, Any>, sign: String): BaseResponseZ<SharedSpaceInfoBean> =
        service.updateSharedSpaceInfo(map, sign)

    suspend fun updateMemberInfo(map: Map<String, Any>, sign: String): BaseResponseZ<SharedSpaceInfoBean> =
        service.updateMemberInfo(map, sign)

    suspend fun delSharedSpaceMember(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.delSharedSpaceMember(map, sign)

    suspend fun memberQuit(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.memberQuit(map, sign)

    suspend fun getMemberList(map: Map<String, Any>, sign: String): BaseResponseZ<MutableList<MemberListBean>> =
        service.getMemberList(map, sign)

    suspend fun transferAdmin(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.transferAdmin(map, sign)

    suspend fun getMemberLocationsList(map: Map<String, Any>, sign: String): BaseResponseZ<MemberLocationBean> =
        service.getMemberLocationsList(map, sign)

    suspend fun getSearchSharedSpaceInfo(map: Map<String, Any>, sign: String): BaseResponseZ<SearchSharedSpaceBean> =
        service.getSearchSharedSpaceInfo(map, sign)

    /**
     * Uses the same multipart path as uploadAvatar, but is sent to api/file/uploadImg and decoded
     * as UploadImgBean.
     */
    suspend fun uploadImg(parts: List<MultipartBody.Part>, sign: String): BaseResponseZ<UploadImgBean> =
        service.uploadImg(parts, signPart(sign))

    // health uploads
    suspend fun addLocationHealth(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.addLocationHealth(map, sign)

    /**
     * These health uploads report back only through a String data field. Nothing is cached here,
     * so sending the same readings twice makes two requests.
     */
    suspend fun addSleepHealth(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.addSleepHealth(map, sign)

    suspend fun addHeartRateHealth(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.addHeartRateHealth(map, sign)

    suspend fun addBloodPressureHealth(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.addBloodPressureHealth(map, sign)

    suspend fun addBloodOxygenHealth(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.addBloodOxygenHealth(map, sign)

    // weather
    suspend fun getCityWeather(map: Map<String, Any>, sign: String): BaseResponseZ<List<WeatherInfo>> =
        service.getCityWeather(map, sign)

    /**
     * getCityWeather and getWeather decode the same List<WeatherInfo> and differ only in route
     * (api/weather/city and api/weather/location), so whatever picks the place lies wholly in map.
     */
    suspend fun getWeather(map: Map<String, Any>, sign: String): BaseResponseZ<List<WeatherInfo>> =
        service.getWeather(map, sign)

    // device and firmware
    suspend fun bindDevice(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.bindDevice(map, sign)

    suspend fun unbindDevice(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.unbindDevice(map, sign)

    /**
     * getWearInfo decodes a single WearInfoBean, while bindDevice and unbindDevice only return a
     * String.
     */
    suspend fun getWearInfo(map: Map<String, Any>, sign: String): BaseResponseZ<WearInfoBean> =
        service.getWearInfo(map, sign)

    suspend fun getFirmwareNewVersion(map: Map<String, Any>, sign: String): BaseResponseZ<FirmwareVersionBean> =
        service.getFirmwareNewVersion(map, sign)

    /**
     * ota is the only device or firmware call whose data decodes as an Int.
     */
    suspend fun ota(map: Map<String, Any>, sign: String): BaseResponseZ<Int> =
        service.ota(map, sign)

    // chat AI
    suspend fun audioToText(parts: List<MultipartBody.Part>, sign: String): BaseResponseZ<String> =
        service.audioToText(parts, signPart(sign))

    /**
     * chatAISubmit and getChatAIReply are two independent posts. The repository keeps nothing
     * between them, so whatever ties a reply to its submission must be in the map the caller
     * sends.
     */
    suspend fun chatAISubmit(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.chatAISubmit(map, sign)

    suspend fun getChatAIReply(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.getChatAIReply(map, sign)

    // dials
    suspend fun getDialStyles(map: Map<String, Any>, sign: String): BaseResponseZ<MutableList<DailStyleBean?>?> =
        service.getDialStyles(map, sign)

    /**
     * The dial calls declare nullable data, and some also allow nullable list elements, so callers
     * must handle null there even when a response arrived.
     */
    suspend fun getDashboardByIds(map: Map<String, Any>, sign: String): BaseResponseZ<List<DialBean>?> =
        service.getDashboardByIds(map, sign)

    suspend fun getDashboards(map: Map<String, Any>, sign: String): BaseResponseZ<List<WatchBean>?> =
        service.getDashboards(map, sign)

    suspend fun getDialStylePage(map: Map<String, Any>, sign: String): BaseResponseZ<List<DialBean?>?> =
        service.getDialStylePage(map, sign)

    suspend fun getDiyDetail(map: Map<String, Any>, sign: String): BaseResponseZ<DiyDetailBean?> =
        service.getDiyDetail(map, sign)

    /**
     * uploadDiyBg uses the multipart path with signPart and decodes the same DiyDetailBean as
     * getDiyDetail and deleteDiyDial.
     */
    suspend fun uploadDiyBg(parts: List<MultipartBody.Part>, sign: String): BaseResponseZ<DiyDetailBean?> =
        service.uploadDiyBg(parts, signPart(sign))

    suspend fun deleteDiyDial(map: Map<String, Any>, sign: String): BaseResponseZ<DiyDetailBean?> =
        service.deleteDiyDial(map, sign)

    suspend fun uploadWatchInstallSuccess(map: Map<String, Any>, sign: String): BaseResponseZ<String?> =
        service.uploadWatchInstallSuccess(map, sign)

    suspend fun getDialDetail(map: Map<String, Any>, sign: String): BaseResponseZ<DialDetailBean> =
        service.getDialDetail(map, sign)

    // DIY dials
    suspend fun getDiyTemplates(map: Map<String, Any>, sign: String): BaseResponseZ<List<DialTemplateBean>?> =
        service.getDiyTemplates(map, sign)

    /**
     * The finished DIY dial goes as multipart parts rather than form fields; its data is a
     * nullable String.
     */
    suspend fun dialDiyDone(parts: List<MultipartBody.Part>, sign: String): BaseResponseZ<String?> =
        service.dialDiyDone(parts, signPart(sign))

    suspend fun getUserDials(map: Map<String, Any>, sign: String): BaseResponseZ<List<UserDialsBean>?> =
        service.getUserDials(map, sign)

    suspend fun getDialDiyDetail(map: Map<String, Any>, sign: String): BaseResponseZ<DialDiyDetailBean?> =
        service.getDialDiyDetail(map, sign)

    suspend fun dialDiyDelete(map: Map<String, Any>, sign: String): BaseResponseZ<String?> =
        service.dialDiyDelete(map, sign)

    suspend fun dialDiyPublish(map: Map<String, Any>, sign: String): BaseResponseZ<String?> =
        service.dialDiyPublish(map, sign)

    suspend fun dialDiyCancel(map: Map<String, Any>, sign: String): BaseResponseZ<String?> =
        service.dialDiyCancel(map, sign)

    // sports
    suspend fun uploadSport(map: Map<String, Any>, sign: String): BaseResponseZ<Int> =
        service.uploadSport(map, sign)
    /**
     * uploadSport decodes an Int, while getUploadedSport posts to api/sport/detail and decodes
     * UploadedSportBean.
     */
    suspend fun getUploadedSport(map: Map<String, Any>, sign: String): BaseResponseZ<UploadedSportBean> =
        service.getUploadedSport(map, sign)
    // mine
    suspend fun getAppNewVersion(map: Map<String, Any>, sign: String): BaseResponseZ<AppNewVersionBean> =
        service.getAppNewVersion(map, sign)

    /**
     * follow and cancelFollow are separate routes. The repository holds no follow state, so the
     * caller decides which one to send.
     */
    suspend fun follow(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.follow(map, sign)

    suspend fun cancelFollow(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.cancelFollow(map, sign)

    suspend fun likeDial(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.likeDial(map, sign)

    suspend fun cancelLikeDial(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.cancelLikeDial(map, sign)

    /**
     * logout and logoutAccount go to different routes (api/user/logout and api/user/logoutAccount)
     * with the same map-and-sign form.
     */
    suspend fun logout(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.logout(map, sign)

    suspend fun logoutAccount(map: Map<String, Any>, sign: String): BaseResponseZ<String> =
        service.logoutAccount(map, sign)

    suspend fun getFeedbackList(map: Map<String, Any>, sign: String): BaseResponseZ<MutableList<FeedbackMessageBean>> =
        service.getFeedbackList(map, sign)

    suspend fun addFeedbackText(map: Map<String, Any>, sign: String): BaseResponseZ<AddTextMessageBean> =
        service.addFeedbackText(map, sign)

    /**
     * UserHomeViewModel.getUserHome sends a map of token and userId. For token abc and userId 12,
     * the form body holds token, userId and sign fields, and the sign is made from those two
     * entries only.
     */
    suspend fun getUserHome(map: Map<String, Any>, sign: String): BaseResponseZ<UserHomeBean> =
        service.getUserHome(map, sign)

    /**
     * UserHomeViewModel adds isFollow as a Boolean, which reaches the server as the text true or
     * false. The same route serves both cases, told apart only by that field.
     */
    suspend fun getFollowFans(map: Map<String, Any>, sign: String): BaseResponseZ<MutableList<FollowFansBean>> =
        service.getFollowFans(map, sign)

    /**
     * In UserHomeViewModel.uploadCover, parts holds the token and the file while sign is made from
     * the token alone, so the file part is not covered by the sign.
     */
    suspend fun uploadCover(parts: List<MultipartBody.Part>, sign: String): BaseResponseZ<UserBean> =
        service.uploadCover(parts, signPart(sign))

    /**
     * These methods leave out their return type, so it is inferred from ApiService. Changing a
     * response type there changes this public signature too.
     */
    suspend fun getMessages(map: Map<String, Any>, sign: String) = service.getMessages(map, sign)

    suspend fun readMessage(map: Map<String, Any>, sign: String) = service.readMessage(map, sign)

    suspend fun getDialOrders(map: Map<String, Any>, sign: String) = service.getDialOrders(map, sign)

    suspend fun getIntegralRecord(map: Map<String, Any>, sign: String) = service.getIntegralRecord(map, sign)
    // health tab: badges, home counts, steps and the step ranking
    suspend fun getAppInfo(map: Map<String, Any>, sign: String) = service.getAppInfo(map, sign)

    /**
     * The health-tab calls follow the same inferred-type pattern: getHomeInfo yields
     * BaseResponseZ<HomeInfoBean> and getHealthPreview yields BaseResponseZ<MyHealthData>.
     */
    suspend fun getHomeInfo(map: Map<String, Any>, sign: String) = service.getHomeInfo(map, sign)

    suspend fun uploadStep(map: Map<String, Any>, sign: String) = service.uploadStep(map, sign)

    suspend fun getStepRanking(map: Map<String, Any>, sign: String) = service.getStepRanking(map, sign)

    /**
     * Like every method here, this one suspends until the service returns and passes the response
     * on without looking at its contents; any checks belong to the caller.
     */
    suspend fun getHealthPreview(map: Map<String, Any>, sign: String) = service.getHealthPreview(map, sign)
}
