// Part of the stand-in for the app's server (see ApiServer): its dial market.
package com.jalmevik.dalletor.stub.server

import com.jalmevik.dalletor.modules.dial.DialTemplateBean
import com.jalmevik.dalletor.stub.server.ApiServer.Failure
import com.jalmevik.dalletor.ui.device.bean.DailStyleBean
import com.jalmevik.dalletor.ui.device.bean.DailStyleDetailBean
import com.jalmevik.dalletor.ui.device.bean.DialBean
import com.jalmevik.dalletor.ui.device.bean.DialDetailBean
import com.jalmevik.dalletor.ui.device.bean.DiyDetailBean
import com.jalmevik.dalletor.ui.device.bean.WatchBean
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * The server's dials: styles, each with its dials (a picture and the dial's file, both served as
 * files of ApiServer), the DIY templates (a time style 1..2 at a place 1..5), the backgrounds the
 * watches uploaded for their DIY dial and the installs reported. Called under ApiServer's lock.
 */
internal object DialCatalogue {

    class Dial(val id: Int, val styleId: Int, val name: String, val color: Int, val priceIntegrate: Int = 0)

    private val styleNames = linkedMapOf(1 to "Classic", 2 to "Sport")
    val dials = listOf(
        Dial(11, 1, "Roman", 0x8D6E63), Dial(12, 1, "Marble", 0xB0BEC5), Dial(13, 1, "Gold", 0xC9A227, 200),
        Dial(21, 2, "Runner", 0x43A047), Dial(22, 2, "Pulse", 0xE53935), Dial(23, 2, "Trail", 0x1E88E5)
    )
    private const val DIY_BASE = 100

    /** The DIY dial's background each watch (by address) uploaded: its template id and picture. */
    val diyBackgrounds = HashMap<String, Pair<Int, ByteArray>>()
    /** The dial ids each watch reported installed, in order. */
    val installs = HashMap<String, MutableList<Int>>()
    private val installNumbers = HashMap<Int, Int>()

    fun clear() {
        diyBackgrounds.clear()
        installs.clear()
        installNumbers.clear()
    }

    private fun png(color: Int, name: String): String {
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 32) for (y in 0 until 32) image.setRGB(x, y, color)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        return ApiServer.putFile(name, out.toByteArray())
    }

    private fun imgUrl(dial: Dial) = png(dial.color, "dial_${dial.id}.png")

    /** A dial's file as the watch takes it: a header naming the dial, then its picture's colour. */
    private fun fileUrl(id: Int, color: Int) = ApiServer.putFile("dial_$id.bin", "DIAL$id:${color.toString(16)}".toByteArray())

    private fun dial(id: Int) = dials.find { it.id == id } ?: throw Failure(2, "no such dial")

    private fun <T> page(list: List<T>, page: Int, limit: Int): List<T> {
        if (page < 1 || limit < 1) throw Failure(2, "bad page")
        return list.drop((page - 1) * limit).take(limit)
    }

    private fun dialBean(d: Dial) = DialBean(d.id, d.id, imgUrl(d), fileUrl(d.id, d.color), false, d.priceIntegrate)

    fun styles(pid: Int, page: Int, limit: Int): List<DailStyleBean> {
        if (pid <= 0) throw Failure(2, "unknown product")
        return page(styleNames.entries.toList(), page, limit).map { (id, name) ->
            DailStyleBean(id, name, dials.filter { it.styleId == id }.map { DailStyleDetailBean(it.id, it.id, imgUrl(it), false, it.priceIntegrate) })
        }
    }

    fun stylePage(styleId: Int, page: Int, limit: Int): List<DialBean> {
        if (styleId !in styleNames) throw Failure(2, "no such style")
        return page(dials.filter { it.styleId == styleId }, page, limit).map { dialBean(it) }
    }

    /** The watch market's lists: 1 recommended (the catalogue's order), 2 most installed first, 3 newest (highest id) first. */
    fun dashboards(type: Int, page: Int, limit: Int): List<WatchBean> {
        val sorted = when (type) {
            1 -> dials
            2 -> dials.sortedByDescending { installNumbers[it.id] ?: 0 }
            3 -> dials.sortedByDescending { it.id }
            else -> throw Failure(2, "no such list")
        }
        return page(sorted, page, limit).map { WatchBean(it.id, it.name, imgUrl(it), fileUrl(it.id, it.color)) }
    }

    /** The dials of these ids, comma-joined; ids the market doesn't know (a watch's own faces) are left out. */
    fun byIds(ids: String): List<DialBean> =
        ids.split(",").mapNotNull { it.trim().toIntOrNull() }.mapNotNull { id -> dials.find { it.id == id } }.map { dialBean(it) }

    fun detail(id: Int): DialDetailBean {
        val d = dial(id)
        return DialDetailBean("Dalletor", "2026-01-01", d.id, fileUrl(d.id, d.color), d.id, imgUrl(d), installNumbers[d.id] ?: 0, 0,
            d.name, false, 0, d.priceIntegrate, 0, emptyList(), "1KB", 0, emptyList())
    }

    fun diyDetail(timeStyle: Int, location: Int): DiyDetailBean {
        if (timeStyle !in 1..2 || location !in 1..5) throw Failure(2, "no such template")
        val id = DIY_BASE + timeStyle * 10 + location
        val color = 0x303030 + timeStyle * 0x20 + location * 0x10
        return DiyDetailBean(fileUrl(id, color), id, png(color, "diy_$id.png"), "DIY $timeStyle-$location", false, 0, 0, 0, id)
    }

    /** Every DIY template: each time style at each place. */
    fun diyTemplates(): List<DialTemplateBean> = (1..2).flatMap { style -> (1..5).map { place ->
        diyDetail(style, place).let { DialTemplateBean(it.id, it.imgUrl, it.fileUrl) } } }

    /** The dial file of the DIY template of this id. */
    fun diyTemplateFile(id: Int): String = diyDetail((id - DIY_BASE) / 10, (id - DIY_BASE) % 10).fileUrl

    fun uploadDiyBg(mac: String, dialId: Int, picture: ByteArray): DiyDetailBean {
        if (dialId <= DIY_BASE) throw Failure(2, "not a DIY dial")
        if (picture.isEmpty()) throw Failure(2, "empty picture")
        diyBackgrounds[mac] = dialId to picture
        val url = ApiServer.putFile("diy_bg_${mac.replace(":", "")}.png", picture)
        return DiyDetailBean(fileUrl(dialId, 0), dialId, url, "DIY", true, 0, 0, 0, dialId)
    }

    fun deleteDiy(mac: String): Any? {
        diyBackgrounds.remove(mac) ?: throw Failure(2, "no DIY dial")
        return null
    }

    /** An install on the watch at this address: a market dial, a DIY template or a user's DIY dial (counted on it). */
    fun installed(mac: String, dialId: Int): Any? {
        val work = DiyWorks.works[dialId]
        if (work != null) work.installNumber++ else if (dialId <= DIY_BASE) dial(dialId)
        installs.getOrPut(mac) { ArrayList() }.add(dialId)
        installNumbers[dialId] = (installNumbers[dialId] ?: 0) + 1
        return null
    }
}
