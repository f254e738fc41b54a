// Part of the stand-in for the app's server (see ApiServer): the users' own DIY dials.
package com.jalmevik.dalletor.stub.server

import com.jalmevik.dalletor.bean.AuthorX
import com.jalmevik.dalletor.bean.DialDiyDetailBean
import com.jalmevik.dalletor.bean.UserBean
import com.jalmevik.dalletor.bean.UserDialsBean
import com.jalmevik.dalletor.stub.server.ApiServer.Failure
import com.jalmevik.dalletor.ui.device.dial.DialsStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The DIY dials the users made: a DIY template with the background the watch shows, kept as a
 * draft until its maker publishes it (then it waits for review) or deletes it; a review publishes
 * or rejects it with a reason, and the maker may take back one still waiting. Only the maker sees
 * a dial that is not published. Called under ApiServer's lock.
 */
internal object DiyWorks {

    class Work(val id: Int, val owner: UserBean, val dialId: Int, val bgUrl: String, val fileUrl: String, val time: String) {
        var name = ""
        var introduce = ""
        var status = DialsStatus.DRAFT
        var causeRejection = ""
        var installNumber = 0
    }

    val works = LinkedHashMap<Int, Work>()
    /** Numbered apart from the market's dials and the DIY templates: an install report names any of them. */
    private const val FIRST_ID = 1001
    private var nextId = FIRST_ID

    fun clear() {
        works.clear()
        nextId = FIRST_ID
    }

    /** A new draft of this template with this background; answers its id. */
    fun done(owner: UserBean, dialId: Int, background: ByteArray, fileUrl: String): String {
        if (background.isEmpty()) throw Failure(2, "empty picture")
        val id = nextId++
        val bgUrl = ApiServer.putFile("diy_work_$id.png", background)
        works[id] = Work(id, owner, dialId, bgUrl, fileUrl, SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())).also { it.name = "DIY $id" }
        return id.toString()
    }

    private fun own(owner: UserBean, id: Int): Work {
        val work = works[id] ?: throw Failure(2, "no such dial")
        if (work.owner.id != owner.id) throw Failure(2, "not your dial")
        return work
    }

    fun list(owner: UserBean, status: Int, page: Int, limit: Int): List<UserDialsBean> {
        if (page < 1 || limit < 1) throw Failure(2, "bad page")
        return works.values.filter { it.owner.id == owner.id && it.status == status }.drop((page - 1) * limit).take(limit)
            .map { UserDialsBean(it.id, it.bgUrl, it.name, it.time, it.status) }
    }

    fun detail(viewer: UserBean, id: Int): DialDiyDetailBean {
        val w = works[id] ?: throw Failure(2, "no such dial")
        if (w.owner.id != viewer.id && w.status != DialsStatus.PUBLISHED) throw Failure(2, "not published")
        return DialDiyDetailBean(AuthorX(w.owner.avatar, w.owner.id, w.owner.nickname, false), w.bgUrl, w.causeRejection, w.dialId,
            w.fileUrl, w.id, w.bgUrl, w.installNumber, w.introduce, w.name, 0, w.status, w.time, "DIY", false, 0, true)
    }

    fun delete(owner: UserBean, id: Int): Any? {
        own(owner, id)
        works.remove(id)
        return null
    }

    /** A draft or a rejected dial goes to review under this name and introduction. */
    fun publish(owner: UserBean, id: Int, name: String, introduce: String): Any? {
        val work = own(owner, id)
        if (work.status != DialsStatus.DRAFT && work.status != DialsStatus.REJECTED) throw Failure(2, "already published")
        if (name.length > 20) throw Failure(2, "name too long")
        work.name = name
        work.introduce = introduce
        work.causeRejection = ""
        work.status = DialsStatus.VERIFY
        return null
    }

    /** A dial still waiting for review goes back to the drafts. */
    fun cancel(owner: UserBean, id: Int): Any? {
        val work = own(owner, id)
        if (work.status != DialsStatus.VERIFY) throw Failure(2, "not waiting for review")
        work.status = DialsStatus.DRAFT
        return null
    }

    /** The review's verdict on a dial waiting for it. */
    fun review(id: Int, accept: Boolean, reason: String) {
        val work = works[id] ?: throw Failure(2, "no such dial")
        if (work.status != DialsStatus.VERIFY) throw Failure(2, "not waiting for review")
        work.status = if (accept) DialsStatus.PUBLISHED else DialsStatus.REJECTED
        work.causeRejection = if (accept) "" else reason
    }
}
