package com.jalmevik.dalletor.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.DialogChooseHourBinding

/**
 * Chooses a time of day on an hour and a minute wheel, starting at [hour]:[minute]; sure reports it. With a range,
 * the hour wheel runs from the earliest to the latest hour and the chosen time is kept within the range.
 */
class ChooseTimeDialog(
    private val hour: Int,
    private val minute: Int,
    private val minHour: Int,
    private val minMinute: Int,
    private val maxHour: Int,
    private val maxMinute: Int,
    private val titleRes: Int,
    private val onChosen: (hour: Int, minute: Int) -> Unit
) : DialogFragment() {

    constructor(hour: Int, minute: Int, titleRes: Int, onChosen: (hour: Int, minute: Int) -> Unit) :
        this(hour, minute, 0, 0, 23, 59, titleRes, onChosen)

    /** For the system's re-creation (a rotation, a restored process): the caller's values and answer are gone, so it closes. */
    constructor() : this(0, 0, R.string.choose_time, { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DialogChooseHourBinding.inflate(inflater, container, false)
        b.tvDialogChoseDateTitle.setText(titleRes)
        b.wheelviewDateChoseYear.numbers(minHour..maxHour, hour) { "%02d".format(it) }
        b.wheelviewDateChoseDay.numbers(0..59, minute) { "%02d".format(it) }
        b.btnNumberChoseCancel.setOnClickListener { dismiss() }
        b.btnNumberChoseSure.setOnClickListener {
            val chosen = ((minHour + b.wheelviewDateChoseYear.currentItem) * 60 + b.wheelviewDateChoseDay.currentItem)
                .coerceIn(minHour * 60 + minMinute, maxHour * 60 + maxMinute)
            onChosen(chosen / 60, chosen % 60)
            dismiss()
        }
        return b.root
    }
}
