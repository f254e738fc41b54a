package com.jalmevik.dalletor.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.databinding.DialogChooseHourBinding

/** Chooses a time of day on an hour and a minute wheel, starting at [hour]:[minute]; sure reports it. */
class ChooseTimeDialog3(
    private val hour: Int,
    private val minute: Int,
    private val titleRes: Int,
    private val onChosen: (hour: Int, minute: Int) -> Unit
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DialogChooseHourBinding.inflate(inflater, container, false)
        b.tvDialogChoseDateTitle.setText(titleRes)
        b.wheelviewDateChoseYear.numbers(0..23, hour) { "%02d".format(it) }
        b.wheelviewDateChoseDay.numbers(0..59, minute) { "%02d".format(it) }
        b.btnNumberChoseCancel.setOnClickListener { dismiss() }
        b.btnNumberChoseSure.setOnClickListener {
            onChosen(b.wheelviewDateChoseYear.currentItem, b.wheelviewDateChoseDay.currentItem)
            dismiss()
        }
        return b.root
    }
}
