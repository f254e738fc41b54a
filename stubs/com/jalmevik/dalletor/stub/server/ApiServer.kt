// A stand-in for the app's server, which can't be had here: a plain HTTP server on 127.0.0.1 inside the JVM.
package com.jalmevik.dalletor.stub.server

import com.jalmevik.dalletor.bean.AddTextMessageBean
import com.jalmevik.dalletor.bean.AppNewVersionBean
import com.jalmevik.dalletor.bean.FeedbackMessageBean
import com.jalmevik.dalletor.modules.user.UserHomeBean
import com.jalmevik.dalletor.bean.DialOrdersBean
import com.jalmevik.dalletor.modules.integral.bean.IntegralItemBean
import com.jalmevik.dalletor.modules.integral.bean.IntegralRecordBean
import com.jalmevik.dalletor.modules.user.bean.FollowFansBean
import com.google.gson.Gson
import com.jalmevik.dalletor.bean.AccountInfo
import com.jalmevik.dalletor.bean.ApplyDetailBean
import com.jalmevik.dalletor.bean.MessageListBean
import com.jalmevik.dalletor.bean.LocationsBean
import com.jalmevik.dalletor.bean.MemberListBean
import com.jalmevik.dalletor.bean.MemberLocationBean
import com.jalmevik.dalletor.bean.SearchSharedSpaceBean
import com.jalmevik.dalletor.bean.SharedSpaceDetailBean
import com.jalmevik.dalletor.bean.SharedSpaceInfoBean
import com.jalmevik.dalletor.bean.SharedSpaceMemberDetailBean
import com.jalmevik.dalletor.bean.SharedSpacesBean
import com.jalmevik.dalletor.bean.SpaceRankingBean
import com.jalmevik.dalletor.bean.FirmwareVersionBean
import com.jalmevik.dalletor.bean.RandomAccountBean
import com.jalmevik.dalletor.bean.ThirdAccountBean
import com.jalmevik.dalletor.bean.UploadImgBean
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.bean.AppInfoBean
import com.jalmevik.dalletor.bean.Exercise
import com.jalmevik.dalletor.bean.HomeInfoBean
import com.jalmevik.dalletor.bean.Ranking
import com.jalmevik.dalletor.modules.health.bean.StepRankingBean
import com.jalmevik.dalletor.modules.health.bean.StepRankingDetailBean
import com.jalmevik.dalletor.mvvm.http.NetConstant
import com.jalmevik.dalletor.mvvm.http.entity.BaseResponseZ
import com.jalmevik.dalletor.ui.device.bean.WearInfoBean
import com.jalmevik.dalletor.ui.device.bean.WeatherInfo
import com.jalmevik.dalletor.ui.viewModel.InitAppBean
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.random.Random

/**
 * Serves every path of ApiService and keeps accounts, md5 password hashes, tokens and verification
 * codes in memory. A request is answered as the app's server does: code 1 for a wrong sign, 2 with
 * a message for a refused request, 4 for an unknown token, 5 for a missing or malformed parameter,
 * 0 with the data (3 for a route with no handler). The health uploads are kept per
 * user (healthRecords). Shared spaces keep their admin, members and join applications; a member's
 * figures come from the health data that member uploaded, shown to others only for the kinds the
 * member shares.
 */
object ApiServer {

    /**
     * Its code and message become the response's code and msg; handle catches it, so a handler
     * just throws.
     */
    internal class Failure(val code: Int, message: String) : Exception(message)

    /**
     * password holds the md5 the app sent; an account made by phone, phoneId or a third-party
     * sign-in has an empty one and so never passes checkPassword.
     */
    private class Account(val user: UserBean, var password: String) {
        var phoneId = ""
        /** The third-party accounts bound to it: type to openId and the name shown there. */
        val third = HashMap<String, Pair<String, String>>()
        /** The health records the user uploaded, by kind (sleep, heartRate, ...), oldest first. */
        val health = HashMap<String, MutableList<Map<String, String>>>()
        /**
         * Ids of the users this one follows; followNumber and the other user's fansNumber move
         * only when this set changes.
         */
        val follows = HashSet<Int>()
        val likedDials = HashSet<Int>()
        val feedback = ArrayList<FeedbackMessageBean>()
        /** The dials the user bought and the points ledger. */
        val orders = ArrayList<DialOrdersBean>()
        val points = ArrayList<IntegralItemBean>()
    }

    /** A member of a shared space: its record id, the name shown there and the data kinds it shares. */
    private class SpaceMember(val recordId: Int, val userId: Int, var nickname: String, val funcs: MutableMap<String, Boolean>)

    /**
     * The admin is always among the members: addSpace adds the creator, transferAdmin picks only a
     * member, and deleteMember and quit refuse the admin. members is keyed by user id and keeps
     * join order.
     */
    private class Space(val id: Int, var name: String, var adminId: Int) {
        var imgUrl = ""
        var introduce = ""
        var notice = ""
        var noticeTime = ""
        val members = LinkedHashMap<Int, SpaceMember>()
    }

    /** An application to join a space; status 0 waiting, 1 agreed, 2 rejected. */
    private class Application(val recordId: Int, val spaceId: Int, val userId: Int, val remark: String, val funcs: Map<String, Boolean>) {
        /**
         * Set once by handleApplication, which refuses an application that is no longer 0.
         */
        var status = 0
    }

    /** A request's fields (form fields or multipart text parts), its files and its token header. */
    private class Call(val fields: Map<String, String>, val files: Map<String, ByteArray>, val headerToken: String?) {
        /**
         * An empty value counts as missing, so "name=" fails with code 5 just like no name at all.
         */
        fun need(key: String): String = fields[key]?.takeIf { it.isNotEmpty() } ?: throw Failure(5, "missing $key")
    }

    /**
     * signed lists the fields that the sign of a multipart call covers; a form call's sign covers
     * all its fields. A route without a handler is a feature still to come.
     */
    private class Route(val signed: List<String>? = null, val handler: ((Call) -> Any?)? = null)

    private val gson = Gson()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var baseUrl = ""
    private val accounts = ArrayList<Account>()
    /**
     * Current token to account; signIn drops an account's old token, so each account has at most
     * one that works.
     */
    private val tokens = HashMap<String, Account>()
    /**
     * One pending code per phone or address: sending again replaces it, and checkCode removes it
     * once it matches.
     */
    private val codes = HashMap<String, String>()
    private val files = HashMap<String, ByteArray>()
    private val images = HashMap<Int, UploadImgBean>()
    private val spaces = LinkedHashMap<Int, Space>()
    private val applications = ArrayList<Application>()
    /** Each user's messages, oldest first (an application to join a space tells its admin). */
    private val messages = HashMap<Int, MutableList<MessageListBean>>()
    /**
     * One counter for space members, applications and messages, so a record id is unique across
     * all three; deleteMember relies on that to find the space by record id alone.
     */
    private var nextRecordId = 1
    private var latestApp: AppNewVersionBean? = null
    private var latestAppCode = 0

    /** The bytes served at baseUrl + "files/" + name. */
    @Synchronized
    internal fun putFile(name: String, bytes: ByteArray): String {
        // The same name replaces the earlier bytes. baseUrl is empty until start, so a URL made
        // before then has no host.
        files[name] = bytes
        return baseUrl + "files/" + name
    }

    /** Device address to the account it is bound to, and what the watch said of itself. */
    val boundDevices = HashMap<String, Map<String, String>>()
    /**
     * At most one account per watch address; bindDevice refuses a second account, and the same
     * account may bind again.
     */
    private val deviceOwners = HashMap<String, Account>()

    /** Firmware releases per product id: the newest is offered to a watch below it. */
    private val firmware = HashMap<Int, FirmwareVersionBean>()

    /** The outcome of each upgrade the app reported: mac, firmware id, status. */
    val otaReports = ArrayList<Map<String, String>>()
    private val chatReplies = HashMap<String, String>()

