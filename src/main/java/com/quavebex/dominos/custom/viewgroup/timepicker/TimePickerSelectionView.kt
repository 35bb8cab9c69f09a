/*
 * Shows a header text and a label from layout attributes and lets the user choose a store time
 * from a dropdown popup anchored on a view. The popup lists StoreTime items through a TimeAdapter.
 * A pick from timeSubject closes the popup, stores the raw time through setPickerText and then
 * calls the no-argument callback, so callers read the choice back with getPickerText.
 */
package com.quavebex.dominos.custom.viewgroup.timepicker

import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.address.stores.StoreTime
import app.binding.RecyclerCardBinding3
import app.binding.TitleBarBinding
import ext.context.dimenToPixels
import ext.context.hideKeyboard
import timelist.TimeAdapter

@Suppress("unused")
class TimePickerSelectionView : ConstraintLayout {

    // Raw picker value, e.g. "NOW", as opposed to the displayed text
    private var pickerValue: String = ""
    private var binding: TitleBarBinding? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, R.styleable.TimePickerSelectionView).apply {
            binding?.headerText?.text = getString(ATTR_LABEL)
            binding?.label?.text = getString(ATTR_ACTION)
            recycle()
        }
    }

    /**
     * This is an empty string until setPickerText runs. A pick with a null time also stores an
     * empty string.
     */
    fun getPickerText(): CharSequence = pickerValue

    fun setPickerText(string: String) {
        // Only the exact string NOW is swapped for the localized text. Any other value, including
        // an empty one, is shown as given.
        binding?.headerText?.text = if (string == "NOW") resources.getString(R.string.time_now) else string
        pickerValue = string
    }

    fun setPickerHint(string: String) {
        binding?.label?.text = string
    }

    /**
     * Extension on the anchor view: width, height and context are the anchor's. With no options
     * the popup is never shown, though the subscription is still made.
     */
    fun View.showTimePopup(options: MutableList<StoreTime>, function: () -> Unit) {
        val contentBinding = RecyclerCardBinding3.inflateSimple(LayoutInflater.from(context))

        hideKeyboard(context)

        val adapter = TimeAdapter().apply { setItems(options) }

        contentBinding.itemList.adapter = adapter

        val popup = PopupWindow(
                /* contentView = */ contentBinding.root,
                /* width = */ width,
                /* height = */ WRAP_CONTENT,
                /* focusable = */ true
        )

        popup.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        popup.elevation = context.dimenToPixels(R.dimen.el2)

        adapter.timeSubject
                .doOnNext { item ->
                    popup.dismiss()
                    setPickerText(item.time ?: "")
                    function()
                }.subscribe()

        if (adapter.items.size > 0) {
            // The negative yOff moves the popup up by the anchor height plus the gap, so it opens
            // over the anchor.
            popup.showAsDropDown(
                    /* anchor = */ this,
                    /* xOff = */ 0,
                    /* yOff = */ -(height + context.dimenToPixels(R.dimen.gap)).toInt(),
                    /* gravity = */ Gravity.TOP
            )
        }
    }

    companion object {
        // Indices into the view's styleable attributes
        private const val ATTR_LABEL = 1
        private const val ATTR_ACTION = 0
    }
}
