/*
 * Fills a RecyclerView with one row per sport record, choosing an icon, a name, a main figure and
 * its unit from each record's numeric type. The adapter resolves the distance unit label once when
 * it is built. Each bind then reads the record at its position and writes text and visibility into
 * views that the ViewHolder looked up once at inflation. Distance sports show the distance plus a
 * separate calorie figure; calorie sports show calories as the main figure and hide the separate
 * calorie views.
 */
package com.jalmevik.dalletor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.tool.unit.KMUnitConverter
import com.jalmevik.dalletor.ui.sports.entity.SportRecordBean
import com.jalmevik.dalletor.util.FormatUtil

/**
 * Only reads the list it is given, and both getItemCount and each bind index into it by adapter
 * position.
 */
class SportsRecordAdapter(
    val list: List<SportRecordBean>,
    val context: Context
) : RecyclerView.Adapter<SportsRecordAdapter.ViewHolder>() {

    /**
     * Distance unit label shared by every distance row; it is set once in init, so a later change
     * to HealthApplication.measureUnit only appears in a newly built adapter.
     */
    var kmUnit: String = ""

    init {
        // The converter selected for the app-wide measure unit supplies the label text.
        kmUnit =
            KMUnitConverter(context).getConverter(HealthApplication.measureUnit).unit()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_sport_record2, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // These defaults stand when no branch matches: ic_unknown selects the dash branch below,
        // and the empty unit keeps the calorie views visible.
        var sportsName = ""
        var sportsLogoId: Int = R.mipmap.ic_unknown
        var score = 0.00
        var unit = ""
        // Types 41, 42, 43, 44, 2 and 4 show distance with kmUnit, and every other listed type
        // shows calories with kcal. For example, type 42 with distance 5.0 shows 5.0 in kmUnit
        // plus its calorie value, while type 6 with calorie 120.5 shows 120.5 kcal as the main
        // figure.
        when (list[position].type) {
            41 -> {
                sportsLogoId = R.mipmap.ic_walking
                sportsName = context.resources.getString(R.string.sport_walking)
                score = list[position].distance
                unit = kmUnit
            }
            42 -> {
                sportsLogoId = R.mipmap.ic_home_outdoor_running
                sportsName = context.resources.getString(R.string.sport_outdoor_running)
                score = list[position].distance
                unit = kmUnit
            }
            43 -> {
                sportsLogoId = R.mipmap.ic_mountain_climbing
                sportsName = context.resources.getString(R.string.mountain_climbing)
                score = list[position].distance
                unit = kmUnit
            }
            44 -> {
                sportsLogoId = R.mipmap.ic_home_outdoor_cycling
                sportsName = context.resources.getString(R.string.home_outdoor_cycling)
                score = list[position].distance
                unit = kmUnit
            }
            45 -> {
                sportsLogoId = R.mipmap.ic_badminton
                sportsName = context.resources.getString(R.string.badminton)
                score = list[position].calorie
                unit = context.resources.getString(R.string.kcal)
            }
            46 -> {
                sportsLogoId = R.mipmap.ic_basketball
                sportsName = context.resources.getString(R.string.basketball)
                score = list[position].calorie
                unit = context.resources.getString(R.string.kcal)
            }
            47 -> {
                sportsLogoId = R.mipmap.ic_football
                sportsName = context.resources.getString(R.string.football)
                score = list[position].calorie
                unit = context.resources.getString(R.string.kcal)
            }

            1 -> {
                sportsLogoId = R.mipmap.ic_push_ups
                sportsName = context.resources.getString(R.string.push_ups)
                score = list[position].calorie
                unit = context.resources.getString(R.string.kcal)
            }
            2 -> {
                sportsLogoId = R.mipmap.ic_home_indoor_running
                sportsName = context.resources.getString(R.string.sport_indoor_running)
                score = list[position].distance
                unit = kmUnit
            }
            3 -> {
                sportsLogoId = R.mipmap.ic_plane_support_sports
                sportsName = context.resources.getString(R.string.plane_support_sports)
                score = list[position].calorie
                unit = context.resources.getString(R.string.kcal)
            }
            4 -> {
                sportsLogoId = R.mipmap.ic_home_indoor_cycling
                sportsName = context.resources.getString(R.string.home_indoor_cycling)
                score = list[position].distance
                unit = kmUnit
            }
            5 -> {
                sportsLogoId = R.mipmap.ic_rope_skipping
                sportsName = context.resources.getString(R.string.rope_skipping)
                score = list[position].calorie
                unit = context.resources.getString(R.string.kcal)
            }
            6 -> {
                sportsLogoId = R.mipmap.ic_yoga
                sportsName = context.resources.getString(R.string.yoga)
                score = list[position].calorie
                unit = context.resources.getString(R.string.kcal)
            }
            7 -> {
                sportsLogoId = R.mipmap.ic_battling_rope
                sportsName = context.resources.getString(R.string.battling_rope)
                score = list[position].calorie
                unit = context.resources.getString(R.string.kcal)
            }
            8 -> {
                sportsLogoId = R.mipmap.ic_sit_ups
                sportsName = context.resources.getString(R.string.sit_ups)
                score = list[position].calorie
                unit = context.resources.getString(R.string.kcal)
            }
            9 -> {
                sportsLogoId = R.mipmap.ic_elliptical_machine
                sportsName = context.resources.getString(R.string.elliptical_machine)
                score = list[position].calorie
                unit = context.resources.getString(R.string.kcal)
            }

        }

        holder.ivSportsLogo.setImageResource(sportsLogoId)

        // The logo id doubles as the recognised-type flag, since only an unmatched type leaves it
        // at ic_unknown.
        if (sportsLogoId != R.mipmap.ic_unknown) {
            holder.tvSportName.text = sportsName
            // The main figure is formatted as a Double, while the calorie figure below is
            // converted to Float before formatting.
            holder.tvSportRecordDistance.text = FormatUtil.doubleKeepTwoDecimal(score)
            holder.tvSportRecordDistanceUnit.text = unit
            holder.tvSportRecordTakeTime.text = list[position].duration
            holder.tvKilocalorieValue.text =
                FormatUtil.floatKeepTwoDecimal(list[position].calorie.toFloat())
        } else {
            // Dashes replace the name, the figures and the time, so a record of unknown type shows
            // no numbers.
            holder.tvSportName.text = "--"
            holder.tvSportRecordDistance.text = "--"
            holder.tvSportRecordTakeTime.text = "--"
            holder.tvKilocalorieValue.text = "--"
            holder.tvSportRecordDate.text = "--"
        }
        //是否是科学健身卡路里
        if (unit.equals(context.resources.getString(R.string.kcal))) {
            //涂掉科学健身卡路里指数
            holder.tvKilocalorieValue.visibility = View.GONE
            holder.tvKilocalorieUnit.visibility = View.GONE
        } else {
            // Both branches set visibility explicitly because holders are recycled. A row hidden
            // for a calorie sport would otherwise stay hidden when it is reused for a distance
            // sport.
            holder.tvKilocalorieValue.visibility = View.VISIBLE
            holder.tvKilocalorieUnit.visibility = View.VISIBLE
        }
        // The date always comes from beginTime as stored, so it also overwrites the dash set for
        // unknown types above, and it is shown without reformatting.
        val time: String = list[position].beginTime
        val resultTime = time
        //处理时间
        holder.tvSportRecordDate.text = resultTime
    }


    /**
     * An empty list yields zero rows, and onBindViewHolder is then never called.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Finds each child view once per inflated row, so later binds reuse these references instead
     * of searching the view tree again.
     */
    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var llSportRecord: ConstraintLayout = item.findViewById(R.id.content)
        var ivSportsLogo: AppCompatImageView = item.findViewById(R.id.iv_sports_logo)
        var tvSportName: AppCompatTextView = item.findViewById(R.id.tv_sport_name)
        var tvSportRecordDistance: AppCompatTextView = item.findViewById(R.id.tv_sport_record_distance)
        var tvSportRecordDistanceUnit: AppCompatTextView = item.findViewById(R.id.tv_sport_record_distance_unit)
        var tvSportRecordTakeTime: AppCompatTextView = item.findViewById(R.id.tv_sport_record_take_time)
        var tvKilocalorieValue: AppCompatTextView = item.findViewById(R.id.tv_kilocalorie_value)
        var tvKilocalorieUnit: AppCompatTextView = item.findViewById(R.id.tv_kilocalorie_value_unit)
        var tvSportRecordDate: AppCompatTextView = item.findViewById(R.id.tv_sport_record_date)

    }

}
