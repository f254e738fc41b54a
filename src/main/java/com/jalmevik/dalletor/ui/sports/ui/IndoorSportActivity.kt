/*
 * Runs one phone-side indoor sport by talking to IndoorSportService only through broadcasts.
 * Commands go out as package-scoped broadcasts from send. Progress comes back on REFRESH intents,
 * which refresh the views and keep the latest calorie count. Ending works in two steps: end stores
 * the screen to open next and sends the final command. When the DONE broadcast arrives, the
 * receiver stops the service, starts that screen and finishes this activity. SportSoundManager
 * follows the same life: it starts with the sport, pauses and resumes with it, finishes only when
 * the sport is stored, and is released in onDestroy.
 */
package com.jalmevik.dalletor.ui.sports.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.FragmentHomeSportIndoorRunBinding
import com.jalmevik.dalletor.modules.sport.SportSoundManager
import com.jalmevik.dalletor.service.IndoorSportService
import com.jalmevik.dalletor.ui.dialog.AskDialog
import com.jalmevik.dalletor.ui.sports.model.SportsModel
import com.jalmevik.dalletor.ui.sports.widget.SportsControlView
import com.jalmevik.dalletor.util.CalendarUtil
import com.jalmevik.dalletor.util.Constants
import com.jalmevik.dalletor.util.SportUtil
import java.util.UUID

/**
 * An indoor sport as it runs on the phone: IndoorSportService counts the time, the step sensor's steps
 * and the calories and reports them each second; this screen shows them, pauses, resumes and ends the
 * sport (its record is stored, then its detail opens). A sport that burnt less than
 * Constants.SPORT_MIN_CALORIE is not stored: the user resumes or gives it up.
 */
class IndoorSportActivity : AppCompatActivity() {
    private lateinit var binding: FragmentHomeSportIndoorRunBinding
    private lateinit var sportSound: SportSoundManager
    /**
     * One id is created per activity instance. It goes to the service and, on a stored finish, to
     * SportsDetailActivity, so the detail screen opens this sport's record.
     */
    private val sportId = UUID.randomUUID().toString()
    /**
     * 2 is only the fallback; onCreate replaces it with the type from the starting intent.
     */
    private var sportType = 2
    /**
     * Holds the last calorie value reported by the service. stopSport compares it with
     * Constants.SPORT_MIN_CALORIE to decide whether the sport can be stored.
     */
    private var calorie = 0

    /** What opens once the service has taken the last command (DONE); see [end]. */
    private var next: Intent? = null

    /**
     * One receiver handles both registered actions: DONE ends the screen, and any other action is
     * read as a progress update.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == DONE) {
                stopService(Intent(context, IndoorSportService::class.java))
                next?.let { startActivity(it) }
                finish()
                // Returning here keeps a DONE intent, which carries none of the extras, from
                // resetting every view to 0.
                return
            }
            calorie = intent.getIntExtra("calorie", 0)
            val steps = intent.getIntExtra("steps", 0)
            val pace = intent.getIntExtra("pace", 0)
            binding.tvSportTime.text = CalendarUtil.formatSeconds(intent.getIntExtra("duration", 0))
            binding.tvCalorie.text = calorie.toString()
            binding.tvStep.text = steps.toString()
            val hr = intent.getIntExtra("hr", 0)
            // A heart rate of 0 or below means no reading, so "--" is shown.
            binding.tvHeartRate.text = if (hr > 0) hr.toString() else "--"
            // Pace is shown only for sport types that showPaceSport accepts, and only once a
            // positive pace has been reported.
            binding.tvSpeed.text = if (SportsModel.showPaceSport(sportType) && pace > 0) SportUtil.formatPace(pace) else "--"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHomeSportIndoorRunBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The type is read under SportsCountdownFragment's key, so whoever starts this screen must
        // use that key.
        sportType = intent.getIntExtra(SportsCountdownFragment.SPORT_TYPE, 2)
        title = getString(SportsModel.nameRes(sportType))
        binding.tvSportTimeUnit.setText(R.string.sports_time)
        binding.tvCalorieUnit.setText(R.string.kcal)
        binding.tvStepUnit.setText(R.string.steps)
        binding.tvHeartRateUnit.setText(R.string.sports_bpm)
        binding.tvPaceUnit.setText(R.string.sports_pace)
        val filter = IntentFilter(REFRESH).apply { addAction(DONE) }
        // Android 13 added the exported flag for runtime receivers. RECEIVER_NOT_EXPORTED keeps
        // other apps' broadcasts from reaching this receiver, and older versions use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
        // deviceSportFlag false marks this as a sport counted on the phone. The sportId sent here
        // is the same one later passed to the detail screen.
        startService(
            Intent(this, IndoorSportService::class.java).putExtra("sportId", sportId)
                .putExtra("sportType", sportType).putExtra("deviceSportFlag", false)
        )
        sportSound = SportSoundManager(this, sportType)
        sportSound.start()
        binding.clSportsControl.setOnEventListener(object : SportsControlView.OnEventListener {
            // Lock and map have no meaning indoors, so these events are ignored.
            override fun onLock(lock: Boolean) {}
            override fun onMap() {}

            override fun onPause() {
                sportSound.pause()
                send("pause")
            }

            override fun onResume() {
                sportSound.resume()
                send("resume")
            }

            override fun onStop() = stopSport()
        })
    }

    /**
     * The action is a fixed prefix plus the command, for example "...activity.send.pause".
     * setPackage limits delivery to this app's own receivers.
     */
    private fun send(what: String) = sendBroadcast(Intent("com.jalmevik.dalletor.sport.activity.send.$what").setPackage(packageName))

    private fun stopSport() {
        // The sport is paused first, both in the service and on the control view, so time and
        // calories do not keep counting while the dialog waits for an answer.
        send("pause")
        binding.clSportsControl.pause()
        if (calorie < Constants.SPORT_MIN_CALORIE) {
            val ask = AskDialog(this, getString(R.string.running_too_short))
            ask.setLeftButtonText(getString(R.string.cancel))
            ask.setRightButtonText(getString(R.string.confirm))
            ask.setCancelListener {
                // Giving up the end resumes both the control view and the service, matching the
                // pause above.
                binding.clSportsControl.resume()
                send("resume")
                ask.dismiss()
            }
            ask.setOnConfirmClickListener {
                ask.dismiss()
                // "del.sport" is sent with no next screen, so after DONE the activity simply
                // closes and nothing is shown for the discarded sport.
                end("del.sport", null)
            }
            ask.show()
        } else {
            // The end sound plays only when the sport is stored.
            sportSound.finish()
            end("finish", Intent(this, SportsDetailActivity::class.java).putExtra("type", sportType).putExtra("id", sportId))
        }
    }

    /** Sends the last command [what]; once the service says DONE, it stops, [next] (if any) opens and this closes. */
    private fun end(what: String, next: Intent?) {
        // next must be set before the command goes out, because the receiver may handle DONE as
        // soon as the service answers.
        this.next = next
        send(what)
    }

    /** A running sport ends only through its end button. */
    override fun onBackPressed() {}

    /**
     * The receiver is unregistered here because it was registered in onCreate. The sound manager
     * is released even if the sport never ended.
     */
    override fun onDestroy() {
        unregisterReceiver(receiver)
        sportSound.release()
        super.onDestroy()
    }

    companion object {
        /**
         * These are the two actions registered in onCreate; every action other than DONE is
         * handled as a refresh.
         */
        private const val REFRESH = "com.jalmevik.dalletor.outdoor.sport.activity.receive.refresh"
        private const val DONE = "com.jalmevik.dalletor.sport.receive.done"
    }
}
