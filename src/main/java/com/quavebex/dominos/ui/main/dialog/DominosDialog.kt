/*
 * Shows a full-screen, non-cancelable message with a positive button and an optional negative
 * button, and reports each click to a ButtonListener before dismissing. The message comes either
 * as a plain string in the arguments, set by the companion's show, or as a SpannableStringBuilder
 * passed to the secondary constructor, which also sets hasSpannableMessage. The listener and the
 * negative button's visibility are plain fields read in onViewCreated, so they must be set before
 * the view is created.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.quavebex.dominos.R
import app.binding.AbstractTextAndButtonsBinding

class DominosDialog : DialogFragment {

    interface ButtonListener {
        fun onPositiveClick()

        fun onNegativeClick()
    }

    private lateinit var binding: AbstractTextAndButtonsBinding

    private var listener: ButtonListener? = null
    private var showNegativeButton = false

    private var hasSpannableMessage = false

    private var message = SpannableStringBuilder()

    companion object {
        fun show(message: String, dialog: DominosDialog) {
            val args = Bundle()
            args.putString("message", message)
            dialog.arguments = args
        }
    }

    constructor() : super()

    /**
     * These values live only in fields, not in the arguments, so a fragment the framework
     * recreates through the no-arg constructor falls back to the arguments message and hides the
     * negative button.
     */
    constructor(spannableString: SpannableStringBuilder, showNegativeButton: Boolean) : this() {
        this.showNegativeButton = showNegativeButton
        hasSpannableMessage = true
        message = spannableString
    }

    override fun getTheme(): Int {
        return R.style.App_Theme_AppCompat_Dialog_FullScreen
    }


    /**
     * Takes effect only if called before onViewCreated; later calls do not change the visible
     * button.
     */
    fun setShowNegativeButton(showNegativeButton: Boolean) {
        this.showNegativeButton = showNegativeButton
    }

    fun setListener(listener: ButtonListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        binding = AbstractTextAndButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val message = arguments?.getString("message")
        binding.titleText.run {
            if(hasSpannableMessage) {
                // BufferType.SPANNABLE keeps the builder's spans on the displayed text.
                setText(this@DominosDialog.message, TextView.BufferType.SPANNABLE)
            } else {
                text = message
            }
        }
        binding.negativeButton.isVisible = showNegativeButton

        binding.negativeButton.setOnClickListener { onNegativeButtonClick(this@DominosDialog, it) }
        binding.positiveButton.setOnClickListener { onPositiveButtonClick(this@DominosDialog, it) }
    }

    /**
     * The listener is optional; with none set, a click only dismisses the dialog.
     */
    private fun onPositiveButtonClick(dialog: DominosDialog, it: View?) {
        dialog.listener?.onPositiveClick()
        dialog.dismiss()
    }

    private fun onNegativeButtonClick(dialog: DominosDialog, it: View?) {
        dialog.listener?.onNegativeClick()
        dialog.dismiss()
    }
}
