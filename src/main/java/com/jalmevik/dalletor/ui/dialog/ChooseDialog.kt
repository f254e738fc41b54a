/*
 * Lists one clickable row per item under a bold title row and reports the tapped index. The rows
 * are built in code inside the binding's llSingleChoseTitle layout rather than coming from the
 * layout file. The marked row uses the accent colour and the others use the secondary text colour.
 * onStart then makes the window transparent and sizes it, so that only the list's own rounded
 * background shows. A tap always closes the dialog; onChoose is called only when the tapped index
 * differs from chooseIndex. A null onChoose just closes the dialog.
 */
package com.jalmevik.dalletor.ui.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.jalmevik.dalletor.R
import com.jalmevik.dalletor.databinding.DialogSingleChoseBinding

/**
 * Picks one of [items] under [title]; the item at [chooseIndex] is marked. Tapping an item closes
 * the dialog and passes its index to [onChoose]; tapping the current one changes nothing.
 */
class ChooseDialog(
    private val chooseIndex: Int,
    private val title: String,
    private val items: List<String>,
    private val onChoose: ((index: Int) -> Unit)? = null
) : DialogFragment() {
    /** For the system's re-creation (a rotation, a restored process): the caller's values and answer are gone, so it closes. */
    constructor() : this(0, "", emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt instance holds only the empty defaults, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSingleChoseBinding.inflate(inflater, container, false)
        // llSingleChoseTitle is reused as the container for the whole list. Wrapping its height
        // lets the dialog grow with the number of items.
        val list = binding.llSingleChoseTitle
        list.orientation = LinearLayout.VERTICAL
        list.layoutParams = list.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        list.setBackgroundResource(R.drawable.util_dialog_bg)

        val titleView = row(title, R.color.util_text_main)
        // The title row gets no click listener, so only item rows react to taps.
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        list.addView(titleView)
        items.forEachIndexed { index, item ->
            val itemView = row(item, if (index == chooseIndex) R.color.util_accent else R.color.util_text_secondary)
            itemView.setOnClickListener {
                // The dialog closes before the callback runs, so a callback that opens another
                // dialog is not covered by this one.
                dismiss()
                // Tapping the already marked row only closes the dialog.
                if (index != chooseIndex) onChoose?.invoke(index)
            }
            list.addView(itemView)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // A transparent window background lets the util_dialog_bg drawable's shape show
            // instead of the default dialog frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is 80% of the screen: on a 1080 px wide display that is 864 px. The height
            // wraps the list.
            it.setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun row(text: String, colorRes: Int): TextView {
        val view = TextView(requireContext())
        // 14 dp is converted to pixels for setPadding. At a density of 3.0 this gives 42 px on
        // each side.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, resources.displayMetrics).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.gravity = Gravity.CENTER
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        view.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        view.text = text
        return view
    }
}