    /**
     * Keys are the request path without its leading slash. A Route given a signed list is a
     * multipart call whose sign covers only those fields.
     */
    private val routes: Map<String, Route> = mapOf(
        "api/sms/send" to Route { send(it) },
        "api/user/signInByPhone" to Route { checkCode(it.need("phone"), it.need("code")); signIn(findOrCreate(it.need("phone"))) },
        "api/user/signInByEmail" to Route { signIn(checkPassword(accounts.find { a -> a.user.email == it.need("email") }, it.need("password"))) },
        "api/user/signInByPhoneId" to Route { signInByPhoneId(it.need("phoneId")) },
        "api/user/signInByAccount" to Route { signIn(checkPassword(accounts.find { a -> a.user.account == it.need("account") }, it.need("password"))) },
        "api/user/getRandomAccount" to Route { randomAccount() },
        "api/user/registerByAccount" to Route { register(it.need("account"), "", it.need("password")) },
        "api/user/registerByEmail" to Route { checkCode(it.need("email"), it.need("code")); register("", it.need("email"), it.need("password")) },
        "api/user/resetPasswordByEmail" to Route { resetPassword(it) },
        "api/user/getInfo" to Route { account(it.need("token")).user },
        "api/user/updateInfo" to Route { updateInfo(it) },
        "api/user/uploadAvatar" to Route(listOf("type", "token")) { uploadAvatar(it) },
        "api/user/thirdAccount/signIn" to Route { thirdAccountSignIn(it) },
        "api/user/thirdAccount/list" to Route { thirdAccountList(account(it.headerToken)) },
        "api/user/thirdAccount/bind" to Route { bindThirdAccount(it) },
        "api/app/init" to Route { it.need("appId")
            // An unknown or absent token is no error here: the unread flag is then just false.
            InitAppBean(newVersion(it.need("versionCode").toInt()) != null, false, tokens[it.headerToken ?: ""]?.let { a -> messages[a.user.id].orEmpty().any { m -> !m.read } } == true) },
        // no caller leaves feedback yet, so a signed-in user's conversation has no message
        "api/feedback/allMessage" to Route { account(it.headerToken); null },
        "api/app/newVersion" to Route { it.need("appId"); newVersion(it.need("versionCode").toInt()) },
        "api/user/follow" to Route { follow(it, true) },
        "api/user/cancelFollow" to Route { follow(it, false) },
        "api/dial/like" to Route { likeDial(it, true) },
        "api/dial/cancelLike" to Route { likeDial(it, false) },
        "api/user/logout" to Route { tokens.remove(account(it.need("token")).user.token); null },
        "api/user/logoutAccount" to Route { logoutAccount(account(it.need("token"))); null },
        "api/feedback/list" to Route { account(it.need("token")).feedback },
        "api/feedback/addText" to Route { addFeedback(it) },
        "api/user/home" to Route { userHome(account(it.need("token")), it.need("userId").toInt()) },
        "api/user/followFans" to Route { followFans(account(it.need("token")), it.need("userId").toInt(), it.need("isFollow").toBoolean()) },
        "api/user/uploadCover" to Route(listOf("token")) { uploadCover(it) },
        "api/message/list" to Route { page(it, messages[account(it.need("token")).user.id].orEmpty().asReversed()) },
        "api/message/read" to Route { val id = it.need("id").toInt()
            (messages[account(it.need("token")).user.id].orEmpty().find { m -> m.id == id } ?: throw Failure(2, "no such message")).read = true; null },
        "api/order/dialOrders" to Route { page(it, account(it.need("token")).orders.asReversed()) },
        "api/integral/record" to Route { integralRecord(it) },
        "api/sharedSpace/list" to Route { val me = account(it.headerToken).user.id
            // Only spaces the caller belongs to, including those the caller administers.
            spaces.values.filter { s -> me in s.members }.map { s -> SharedSpacesBean(s.id, s.name, s.imgUrl, s.adminId, s.members.size) } },
        "api/sharedSpace/add" to Route { addSpace(account(it.headerToken), it.need("name")) },
        "api/sharedSpace/info" to Route { spaceInfo(account(it.headerToken), space(it, "id")) },
        "api/sharedSpace/stepRanking" to Route { ranking(member(it, "id")) },
        "api/sharedSpace/applyJoin" to Route { applyJoin(it) },
        "api/sharedSpace/memberDetail" to Route { memberDetail(it) },
        "api/sharedSpace/detail" to Route { spaceDetail(it) },
        "api/sharedSpace/delete" to Route { spaces.remove(admin(it, "id").id); null },
        "api/sharedSpace/applyDetail" to Route { application(it).let { a -> val u = user(a.userId)
            // application() has already found this space through admin(), so the lookup is
            // non-null.
            ApplyDetailBean(u.avatar, a.recordId, u.nickname, a.remark, a.spaceId, spaces[a.spaceId]!!.name, a.status) } },
        "api/sharedSpace/agreeApply" to Route { handleApplication(it, 1) },
        "api/sharedSpace/rejectApply" to Route { handleApplication(it, 2) },
        "api/sharedSpace/update" to Route { updateSpace(it) },
        "api/sharedSpace/updateMember" to Route { updateMember(it) },
        "api/sharedSpace/deleteMember" to Route { deleteMember(it) },
        "api/sharedSpace/quit" to Route { quit(it) },
        "api/sharedSpace/members" to Route { member(it, "id").members.values.map { m -> memberBean(m) } },
        "api/sharedSpace/transferAdmin" to Route { transferAdmin(it) },
        "api/sharedSpace/memberLocations" to Route { memberLocations(member(it, "id")) },
        "api/sharedSpace/search" to Route { search(it) },
        "api/file/uploadImg" to Route(listOf("type")) { uploadImg(it) },
        "api/health/addLocation" to Route { addHealth(it, "location", "measurementTime", "lat", "lng", "mapType") },
        "api/health/addSleep" to Route { addHealth(it, "sleep", "date", "duration") },
        "api/health/addHeartRate" to Route { addHealth(it, "heartRate", "measurementTime", "hr") },
        "api/health/addBloodPressure" to Route { addHealth(it, "bloodPressure", "measurementTime", "high", "low") },
        "api/health/addBloodOxygen" to Route { addHealth(it, "bloodOxygen", "measurementTime", "bloodOxygen") },
        "api/weather/city" to Route { forecast(it.need("degreeCentigrade").toBooleanStrict(), null) },
        "api/weather/location" to Route { forecast(it.need("centigrade").toBooleanStrict(), it.need("lat").toDouble() to it.need("lng").toDouble()) },
        "api/device/bind" to Route { bindDevice(it) },
        "api/device/unbind" to Route { unbindDevice(it) },
        "api/device/wearInfo" to Route { it.need("pid").toInt(); WearInfoBean() },
        "api/firmware/newVersion" to Route { newFirmware(it) },
        "api/firmware/ota" to Route { otaReport(it) },
        "api/chatAI/audioToText" to Route(listOf("pid", "mac")) { audioToText(it) },
        "api/chatAI/submit" to Route { chatSubmit(it) },
        // the chat screen polls from the moment a question is sent, before its id is known: nothing to reply yet
        "api/chatAI/reply" to Route { call ->
            call.fields["messageId"].orEmpty().let { if (it.isEmpty()) "" else chatReplies[it] ?: throw Failure(2, "no such message") }
        },
        "api/dial/styles" to Route { DialCatalogue.styles(it.need("pid").toInt(), it.need("page").toInt(), it.need("limit").toInt()) },
        "api/dial/dashboards" to Route {
            // Both must be present, though only type, page and limit choose the dashboards.
            it.need("pid"); it.need("category")
            DialCatalogue.dashboards(it.need("type").toInt(), it.need("page").toInt(), it.need("limit").toInt())
        },
        "api/dial/byIds" to Route { it.need("pid"); DialCatalogue.byIds(it.fields["ids"] ?: "") },
        "api/dial/stylePage" to Route {
            it.need("pid")
            DialCatalogue.stylePage(it.need("styleId").toInt(), it.need("page").toInt(), it.need("limit").toInt())
        },
        "api/dial/diyDetail" to Route { it.need("pid"); DialCatalogue.diyDetail(it.need("diyTimeStyle").toInt(), it.need("diyTimeLocation").toInt()) },
        "api/dial/uploadDiyBg" to Route(listOf()) {
            it.need("pid")
            DialCatalogue.uploadDiyBg(it.need("mac"), it.need("dialId").toInt(), it.files["file"] ?: throw Failure(5, "missing file"))
        },
        "api/dial/deleteDiy" to Route { it.need("pid"); DialCatalogue.deleteDiy(it.need("mac")) },
        "api/dial/installed" to Route { it.need("pid"); DialCatalogue.installed(it.need("mac"), it.need("dialId").toInt()) },
        "api/dial/detail" to Route { it.need("pid"); DialCatalogue.detail(it.need("id").toInt()) },
        "api/dial/diyTemplates" to Route { if (it.need("pid").toInt() <= 0) throw Failure(2, "unknown product"); DialCatalogue.diyTemplates() },
        "api/dial/diyDone" to Route(listOf("pid", "dialId", "mac")) {
            it.need("pid"); it.need("mac")
            val dialId = it.need("dialId").toInt()
            DiyWorks.done(account(it.headerToken).user, dialId, it.files["file"] ?: throw Failure(5, "missing file"), DialCatalogue.diyTemplateFile(dialId))
        },
        "api/dial/userDials" to Route { DiyWorks.list(account(it.headerToken).user, it.need("status").toInt(), it.need("page").toInt(), it.need("limit").toInt()) },
        "api/dial/diyWork" to Route { DiyWorks.detail(account(it.headerToken).user, it.need("id").toInt()) },
        "api/dial/deleteWork" to Route { DiyWorks.delete(account(it.headerToken).user, it.need("id").toInt()) },
        "api/dial/publishWork" to Route { DiyWorks.publish(account(it.headerToken).user, it.need("id").toInt(), it.need("name"), it.fields["introduce"] ?: "") },
        "api/dial/cancelPublish" to Route { DiyWorks.cancel(account(it.headerToken).user, it.need("id").toInt()) },
        "api/sport/upload" to Route { uploadSport(it) },
        "api/app/info" to Route { appInfo(it) },
        "api/home/info" to Route { homeInfo(it) },
        "api/step/upload" to Route { uploadStep(it) },
        "api/step/ranking" to Route { stepRanking(it) },
        "api/health/preview" to Route { healthPreview(account(it.headerToken)) },
        "api/sport/detail" to Route { uploadedSport(it) }
    )

