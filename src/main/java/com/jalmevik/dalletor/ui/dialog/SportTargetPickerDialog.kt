/*
 * Shows a centred dialog with two wheels: one picks the kind of exercise target (distance, steps
 * or calories) and the other picks its amount. Which kinds are offered depends on the sport type
 * code. Wheel positions are seeded from the caller's targetType and chooseValue. Whenever the user
 * settles on a kind or an amount, the pair is written through SportDBService.addSportTarget and an
 * app-wide broadcast tells other screens the target changed. The type wheel's item order, its
 * listener and saveChoose all map the same index to the same kind, so the three must change
 * together.
 */
package com.jalmevik.dalletor.ui.dialog

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.jalmevik.dalletor.HealthApplication
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.data.dbservice.SportDBService
import com.jalmevik.dalletor.databinding.DialogSportTargetChooseBinding
import com.jalmevik.dalletor.ui.base.BaseDialogFragment
import com.jalmevik.dalletor.ui.sports.ui.SportTargetType
import kotlin.math.roundToInt

/**
 * title, chooseValue, sportType and targetType are kept only in fields, not in the fragment's
 * arguments, so they exist only in the instance the caller built.
 */
class SportTargetPickerDialog(
    private val title: String,
    private val chooseValue: Int,
    private val sportType: Int,
    private val targetType: Int
) : BaseDialogFragment() {
    /** For the system's re-creation (a rotation, a restored process): the caller's values and answer are gone, so it closes. */
    constructor() : this("", 0, 0, 0)

    /**
     * A non-null savedInstanceState means the system rebuilt the fragment through the no-argument
     * constructor, so the fields hold zeros and empty text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private var binding: DialogSportTargetChooseBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window setup runs before inflation. The dialog has no title bar, no decor padding and a
        // width of 90% of screenWidth.
        if (dialog != null) {
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog!!.window
            if (window != null) {
                window.decorView.setPadding(0, 0, 0, 0)
                val lp = window.attributes
                // For example, a screenWidth of 1080 px gives round(972.0) = 972 px.
                lp.width = (screenWidth * 0.9f).roundToInt()
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.gravity = Gravity.CENTER
                window.attributes = lp
                // The transparent window background lets the inflated layout's own background set
                // the dialog's look.
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        val view = inflater.inflate(R.layout.dialog_sport_target_choose, container, false)
        binding = DialogSportTargetChooseBinding.bind(view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The order added here is the type wheel's index order. For sport 2, index 0 is distance,
        // 1 is steps and 2 is calories. For sport 5, index 0 is steps and 1 is calories. Any other
        // sport gets calories alone at index 0.
        val typeList = ArrayList<String>()
        when (sportType) {
            2, 4, 41, 42, 43, 44 -> {
                val distance = resources.getString(R.string.distance)
                typeList.add(distance)
                val step = resources.getString(R.string.steps)
                typeList.add(step)
                val kcal = resources.getString(R.string.calorie)
                typeList.add(kcal)
            }

            1, 5, 7, 8, 9, 45, 46, 47 -> {
                val step = resources.getString(R.string.steps)
                typeList.add(step)
                val kcal = resources.getString(R.string.calorie)
                typeList.add(kcal)
            }

            else -> {
                val kcal = resources.getString(R.string.calorie)
                typeList.add(kcal)
            }

        }

        // The 1..50 list and the kilometre unit only fill the value wheel until the
        // initial-selection block below replaces the adapter.
        val valueList = ArrayList<Int>()
        for (i in 1..50) {
            valueList.add(i)
        }

        binding!!.tvUnit.text = resources.getString(R.string.kilometer)

        initTypeWheel(binding!!.wheelviewType, typeList)
        // The wheel labels stay empty because the unit is shown separately in tvUnit.
        binding!!.wheelviewType.setLabel("")

        initValueWheel(binding!!.wheelviewChooseValue, valueList)
        binding!!.wheelviewChooseValue.setLabel("")

        // A type change swaps the value wheel's list and unit, moves the wheel back to its first
        // item and saves that first value right away. For example, switching to calories saves 50.
        binding!!.wheelviewType.setOnItemSelectedListener {
            when (sportType) {
                2, 4, 41, 42, 43, 44 -> {
                    when (it) {
                        0 -> {
                            initDistance()
                        }

                        1 -> {
                            initStep()

                        }

                        2 -> {
                            initCalorie()
                        }
                    }
                }

                1, 5, 7, 8, 9, 45, 46, 47 -> {
                    when (it) {
                        0 -> {
                            initStep()
                        }

                        1 -> {
                            initCalorie()
                        }
                    }
                }

                else -> {
                    initCalorie()
                }

            }

            binding!!.wheelviewChooseValue.currentItem = 0
            // The cast holds because every value adapter set in this class is a NumberAdapter.
            val adapter = binding!!.wheelviewChooseValue.adapter as WheelAdapter<Int>
            val currentValue = adapter.getItem(0)
            saveChoose(binding!!.wheelviewType.currentItem, currentValue)
        }

        // it is the settled index. The stored value is read back from the current adapter, so the
        // same index means 3 km, 3000 steps or 70 kcal depending on the active list.
        binding!!.wheelviewChooseValue.setOnItemSelectedListener {
            val adapter = binding!!.wheelviewChooseValue.adapter as WheelAdapter<Int>
            val currentValue = adapter.getItem(it)
            saveChoose(binding!!.wheelviewType.currentItem, currentValue)
        }

        // An unknown targetType falls back to index 0, which is distance for the first sport group
        // and steps for the second. The adapter is replaced here so the value lookup below
        // searches the matching list.
        when (sportType) {
            2, 4, 41, 42, 43, 44 -> {
                when (targetType) {
                    SportTargetType.DISTANCE -> {
                        binding!!.wheelviewType.currentItem = 0
                        initDistance()
                    }

                    SportTargetType.STEP -> {
                        binding!!.wheelviewType.currentItem = 1
                        initStep()
                    }

                    SportTargetType.CALORIE -> {
                        binding!!.wheelviewType.currentItem = 2
                        initCalorie()
                    }

                    else -> {
                        binding!!.wheelviewType.currentItem = 0
                        initDistance()
                    }
                }
            }

            1, 5, 7, 8, 9, 45, 46, 47 -> {
                when (targetType) {
                    SportTargetType.STEP -> {
                        binding!!.wheelviewType.currentItem = 0
                        initStep()
                    }

                    SportTargetType.CALORIE -> {
                        binding!!.wheelviewType.currentItem = 1
                        initCalorie()
                    }

                    else -> {
                        binding!!.wheelviewType.currentItem = 0
                        initStep()
                    }
                }
            }

            else -> {
                binding!!.wheelviewType.currentItem = 0
                initCalorie()
            }

        }

        // The position is found by value, so chooseValue must be a member of the list just
        // installed. For example, 3000 with steps gives index 2, and 60 with calories gives index
        // 1.
        binding!!.wheelviewChooseValue.currentItem =
            binding!!.wheelviewChooseValue.adapter.indexOf(chooseValue)

    }

    /**
     * Exactly one of the three amount slots gets the value and the other two are passed as 0,
     * together with the matching SportTargetType. An index with no branch for its sport group
     * saves nothing but still broadcasts.
     */
    private fun saveChoose(typeIndex: Int, value: Int) {
        when (sportType) {
            2, 41, 42, 43, 44 -> {
                when (typeIndex) {
                    0 -> {
                        SportDBService.addSportTarget(sportType, value, 0, 0, SportTargetType.DISTANCE)
                    }

                    1 -> {
                        SportDBService.addSportTarget(sportType, 0, value, 0, SportTargetType.STEP)

                    }

                    2 -> {
                        SportDBService.addSportTarget(sportType, 0, 0, value, SportTargetType.CALORIE)
                    }
                }
            }

            1, 5, 7, 8, 9, 45, 46, 47 -> {
                when (typeIndex) {
                    0 -> {
                        SportDBService.addSportTarget(sportType, 0, value, 0, SportTargetType.STEP)
                    }

                    1 -> {
                        SportDBService.addSportTarget(sportType, 0, 0, value, SportTargetType.CALORIE)
                    }

                }
            }

            // Sport 4 has its own branch, but its mapping is the same as that of sports 2 and
            // 41–44.
            4 -> {
                when (typeIndex) {
                    0 -> {
                        SportDBService.addSportTarget(sportType, value, 0, 0, SportTargetType.DISTANCE)
                    }

                    1 -> {
                        SportDBService.addSportTarget(sportType, 0, value, 0, SportTargetType.STEP)
                    }

                    2 -> {
                        SportDBService.addSportTarget(sportType, 0, 0, value, SportTargetType.CALORIE)
                    }

                }
            }

            else -> {
                SportDBService.addSportTarget(sportType, 0, 0, value, SportTargetType.CALORIE)
            }
        }
        // The broadcast is sent after every save, including the automatic one after a type change.
        val application: Application = HealthApplication.getAppViewModel().getApplication()
        application.sendBroadcast(Intent("com.jalmevik.dalletor.sport.update.target")) }

    /**
     * Distances are whole kilometres from 1 to 50, 50 entries.
     */
    private fun initDistance() {
        //公里
        val list = ArrayList<Int>()
        for (i in 1..50) {
            list.add(i)
        }

        binding!!.wheelviewChooseValue.adapter = NumberAdapter(list)
        binding!!.tvUnit.text = resources.getString(R.string.kilometer)
    }

    private fun initStep() {
        //步
        val list = ArrayList<Int>()
        var i = 0
        while (true) {
            // Values run from 1000 up by 1000. The check comes after the add, so 35000 is
            // included, giving 35 entries (i = 0..34).
            val value = 1_000 + i * 1_000
            list.add(value)
            if (value >= 35_000)
                break

            i++
        }

        binding!!.wheelviewChooseValue.adapter = NumberAdapter(list)
        binding!!.tvUnit.text = resources.getString(R.string.steps)
    }

    private fun initCalorie() {
        //卡路里数值
        val list = ArrayList<Int>()
        var i = 0
        while (true) {
            // Values run from 50 up by 10. The last one added is 600, giving (600 − 50) / 10 + 1 =
            // 56 entries.
            val value = 50 + i * 10
            list.add(value)
            if (value >= 600)
                break

            i++
        }

        binding!!.wheelviewChooseValue.adapter = NumberAdapter(list)
        binding!!.tvUnit.text = resources.getString(R.string.kcal)
    }

    /**
     * Shows five rows without wrap-around, with the selected row centred and the divider lines
     * coloured. The adapter is assigned last, after the styling.
     */
    private fun initTypeWheel(wv: WheelView, datas: List<String>) {
        wv.setItemsVisibleCount(5)
        wv.setTextColorCenter(
            ContextCompat.getColor(
                requireContext(), R.color.text_important_color
            )
        )
        wv.setTextColorOut(
            ContextCompat.getColor(
                requireContext(), R.color.text_secondary_disable_color
            )
        )
        wv.setTextSize(24f)
        wv.setCyclic(false)
        wv.setLineSpacingMultiplier(2.0f)

        wv.setLabelTextSize(15)
        wv.setLabelTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.color_999999
            )
        )
        wv.setTextColorCenter(
            ContextCompat.getColor(
                requireContext(), R.color.gray_333333
            )
        )
        wv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        wv.setDividerColor(
            ContextCompat.getColor(
                requireContext(), R.color.line_color
            )
        )
        wv.adapter = StringAdapter(datas)
    }

    /**
     * Styled the same way as the type wheel, except the selected number uses main_color. The
     * adapter given here is replaced by initDistance, initStep or initCalorie before the user sees
     * it settle.
     */
    private fun initValueWheel(wv: WheelView, datas: List<Int>) {
        wv.setItemsVisibleCount(5)
        wv.setTextColorCenter(
            ContextCompat.getColor(
                requireContext(), R.color.text_important_color
            )
        )
        wv.setTextColorOut(
            ContextCompat.getColor(
                requireContext(), R.color.text_secondary_disable_color
            )
        )
        wv.setTextSize(24f)
        wv.setCyclic(false)
        wv.setLineSpacingMultiplier(2.0f)

        wv.setLabelTextSize(15)
        wv.setLabelTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.color_999999
            )
        )
        wv.setTextColorCenter(
            ContextCompat.getColor(
                requireContext(), R.color.main_color
            )
        )
        wv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        wv.setDividerColor(
            ContextCompat.getColor(
                requireContext(), R.color.line_color
            )
        )
        wv.adapter = NumberAdapter(datas)
    }

    /**
     * Backs the type wheel with a list of strings. indexOf follows List.indexOf and returns -1 for
     * text not in the list.
     */
    private class StringAdapter(private var list: List<String>) : WheelAdapter<String> {
        override fun getItemsCount(): Int {
            return list.size
        }

        fun setList(list: List<String>) {
            this.list = list
        }

        override fun getItem(index: Int): String {
            return list[index]
        }

        override fun indexOf(o: String): Int {
            return list.indexOf(o)
        }

    }

    /**
     * Backs the value wheel. getItem fails for an index outside the list, and indexOf returns -1
     * for a missing number.
     */
    private class NumberAdapter(private var list: List<Int>) : WheelAdapter<Int> {
        override fun getItemsCount(): Int {
            return list.size
        }

        fun setList(list: List<Int>) {
            this.list = list
        }

        override fun getItem(index: Int): Int {
            return list[index]
        }


        override fun indexOf(o: Int): Int {
            return list.indexOf(o)
        }

    }

}
