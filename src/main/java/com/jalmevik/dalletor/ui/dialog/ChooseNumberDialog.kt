package com.jalmevik.dalletor.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.contrarywind.adapter.WheelAdapter
import com.jalmevik.dalletor.databinding.DialogChooseNumberBinding
import com.jalmevik.dalletor.ui.base.BaseDialogFragment

/**
 * Picks a number from min to max (both included) in steps of step on a wheel, labelled with unit.
 * The wheel opens at current (or the nearest value below it on the grid); "sure" hands the chosen
 * number to onChosen and closes, "cancel" only closes.
 */
class ChooseNumberDialog(
    private val min: Int,
    private val max: Int,
    private val title: String,
    private val unit: String,
    private val current: Int,
    private val step: Int,
    private val onChosen: (Int) -> Unit
) : BaseDialogFragment() {
    /** For the system's re-creation (a rotation, a restored process): the caller's values and answer are gone, so it closes. */
    constructor() : this(0, 0, "", "", 0, 1, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private val values: List<Int> = (min..max step step).toList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChooseNumberBinding.inflate(inflater, container, false)
        binding.tvDialogChoseTitle.text = title
        binding.wheelviewNumberChose.setLabel(unit)
        binding.wheelviewNumberChose.setCyclic(false)
        binding.wheelviewNumberChose.adapter = object : WheelAdapter<Int> {
            override fun getItemsCount() = values.size
            override fun getItem(index: Int) = values[index]
            override fun indexOf(o: Int) = values.indexOf(o)
        }
        binding.wheelviewNumberChose.currentItem = ((current.coerceIn(min, max) - min) / step)
        binding.btnNumberChoseCancel.setOnClickListener { dismiss() }
        binding.btnNumberChoseSure.setOnClickListener {
            onChosen(values[binding.wheelviewNumberChose.currentItem])
            dismiss()
        }
        return binding.root
    }
}