    /** The sports uploaded, each its fields as sent, under the id the server gave it (from 1). */
    val sports = ArrayList<Map<String, String>>()

    /** A finished sport: its token, id, model and begin time are needed; answers the new id. */
    private fun uploadSport(call: Call): Int {
        account(call.need("token"))
        // beginTime must parse as a whole number, else the call ends with code 5.
        call.need("sportId"); call.need("type"); call.need("beginTime").toLong()
        // A sport with no distance counts as 0 and passes.
        if ((call.fields["distance"] ?: "0").toDouble() < 0) throw Failure(2, "distance below 0")
        // The owner is stored in the record so uploadedSport and homeInfo can keep each user to
        // their own sports.
        sports.add(HashMap(call.fields).apply { put("userId", account(call.need("token")).user.id.toString()) })
        // The new id is the list position plus 1: the first sport is 1, and ids come back only
        // after stop clears the list.
        return sports.size
    }

    /** The latest of each kind the user uploaded; the weight is the profile's; no upload carries blood glucose. */
    private fun healthPreview(me: Account): com.jalmevik.dalletor.ui.health.MyHealthData {
        fun last(kind: String, field: String) = latest(me.user.id, kind)?.get(field)?.toDoubleOrNull() ?: 0.0
        // The newest night by its date, not by upload order: yyyy-MM-dd strings sort like dates,
        // so "2024-03-02" beats "2024-02-28".
        val sleep = me.health["sleep"]?.maxByOrNull { it["date"] ?: "" }?.get("duration")?.toIntOrNull() ?: 0
        return com.jalmevik.dalletor.ui.health.MyHealthData(last("heartRate", "hr").toInt(), last("bloodPressure", "high").toInt(),
            last("bloodPressure", "low").toInt(), last("bloodOxygen", "bloodOxygen").toInt(), sleep, me.user.weight, 0f)
    }

    /** A sport the caller uploaded, by the id the upload answered; another user's or an unknown id: 2. */
    private fun uploadedSport(call: Call): Map<String, Any> {
        val user = account(call.need("token")).user
        // An id of 0, below 0 or past the end finds nothing and gives code 2.
        val sport = sports.getOrNull(call.need("id").toInt() - 1)
        if (sport == null || sport["userId"] != user.id.toString()) throw Failure(2, "no such sport")
        // A field the upload lacked reads as 0 (track as empty).
        fun num(key: String) = (sport[key] ?: "0").toDouble()
        return mapOf(
            "type" to num("type").toInt(), "beginTime" to num("beginTime").toLong(), "endTime" to num("endTime").toLong(),
            "sportTime" to num("sportTime").toInt(), "distance" to num("distance"), "calorie" to num("calorie"),
            "steps" to num("steps").toInt(), "avgPace" to num("avgPace").toInt(), "track" to (sport["track"] ?: "")
        )
    }

    /** The day (yyyy-MM-dd) each user last checked in, by opening the health tab. */
    private val checkIns = HashMap<Int, String>()

    /** The app's badges: a newer release, and unread messages of the signed-in user. */
    private fun appInfo(call: Call): AppInfoBean {
        call.need("appId")
        val me = call.headerToken?.takeIf { it.isNotEmpty() }?.let { account(it) }
        val unread = me != null && messages[me.user.id].orEmpty().any { !it.read }
        return AppInfoBean(newVersion(call.need("versionCode").toInt()) != null, unread, false, false)
    }

