package com.jalmevik.dalletor.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.databinding.DialogChooseFloatBinding

/**
 * Chooses a number with one decimal: the whole part from [min] to [max] on the left wheel, the
 * tenths on the right; the chosen pair goes to [onChosen] and the dialog closes.
 */
class ChooseFloatDialog(
    private val min: Int,
    private val max: Int,
    private val integer: Int,
    private val decimal: Int,
    private val title: String,
    private val onChosen: (integer: Int, decimal: Int) -> Unit
) : DialogFragment() {
    /** For the system's re-creation (a rotation, a restored process): the caller's values and answer are gone, so it closes. */
    constructor() : this(0, 0, 0, 0, "", { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChooseFloatBinding.inflate(inflater, container, false)
        binding.tvDialogChoseTitle.text = title
        binding.wheelviewChoseLeft.numbers(min..max, integer)
        binding.wheelviewChoseRight.numbers(0..9, decimal)
        binding.btnNumberChoseSure.setOnClickListener {
            onChosen(min + binding.wheelviewChoseLeft.currentItem, binding.wheelviewChoseRight.currentItem)
            dismiss()
        }
        return binding.root
    }
}