    /**
     * The health tab's counts: the user's last uploaded sport, the ranking of the user and those
     * the user follows by today's steps, and whether this is the user's first visit of the day
     * (which checks the user in).
     */
    private fun homeInfo(call: Call): HomeInfoBean {
        val me = account(call.headerToken)
        val today = call.need("date")
        val last = sports.lastOrNull { it["userId"] == me.user.id.toString() }
        val exercise = if (last == null) Exercise(0.0, "", 0.0, 0) else {
            val begin = last["beginTime"]?.toLongOrNull() ?: 0L
            // A value below 10^11 is taken as seconds: 1600000000 becomes 1600000000000 ms. A
            // value of 0 stays 0.
            val ms = if (begin in 1 until 100_000_000_000L) begin * 1000 else begin
            Exercise(last["calorie"]?.toDoubleOrNull() ?: 0.0, java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date(ms)),
                last["distance"]?.toDoubleOrNull() ?: 0.0, last["type"]?.toIntOrNull() ?: 0)
        }
        // put returns the day stored before, so the first call with a given date is true and a
        // second call with the same date is false; no earlier day also counts as first.
        val firstVisit = checkIns.put(me.user.id, today) != today
        return HomeInfoBean(exercise, friendsBySteps(me).map { Ranking(it.user.avatar, it.user.nickname, todaySum(it.user.id, "steps")) },
            firstVisit, "")
    }

    /**
     * The caller and every followed account that still exists; ids of removed accounts drop out.
     */
    private fun friendsBySteps(me: Account): List<Account> =
        (listOf(me) + me.follows.mapNotNull { id -> accounts.find { it.user.id == id } }).sortedByDescending { todaySum(it.user.id, "steps") }

    /** A day's totals of a watch: a later upload of the same day and watch replaces the earlier one. */
    private fun uploadStep(call: Call): Any? {
        val me = account(call.headerToken)
        val date = call.need("date")
        val deviceId = call.need("deviceId")
        if (!Regex("\\d{4}-\\d{2}-\\d{2}").matches(date)) throw Failure(2, "bad date")
        // steps and calorie must fit an Int and distance a Long, else code 5; a value below 0 is
        // code 2.
        if (call.need("steps").toInt() < 0 || call.need("calorie").toInt() < 0 || call.need("distance").toLong() < 0) {
            throw Failure(2, "negative total")
        }
        val list = me.health.getOrPut("step") { ArrayList() }
        // Each date and watch keep a single record: a new total for them replaces the old one
        // instead of adding to it.
        list.removeAll { it["date"] == date && it["deviceId"] == deviceId }
        list.add(call.fields.filterKeys { it != "sign" })
        return null
    }

    /**
     * The user's place among the user and those the user follows by today's steps; the user's own
     * count is the larger of the uploads and the watch's count the call carries.
     */
    private fun stepRanking(call: Call): StepRankingBean {
        val me = account(call.headerToken)
        // Example: 3000 steps uploaded today and 3400 reported by the watch rank the caller at
        // 3400.
        val mySteps = maxOf(todaySum(me.user.id, "steps"), call.need("steps").toInt())
        fun steps(a: Account) = if (a === me) mySteps else todaySum(a.user.id, "steps")
        val ranked = friendsBySteps(me).sortedByDescending { steps(it) }
        val details = ranked.mapIndexed { i, a ->
            StepRankingDetailBean(i + 1, a.user.avatar, a.user.nickname, i + 1, steps(a), a.user.id, a.user.likeNumber, false)
        }
        // friendsBySteps always includes the caller, so both first calls find an element.
        val mine = details.first { it.userId == me.user.id }
        val top = ranked.first().user
        return StepRankingBean(mine.id, me.user.avatar, me.user.nickname, mine.ranking, mine.steps, me.user.likeNumber, false,
            top.id, top.nickname, top.avatar, top.coverUrl, details)
    }

    /** Starts the server on a free port of 127.0.0.1, once, and returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server == null) {
            // Port 0 lets the system pick a free port; backlog 0 takes the system default.
            val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            // use closes the exchange after every reply, including one where handle throws.
            httpServer.createContext("/") { exchange -> exchange.use { handle(it) } }
            executor = Executors.newCachedThreadPool()
            httpServer.executor = executor
            httpServer.start()
            baseUrl = "http://127.0.0.1:${httpServer.address.port}/"
            server = httpServer
        }
        return baseUrl
    }

    /** The code the server last sent to this phone number or e-mail address and not yet used. */
    @JvmStatic
    @Synchronized
    fun codeSentTo(to: String): String? = codes[to]

    /** The messages posted to a user, oldest first. */
    @JvmStatic
    @Synchronized
    fun messagesTo(userId: Int): List<MessageListBean> = messages[userId].orEmpty().toList()

    /** Publishes an app release: a version check from any lower versionCode gets it. */
    @JvmStatic
    @Synchronized
    fun publishApp(versionCode: Int, release: AppNewVersionBean) {
        latestAppCode = versionCode
        latestApp = release
    }

    /** Stops the server and forgets everything it held. */
    @JvmStatic
    @Synchronized
    fun stop() {
        // A delay of 0 stops at once, without waiting for calls in progress.
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        accounts.clear()
        tokens.clear()
        codes.clear()
        files.clear()
        spaces.clear()
        applications.clear()
        messages.clear()
        DialCatalogue.clear()
        DiyWorks.clear()
        sports.clear()
        checkIns.clear()
        latestApp = null
        latestAppCode = 0
        boundDevices.clear()
        deviceOwners.clear()
        firmware.clear()
        otaReports.clear()
        chatReplies.clear()
    }

    /** Publishes a firmware for a product: a file under files/ that newFirmware offers. */
    @JvmStatic
    @Synchronized
    fun publishFirmware(pid: Int, versionName: String, bytes: ByteArray): FirmwareVersionBean {
        val name = "firmware_${pid}_$versionName.ufw"
        files[name] = bytes
        // Each dotted part counts as two decimal digits: "1.2.3" gives 10203. A non-numeric part
        // counts 0, and newFirmware reads versions the same way so the two compare.
        val code = versionName.split(".").fold(0) { acc, part -> acc * 100 + (part.toIntOrNull() ?: 0) }
        // A second release for the same product replaces the first, so only the newest is offered.
        return FirmwareVersionBean(baseUrl + "files/" + name, firmware.size + 1, "Stand-in release $versionName", code, versionName)
            .also { firmware[pid] = it }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        // Files are served by GET; every API path needs POST, and anything else gets 404 with no
        // body.
        if (exchange.requestMethod == "GET" && path.startsWith("files/")) {
            val bytes = synchronized(this) { files[path.removePrefix("files/")] }
            return reply(exchange, if (bytes == null) 404 else 200, bytes ?: ByteArray(0))
        }
        val route = routes[path]
        if (exchange.requestMethod != "POST" || route == null) {
            return reply(exchange, 404, ByteArray(0))
        }
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val fields = HashMap<String, String>()
        val uploads = HashMap<String, ByteArray>()
        if (type.startsWith("multipart/form-data")) {
            // The boundary is everything after "boundary=" in the header.
            parseMultipart(body, type.substringAfter("boundary="), fields, uploads)
        } else {
            // Decoded as a form body. A key with no "=" gets an empty value, and a repeated key
            // keeps its last value.
            String(body, Charsets.UTF_8).split("&").filter { it.isNotEmpty() }.forEach {
                fields[URLDecoder.decode(it.substringBefore("="), "UTF-8")] = URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            }
        }
        val response = BaseResponseZ<Any>()
        // The sign itself is never part of what it signs.
        val signed = fields.filterKeys { it != "sign" && (route.signed == null || it in route.signed) }
        try {
            // A call with no sign compares null with the hash, so it fails with code 1.
            if (fields["sign"] != sign(signed)) throw Failure(1, "sign error")
            val handler = route.handler ?: throw Failure(3, "not implemented")
            // Every handler runs under this object's lock, the same one the @Synchronized methods
            // take, so the maps are never touched by two requests at once.
            response.data = synchronized(this) { handler(Call(fields, uploads, exchange.requestHeaders.getFirst("token"))) }
            response.msg = "success"
        } catch (e: Failure) {
            response.code = e.code
            response.msg = e.message
        } catch (e: NumberFormatException) {
            response.code = 5
            response.msg = "bad parameter"
        }
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        reply(exchange, 200, gson.toJson(response).toByteArray(Charsets.UTF_8))
    }

    private fun reply(exchange: HttpExchange, status: Int, bytes: ByteArray) {
        // A length of -1 tells HttpExchange there is no body.
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    /** Each part's text is kept as a field, or, when the part names a file, its bytes as a file. */
    private fun parseMultipart(body: ByteArray, boundary: String, fields: MutableMap<String, String>, uploads: MutableMap<String, ByteArray>) {
        // ISO-8859-1 maps each byte to one char and back, so file bytes survive the split
        // unchanged; text parts are then read again as UTF-8.
        val text = String(body, Charsets.ISO_8859_1)
        // drop(1) skips what comes before the first boundary, and dropLast(1) skips the "--" after
        // the last one.
        for (part in text.split("--$boundary").drop(1).dropLast(1)) {
            val head = part.substringBefore("\r\n\r\n")
            // The CRLF before the next boundary belongs to the framing, not to the content.
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            // A part with no name is skipped.
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            if (head.contains("filename=")) {
                uploads[name] = content.toByteArray(Charsets.ISO_8859_1)
            } else {
                fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
        }
    }

    /** md5 of the fields sorted by key as k=v joined with &, then the app secret: the app's own rule. */
    private fun sign(fields: Map<String, String>): String {
        // Example: {b=2, a=1} gives "a=1&b=2" followed by the secret. Values are taken as decoded,
        // not URL-encoded.
        val text = fields.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" } + NetConstant.APP_SECRET
        // Lowercase hex, 32 characters, as the app compares it.
        return MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    private fun bindDevice(call: Call): Any? {
        val account = account(call.headerToken)
        val mac = call.need("mac")
        // pid must be a number, though only the address is kept.
        call.need("pid").toInt()
        call.need("versionName")
        val owner = deviceOwners[mac]
        // Binding the same watch again from the same account is allowed and replaces what the
        // watch reported.
        if (owner != null && owner !== account) throw Failure(2, "the watch is bound to another account")
        deviceOwners[mac] = account
        boundDevices[mac] = call.fields.filterKeys { it != "sign" }
        return mac
    }

    private fun unbindDevice(call: Call): Any? {
        val account = account(call.headerToken)
        // The watch address comes as deviceId here, but as mac when binding.
        val mac = call.need("deviceId")
        // An address that is not bound has no owner, so it is refused too.
        if (deviceOwners[mac] !== account) throw Failure(2, "the watch is not bound to this account")
        deviceOwners.remove(mac)
        boundDevices.remove(mac)
        return mac
    }

    /**
     * Seven days from today, from a fixed pattern of weather types; the temperatures follow the
     * unit asked for. Only near the equator (|lat| < 23.5) is it warmer.
     */
    private fun forecast(celsius: Boolean, at: Pair<Double, Double>?): List<WeatherInfo> {
        // Only a location call can be warm; a city call passes no coordinates.
        val warm = at != null && Math.abs(at.first) < 23.5
        val day = java.time.LocalDate.now()
        return (0 until 7).map { i ->
            val high = (if (warm) 31 else 22) - i % 3
            val low = high - 8
            // Integer arithmetic: 22 °C gives 22*9/5 = 39, plus 32 = 71.
            fun unit(c: Int) = if (celsius) c else c * 9 / 5 + 32
            WeatherInfo(day.plusDays(i.toLong()).toString(), i % 4, unit(high), unit(low), unit((high + low) / 2),
                if (i % 4 == 2) 60 else 10, i % 8, 3 + i, 55 + i)
        }
    }

    /** The newest release for the watch's product when it is newer than the version it has. */
    private fun newFirmware(call: Call): FirmwareVersionBean? {
        val pid = call.need("pid").toInt()
        val have = call.need("version").split(".").fold(0) { acc, part -> acc * 100 + (part.toIntOrNull() ?: 0) }
        call.need("mac")
        val release = firmware[pid] ?: return null
        // The same version as the watch has gives null, just as an older one does.
        return if (release.versionCode > have) release else null
    }

    private fun otaReport(call: Call): Int {
        call.need("mac"); call.need("status"); call.need("firmwareId")
        otaReports.add(call.fields.filterKeys { it != "sign" })
        return otaReports.size
    }

    private fun audioToText(call: Call): String {
        call.need("pid"); call.need("mac")
        val bytes = call.files["file"] ?: throw Failure(5, "missing file")
        if (bytes.isEmpty()) throw Failure(2, "empty recording")
        // no speech service can be had: the stand-in says what it heard, not what was said
        return "(a recording of ${bytes.size} bytes)"
    }

    /**
     * No AI service can be had: the stand-in's reply is a plain answer of its own, which names
     * the question and, for a question on the date or time, answers it.
     */
    private const val CHAT_DONE = "MAITUFITDONE"

    private fun chatSubmit(call: Call): String {
        val text = call.need("text").trim()
        call.need("mac")
        // 32 hex characters; the app polls chatAI/reply with this id.
        val id = UUID.randomUUID().toString().replace("-", "")
        val now = java.time.LocalDateTime.now()
        // Matching ignores case and tries "time" first, so "date and time" gets the time.
        chatReplies[id] = when {
            text.contains("time", true) -> "It is ${"%02d:%02d".format(now.hour, now.minute)}."
            text.contains("date", true) || text.contains("today", true) -> "Today is ${now.toLocalDate()}."
            else -> "You asked: \"$text\". This is the stand-in assistant; it has no answer of its own to give."
        } + CHAT_DONE // the whole reply is there at once: the app stops polling at this end mark
        return id
    }

    /**
     * The health records the user with this id uploaded of one kind ("location", "sleep",
     * "heartRate", "bloodPressure", "bloodOxygen"), each as the fields it was sent with.
     */
    @JvmStatic
    @Synchronized
    fun healthRecords(userId: Int, kind: String): List<Map<String, String>> =
        accounts.find { it.user.id == userId }?.health?.get(kind)?.toList() ?: emptyList()

    /** The dial ids the watch at this address reported installed, in order. */
    @JvmStatic
    @Synchronized
    fun dialInstalls(mac: String): List<Int> = DialCatalogue.installs[mac]?.toList() ?: emptyList()

    /** The DIY dial's background the watch at this address uploaded, or null. */
    @JvmStatic
    @Synchronized
    fun diyBackground(mac: String): ByteArray? = DialCatalogue.diyBackgrounds[mac]?.second

    /** The review's verdict on a DIY dial waiting for it, as the server's reviewers give it. */
    @JvmStatic
    @Synchronized
    fun reviewDiyDial(id: Int, accept: Boolean, reason: String) = DiyWorks.review(id, accept, reason)

    /** The ids of the DIY dials the server keeps. */
    @JvmStatic
    @Synchronized
    fun diyDialIds(): List<Int> = DiyWorks.works.keys.toList()

    /** A health upload of the signed-in user: the needed fields present and sensible, then kept. */
    private fun addHealth(call: Call, kind: String, vararg needed: String): Any? {
        val account = account(call.headerToken)
        needed.forEach { call.need(it) }
        // measurementTime is checked whenever it is sent, even for a kind that does not need it.
        val time = call.fields["measurementTime"]
        if (time != null && !Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}").matches(time)) throw Failure(2, "bad measurementTime")
        when (kind) {
            "sleep" -> {
                if (!Regex("\\d{4}-\\d{2}-\\d{2}").matches(call.need("date"))) throw Failure(2, "bad date")
                if (call.need("duration").toInt() < 0) throw Failure(2, "bad duration")
            }
            "heartRate" -> if (call.need("hr").toInt() !in 1..300) throw Failure(2, "heart rate out of range")
            "bloodOxygen" -> if (call.need("bloodOxygen").toInt() !in 1..100) throw Failure(2, "blood oxygen out of range")
            "bloodPressure" -> if (call.need("high").toInt() < call.need("low").toInt()) throw Failure(2, "high below low")
            "location" -> if (call.need("lat").toDouble() !in -90.0..90.0 || call.need("lng").toDouble() !in -180.0..180.0) {
                throw Failure(2, "bad coordinates")
            }
        }
        // Records are kept in upload order; latest() takes the last one as current.
        account.health.getOrPut(kind) { ArrayList() }.add(call.fields.filterKeys { it != "sign" })
        return null
    }

    /**
     * No token and an unknown token both give code 4.
     */
    private fun account(token: String?): Account = tokens[token ?: ""] ?: throw Failure(4, "token expired")

    private fun signIn(account: Account): UserBean {
        // The old token stops working, so signing in on one device signs the account out
        // elsewhere.
        tokens.remove(account.user.token)
        account.user.token = UUID.randomUUID().toString().replace("-", "")
        tokens[account.user.token] = account
        return account.user
    }

    private fun create(account: String = "", email: String = "", phone: String = "", password: String = ""): Account {
        // The new id is the highest id plus 1, and 1 for the first account. The nickname falls
        // back from account to the part of the e-mail before "@" to phone, and is empty for a
        // phoneId account.
        val created = Account(UserBean(account = account, email = email, phone = phone, id = (accounts.maxOfOrNull { it.user.id } ?: 0) + 1,
            nickname = account.ifEmpty { email.substringBefore("@").ifEmpty { phone } }, targetSteps = 10000), password)
        accounts.add(created)
        return created
    }

    private fun findOrCreate(phone: String): Account = accounts.find { it.user.phone == phone } ?: create(phone = phone)

    /** The app sends the md5 of the password, which is what is kept. */
    private fun checkPassword(account: Account?, password: String): Account {
        if (account == null) throw Failure(2, "account does not exist")
        // An empty stored password never matches, even when the call sends a password.
        if (account.password.isEmpty() || account.password != password) throw Failure(2, "wrong password")
        return account
    }

    private fun send(call: Call): Any? {
        // A non-empty phone wins over email; with neither present the call fails with code 5 on
        // email.
        val to = call.fields["phone"]?.takeIf { it.isNotEmpty() } ?: call.need("email")
        // Six digits with leading zeros: 42 becomes "000042".
        val code = "%06d".format(Random.nextInt(1000000))
        codes[to] = code
        println("ApiServer: verification code for $to is $code")
        return null
    }

    private fun checkCode(to: String, code: String) {
        // A wrong code leaves the stored one in place for another try.
        if (codes[to] != code) throw Failure(2, "wrong verification code")
        codes.remove(to)
    }

    private fun signInByPhoneId(phoneId: String): UserBean {
        // The first sign-in from an unknown phoneId creates an account with no name or password.
        val account = accounts.find { it.phoneId == phoneId } ?: create().also { it.phoneId = phoneId }
        return signIn(account)
    }

    private fun randomAccount(): RandomAccountBean {
        var name: String
        do {
            // Always eight digits after the "u"; the loop ends at the first name no account has.
            name = "u" + Random.nextInt(10000000, 100000000)
        } while (accounts.any { it.user.account == name })
        // The password alphabet leaves out l, o, 0 and 1.
        val chars = "abcdefghijkmnpqrstuvwxyz23456789"
        return RandomAccountBean(name, (1..8).map { chars[Random.nextInt(chars.length)] }.joinToString(""))
    }

    private fun register(account: String, email: String, password: String): UserBean {
        // An empty account or e-mail skips its uniqueness check, so each kind of registration
        // checks only its own key.
        if (account.isNotEmpty() && accounts.any { it.user.account == account }) throw Failure(2, "account already exists")
        if (email.isNotEmpty() && accounts.any { it.user.email == email }) throw Failure(2, "email already registered")
        return signIn(create(account = account, email = email, password = password))
    }

    private fun resetPassword(call: Call): UserBean {
        val email = call.need("email")
        // The code is used up before the account is looked up, so the call fails on a second try
        // even when the address has no account.
        checkCode(email, call.need("code"))
        val account = accounts.find { it.user.email == email } ?: throw Failure(2, "account does not exist")
        account.password = call.need("newPassword")
        return account.user
    }

    private fun updateInfo(call: Call): UserBean {
        val user = account(call.need("token")).user
        call.fields["nickname"]?.let { user.nickname = it }
        call.fields["sex"]?.let { user.sex = it.toInt() }
        call.fields["birthday"]?.let { user.birthday = it }
        call.fields["height"]?.let { user.height = it.toInt() }
        call.fields["weight"]?.let { user.weight = it.toFloat() }
        call.fields["targetSteps"]?.let { user.targetSteps = it.toInt() }
        call.fields["targetWeight"]?.let { user.targetWeight = it.toFloat() }
        call.fields["targetWeightBegin"]?.let { user.targetWeightBegin = it.toFloat() }
        call.fields["temperatureUnit"]?.let { user.temperatureUnit = it.toInt() }
        // The app always sends init=false; a profile the app has sent counts as set up.
        user.init = true
        return user
    }

    private fun uploadAvatar(call: Call): UserBean {
        val user = account(call.need("token")).user
        val bytes = call.files["file"] ?: throw Failure(5, "missing file")
        // files only grows until stop, so each upload gets a new name and an earlier avatar URL
        // keeps its bytes.
        val name = "avatar_${user.id}_${files.size}"
        files[name] = bytes
        user.avatar = baseUrl + "files/" + name
        return user
    }

    private fun thirdAccountSignIn(call: Call): UserBean {
        val type = call.need("type")
        val openId = call.need("openId")
        // The binding is matched by openId within its type. A new account takes the name, avatar
        // and sex sent, with missing or unreadable values left empty or 0.
        val account = accounts.find { it.third[type]?.first == openId } ?: create(email = call.fields["email"] ?: "").also {
            it.user.nickname = call.fields["nickname"] ?: ""
            it.user.avatar = call.fields["avatar"] ?: ""
            it.user.sex = call.fields["sex"]?.toIntOrNull() ?: 0
            it.third[type] = openId to it.user.nickname
        }
        return signIn(account)
    }

    private fun bindThirdAccount(call: Call): UserBean {
        val account = account(call.headerToken)
        val type = call.need("type")
        val openId = call.need("openId")
        // An openId bound to another account is refused; binding the caller's own type again
        // replaces the pair.
        if (accounts.any { it !== account && it.third[type]?.first == openId }) throw Failure(2, "already bound to another account")
        account.third[type] = openId to (call.fields["nickname"] ?: "")
        return account.user
    }

    /** 100 is WeChat, the one type the app sends; an empty name means not bound. */
    private fun thirdAccountList(account: Account): ThirdAccountBean {
        val none = AccountInfo(0, "", "")
        fun shown(type: String) = account.third[type]?.let { AccountInfo(account.user.id, account.user.avatar, it.second) } ?: none
        return ThirdAccountBean(account.user.email, shown("100"), none, none, none, none)
    }

    /** null (code 0) when the caller has the latest version. */
    private fun newVersion(versionCode: Int): AppNewVersionBean? = latestApp?.takeIf { versionCode < latestAppCode }

    private fun follow(call: Call, on: Boolean): Any? {
        val me = account(call.need("token"))
        val other = accounts.find { it.user.id == call.need("userId").toInt() } ?: throw Failure(2, "no such user")
        if (other === me) throw Failure(2, "cannot follow yourself")
        // add and remove report a change, so following twice or unfollowing a stranger leaves the
        // counts and messages alone.
        if ((if (on) me.follows.add(other.user.id) else me.follows.remove(other.user.id))) {
            val step = if (on) 1 else -1
            me.user.followNumber += step
            other.user.fansNumber += step
            if (on) addMessage(other.user.id, 1, "New follower", "${me.user.nickname} followed you", me.user.id, 0, 0)
        }
        return null
    }

    private fun likeDial(call: Call, on: Boolean): Any? {
        val me = account(call.need("token"))
        val id = call.need("dialId").toInt()
        // Liking twice, or taking back a like that was never given, is code 2, unlike follow.
        if (on && !me.likedDials.add(id)) throw Failure(2, "already liked")
        if (!on && !me.likedDials.remove(id)) throw Failure(2, "not liked")
        return null
    }

    private fun logoutAccount(account: Account) {
        accounts.remove(account)
        tokens.remove(account.user.token)
        // Whoever followed the removed account loses that follow and one from followNumber.
        accounts.forEach { if (it.follows.remove(account.user.id)) it.user.followNumber-- }
    }

    private fun addFeedback(call: Call): AddTextMessageBean {
        val account = account(call.need("token"))
        val content = call.need("content")
        // Feedback ids count from 1 per user.
        val id = account.feedback.size + 1
        account.feedback.add(FeedbackMessageBean(id, 1, content, "", 0))
        return AddTextMessageBean(id, 1, content, 0)
    }

    private fun userHome(me: Account, userId: Int): UserHomeBean {
        val u = accounts.find { it.user.id == userId }?.user ?: throw Failure(2, "no such user")
        return UserHomeBean(u.id, u.nickname, u.avatar, u.followNumber, u.fansNumber, u.likeNumber, u.signature, u.coverUrl, userId in me.follows)
    }

    /** Whom the user follows (isFollow) or who follows them; together marks a follow both ways. */
    private fun now(): String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date())

    /** Page "page" (from 1) of "limit" items. */
    private fun <T> page(call: Call, all: List<T>): List<T> {
        // Example: page 2 with limit 10 gives items 11 to 20, and a page past the end gives an
        // empty list.
        val page = call.need("page").toInt()
        val limit = call.need("limit").toInt()
        if (page < 1 || limit < 1) throw Failure(2, "bad page")
        return all.drop((page - 1) * limit).take(limit)
    }

    /** An image kept for later calls that name it by its id (a shared space's picture). */
    private fun uploadImg(call: Call): UploadImgBean {
        val user = account(call.headerToken).user
        val bytes = call.files["file"] ?: throw Failure(5, "missing file")
        // Image ids count from 1 and are what updateSpace takes as imgId.
        val id = images.size + 1
        val url = putFile("img_$id", bytes)
        // ImageIO gives null for bytes it cannot read, so the size is then 0 by 0; the file is
        // still kept.
        val image = javax.imageio.ImageIO.read(bytes.inputStream())
        val now = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date())
        return UploadImgBean(now, image?.height ?: 0, url, id, url, url, bytes.size, url, call.need("type").toInt(), now, user.id, image?.width ?: 0)
            .also { images[id] = it }
    }

    private fun uploadCover(call: Call): UserBean {
        val user = account(call.need("token")).user
        val bytes = call.files["file"] ?: throw Failure(5, "missing file")
        user.coverUrl = putFile("cover_${user.id}_${files.size}", bytes)
        return user
    }

    private fun integralRecord(call: Call): IntegralRecordBean {
        val account = account(call.need("token"))
        val ledger = account.points
        // The second figure sums what was earned; the third sums what was spent, given as a
        // positive number.
        return IntegralRecordBean(account.user.balanceIntegrate, ledger.filter { it.value > 0 }.sumOf { it.value },
            -ledger.filter { it.value < 0 }.sumOf { it.value }, page(call, ledger.asReversed()).toMutableList())
    }

    /** Books points to a user (spent when value is below 0; a balance cannot go below 0). */
    @JvmStatic
    @Synchronized
    fun addPoints(userId: Int, title: String, value: Int) {
        val account = accounts.find { it.user.id == userId } ?: throw Failure(2, "no such user")
        // The balance is checked before anything is booked, so a refused spend leaves both the
        // balance and the ledger unchanged.
        if (account.user.balanceIntegrate + value < 0) throw Failure(2, "not enough points")
        account.user.balanceIntegrate += value
        account.points.add(IntegralItemBean(account.points.size + 1, title, value, now()))
    }

    /** Records a dial bought by a user: payType 1 points (spent from the balance), 2 CNY, 3 USD in hundredths. */
    @JvmStatic
    @Synchronized
    fun addDialOrder(userId: Int, dialId: Int, watchName: String, payType: Int, price: Int) {
        val account = accounts.find { it.user.id == userId } ?: throw Failure(2, "no such user")
        // The points are spent first: when that fails, no order is recorded.
        if (payType == 1) addPoints(userId, "Watch face $watchName", -price)
        account.orders.add(DialOrdersBean(dialId, account.orders.size + 1, "", payType, price, now(), dialId, watchName))
    }

    private fun followFans(me: Account, userId: Int, isFollow: Boolean): List<FollowFansBean> {
        val of = accounts.find { it.user.id == userId } ?: throw Failure(2, "no such user")
        val list = if (isFollow) accounts.filter { it.user.id in of.follows } else accounts.filter { userId in it.follows }
        // The last flag is true when the two users follow each other.
        return list.map { FollowFansBean(it.user.id, it.user.id, it.user.nickname, it.user.avatar, "", userId in it.follows && it.user.id in of.follows) }
    }

    // ---- shared spaces ----

    private val funcKeys = listOf("funcLocation", "funcStep", "funcHr", "funcBloodPressure", "funcBloodOxygen", "funcSleep", "funcWeight")

    private fun user(id: Int): UserBean = accounts.find { it.user.id == id }?.user ?: throw Failure(2, "no such user")

    private fun space(call: Call, key: String): Space =
        spaces[call.need(key).toIntOrNull() ?: throw Failure(2, "no such shared space")] ?: throw Failure(2, "no such shared space")

    /** The space named by key, which the caller must be a member of. */
    private fun member(call: Call, key: String): Space {
        val space = space(call, key)
        if (account(call.headerToken).user.id !in space.members) throw Failure(2, "not a member of this shared space")
        return space
    }

    /** The space named by key, which the caller must be the admin of. */
    private fun admin(call: Call, key: String): Space {
        val space = member(call, key)
        if (space.adminId != account(call.headerToken).user.id) throw Failure(2, "only the admin can do this")
        return space
    }

    private fun addSpace(me: Account, name: String): String {
        // Space ids start at 100001 and go one above the highest id held.
        val space = Space((spaces.keys.maxOrNull() ?: 100000) + 1, name, me.user.id)
        // The creator shares every kind of data.
        space.members[me.user.id] = SpaceMember(nextRecordId++, me.user.id, me.user.nickname, funcKeys.associateWith { true }.toMutableMap())
        spaces[space.id] = space
        return space.id.toString()
    }

    private fun memberBean(m: SpaceMember) = MemberListBean(user(m.userId).avatar, m.recordId, m.nickname, m.userId)

    /** What a non-member sees of a space: its face, not its members nor its notice. */
    private fun spaceInfo(me: Account, s: Space): SharedSpaceInfoBean {
        val mine = s.members[me.user.id]
        val admin = user(s.adminId)
        return SharedSpaceInfoBean(s.id, s.name, s.imgUrl, mine != null, s.adminId, admin.nickname, admin.avatar, s.members.size, s.introduce,
            if (mine != null) s.notice else "", if (mine != null) s.noticeTime else "", mine?.nickname ?: "",
            if (mine != null) s.members.values.map { memberBean(it) } else emptyList())
    }

    private fun spaceDetail(call: Call): SharedSpaceDetailBean {
        val s = member(call, "id")
        val info = spaceInfo(account(call.headerToken), s)
        return SharedSpaceDetailBean(info.adminAvatar, s.adminId, info.adminName, s.id, s.imgUrl, s.introduce, true, s.members.size, s.name,
            s.notice, s.noticeTime, info.userNickname, ranking(s))
    }

    private fun search(call: Call): SearchSharedSpaceBean {
        val s = space(call, "id")
        return SearchSharedSpaceBean(s.id, s.imgUrl, account(call.headerToken).user.id in s.members, s.name)
    }

    /** The total of a field over the user's uploads of today (any kind that carries it). */
    private fun todaySum(userId: Int, field: String): Int {
        val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())
        // Adds up every kind of record whose measurementTime, or else date, starts with today's
        // date in the JVM's time zone. Example: two step uploads of 1200 and 800 today give 2000.
        return accounts.find { it.user.id == userId }?.health?.values?.flatten()
            ?.filter { (it["measurementTime"] ?: it["date"] ?: "").startsWith(today) }
            ?.sumOf { it[field]?.toDoubleOrNull()?.toInt() ?: 0 } ?: 0
    }

    private fun latest(userId: Int, kind: String): Map<String, String>? = accounts.find { it.user.id == userId }?.health?.get(kind)?.lastOrNull()

    /** Members by today's steps, most first; one who does not share steps counts 0. */
    private fun ranking(s: Space): List<SpaceRankingBean> = s.members.values
        .map { SpaceRankingBean(user(it.userId).avatar, it.nickname, if (it.funcs["funcStep"] == true) todaySum(it.userId, "steps") else 0, it.userId) }
        .sortedByDescending { it.steps }

    private fun memberDetail(call: Call): SharedSpaceMemberDetailBean {
        val s = member(call, "sharedSpaceId")
        val m = s.members[call.need("userId").toInt()] ?: throw Failure(2, "not a member of this shared space")
        val self = m.userId == account(call.headerToken).user.id
        // Members always see all of their own figures.
        fun shared(func: String) = self || m.funcs[func] == true
        fun value(func: String, kind: String, field: String) = if (shared(func)) latest(m.userId, kind)?.get(field)?.toDoubleOrNull() ?: 0.0 else 0.0
        val u = user(m.userId)
        val step = shared("funcStep")
        return SharedSpaceMemberDetailBean(u.avatar, value("funcBloodOxygen", "bloodOxygen", "bloodOxygen").toInt(),
            value("funcBloodPressure", "bloodPressure", "high").toInt(), value("funcBloodPressure", "bloodPressure", "low").toInt(),
            if (step) todaySum(m.userId, "calorie") else 0, if (step) todaySum(m.userId, "distance") else 0,
            m.funcs["funcBloodOxygen"]!!, m.funcs["funcBloodPressure"]!!, m.funcs["funcHr"]!!, m.funcs["funcLocation"]!!, m.funcs["funcSleep"]!!,
            m.funcs["funcStep"]!!, m.funcs["funcWeight"]!!, value("funcHr", "heartRate", "hr").toInt(), m.recordId,
            value("funcLocation", "location", "lat"), value("funcLocation", "location", "lng"), m.nickname,
            value("funcSleep", "sleep", "duration").toInt(), if (step) todaySum(m.userId, "steps") else 0, m.userId,
            if (shared("funcWeight")) u.weight else 0f)
    }

    private fun memberLocations(s: Space): MemberLocationBean = MemberLocationBean(s.id, s.name, s.adminId, s.members.values
        .filter { it.funcs["funcLocation"] == true }
        .mapNotNull { m -> latest(m.userId, "location")?.let { l ->
            LocationsBean(l["address"] ?: "", user(m.userId).avatar, m.recordId, l["lat"]!!.toDouble(), l["lng"]!!.toDouble(),
                l["measurementTime"] ?: "", m.nickname, m.userId, if (m.funcs["funcStep"] == true) todaySum(m.userId, "steps") else 0)
        } })

    /**
     * Only keys the call carries; "true" in any case reads true, and any other value reads false.
     */
    private fun funcs(call: Call): Map<String, Boolean> = funcKeys.filter { call.fields[it] != null }.associateWith { call.fields[it].toBoolean() }

    /** Answers the application's record id. */
    private fun applyJoin(call: Call): String {
        val me = account(call.headerToken).user.id
        val s = space(call, "id")
        if (me in s.members) throw Failure(2, "already a member")
        val given = funcs(call)
        // An application must state all seven kinds, so a later member has a value for each.
        if (given.size < funcKeys.size) throw Failure(5, "missing func")
        // A new application replaces the applicant's pending one for the same space; handled ones
        // stay.
        applications.removeAll { it.spaceId == s.id && it.userId == me && it.status == 0 }
        val a = Application(nextRecordId++, s.id, me, call.fields["remark"] ?: "", given)
        applications.add(a)
        val name = user(me).nickname
        // The message carries the space, the applicant and the application's record id.
        addMessage(s.adminId, 2, "Application to join ${s.name}", "$name asks to join ${s.name}: ${a.remark}", s.id, me, a.recordId)
        return a.recordId.toString()
    }

    /** Posts a message to a user; contentId1..3 name what it is about, as its type says. */
    internal fun addMessage(userId: Int, type: Int, title: String, content: String, c1: Int, c2: Int, c3: Int) {
        val time = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date())
        messages.getOrPut(userId) { ArrayList() }.add(MessageListBean(content, c1, c2, c3, time, nextRecordId++, 0, type, userId, title, false))
    }

    /** The application named by the call, in a space the caller is the admin of. */
    private fun application(call: Call): Application {
        val s = admin(call, "sharedSpaceId")
        val recordId = call.need("recordId").toInt()
        val userId = call.need("userId").toInt()
        return applications.find { it.recordId == recordId && it.spaceId == s.id && it.userId == userId } ?: throw Failure(2, "no such application")
    }

    private fun handleApplication(call: Call, status: Int): Any? {
        val a = application(call)
        if (a.status != 0) throw Failure(2, "application already handled")
        a.status = status
        // The new member gets a record id of its own, not the application's.
        if (status == 1) spaces[a.spaceId]!!.members[a.userId] = SpaceMember(nextRecordId++, a.userId, user(a.userId).nickname, a.funcs.toMutableMap())
        return null
    }

    /** Name, cover, introduction and notice are the admin's; the nickname is each member's own. */
    private fun updateSpace(call: Call): SharedSpaceInfoBean {
        val me = account(call.headerToken)
        val s = member(call, "id")
        // Any admin-only field in the call refuses the whole call for a non-admin, before anything
        // is changed.
        if (listOf("name", "imgId", "introduce", "notice").any { call.fields[it] != null } && s.adminId != me.user.id) {
            throw Failure(2, "only the admin can do this")
        }
        // imgId must name an image uploaded through file/uploadImg.
        call.fields["imgId"]?.let { s.imgUrl = images[it.toInt()]?.original ?: throw Failure(2, "no such image") }
        call.fields["name"]?.let { s.name = it }
        call.fields["introduce"]?.let { s.introduce = it }
        call.fields["notice"]?.let {
            s.notice = it
            s.noticeTime = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date())
        }
        // member() has made sure the caller is in the space, so the entry is non-null.
        call.fields["userNickname"]?.let { s.members[me.user.id]!!.nickname = it }
        return spaceInfo(me, s)
    }

    private fun updateMember(call: Call): SharedSpaceInfoBean {
        val me = account(call.headerToken)
        val s = member(call, "id")
        val m = s.members[me.user.id]!!
        // An empty name is ignored and keeps the current nickname.
        call.fields["name"]?.takeIf { it.isNotEmpty() }?.let { m.nickname = it }
        m.funcs.putAll(funcs(call))
        return spaceInfo(me, s)
    }

    /** The admin removes a member by its record id; the admin is not removed so. */
    private fun deleteMember(call: Call): Any? {
        val recordId = call.need("id").toInt()
        val s = spaces.values.find { s -> s.members.values.any { it.recordId == recordId } } ?: throw Failure(2, "no such member")
        val me = account(call.headerToken).user.id
        if (s.adminId != me) throw Failure(2, "only the admin can do this")
        val m = s.members.values.first { it.recordId == recordId }
        // The admin leaves a space only by transferAdmin and then quit, or by deleting it.
        if (m.userId == me) throw Failure(2, "the admin cannot be removed")
        s.members.remove(m.userId)
        return null
    }

    /** A member leaves; the admin must first hand the space on (or delete it). */
    private fun quit(call: Call): Any? {
        val s = member(call, "id")
        val me = account(call.headerToken).user.id
        if (s.adminId == me) throw Failure(2, "the admin cannot quit; transfer the space first")
        s.members.remove(me)
        return null
    }

    private fun transferAdmin(call: Call): Any? {
        val s = admin(call, "id")
        val to = call.need("adminId").toInt()
        // The new admin must already be a member other than the current admin.
        if (to !in s.members || to == s.adminId) throw Failure(2, "the new admin must be another member")
        s.adminId = to
        return null
    }
}
