/*
 * Shows a confirmation sheet whose title, message, button labels, left-button visibility and
 * cancelability all come from the bundle built by `newInstance`. The header cancel button, the
 * left button and the right button each emit `true` on their own subject and then dismiss the
 * sheet. Because the value is always `true`, callers tell the answer apart by which subject fires.
 * The subjects do not replay, so callers subscribe after `newInstance` and before the user can
 * tap.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.R
import app.binding.BasketSummaryBaseBinding
import io.reactivex.subjects.PublishSubject
import app.utils.setThrottledClick

class GenericBottomDialog : BottomSheetDialogFragment() {

    private lateinit var binding: BasketSummaryBaseBinding

    private val leftSubject = PublishSubject.create<Boolean>()
    private val cancelSubject = PublishSubject.create<Boolean>()
    private val rightSubject = PublishSubject.create<Boolean>()

    private fun setupButtons() {
        binding.headerCancelButton.setThrottledClick {
            cancelSubject.onNext(true)
            dismiss()
        }
        binding.leftButton.apply {
            // Shown only when `use_cancel` is true. A missing key or a missing bundle both hide
            // the button.
            isVisible = arguments?.getBoolean(useCancelArgKey) ?: false
            setThrottledClick {
                leftSubject.onNext(true)
                dismiss()
            }
        }
        binding.rightButton.setThrottledClick {
            rightSubject.onNext(true)
            dismiss()
        }
    }

    private fun bindArguments() {
        val args = arguments
        // Each text falls back to `defaultText` when its key is absent, and becomes null only if
        // there is no bundle.
        val title = args?.getString(titleArgKey, defaultText)
        val message = args?.getString(messageArgKey, defaultText)
        binding.titleText.text = title
        binding.messageText.text = message
        val left = args?.getString(leftButtonArgKey, defaultText)
        val right = args?.getString(rightButtonArgKey, defaultText)
        binding.leftButton.text = left
        binding.rightButton.text = right
        // This runs in `onViewCreated`, after `onCreateView` has forced `isCancelable` to false,
        // so the argument decides the final value. When no value was passed it is true.
        isCancelable = args?.getBoolean(isCancelableArgKey, true) ?: true
    }

    fun getLeftSubject(): PublishSubject<Boolean> {
        return leftSubject
    }

    fun getRightSubject(): PublishSubject<Boolean> {
        return rightSubject
    }

    fun getCancelSubject(): PublishSubject<Boolean> {
        return cancelSubject
    }

    override fun getTheme(): Int {
        setStyle(STYLE_NORMAL, R.style.NoBackgroundDialogTheme)
        return super.getTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is only provisional: `bindArguments` overwrites it once the view exists.
        isCancelable = false
        binding = BasketSummaryBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        bindArguments()
    }

    companion object {
        private val titleArgKey = "title"
        private val messageArgKey = "message"
        private val leftButtonArgKey = "l_button_title"
        private val rightButtonArgKey = "r_button_title"
        private val useCancelArgKey = "use_cancel"
        private val isCancelableArgKey = "is_cancelable"
        /**
         * `newInstance` stores six values in the bundle, and each one is read back by key in
         * `setupButtons` or `bindArguments`.
         */
        fun newInstance(
            title: String,
            message: String,
            l_b_title: String,
            r_b_title: String,
            useCancelButton: Boolean = true,
            isCancelable: Boolean = true,
            // Taken as the checkout's consent and contact-less alerts pass it (false); it hides
            // nothing, since their answer (untick the consent, turn contact-less on) is the right button.
            @Suppress("UNUSED_PARAMETER") rightVisible: Boolean = true
        ): GenericBottomDialog {
            val dialog = GenericBottomDialog()
            val args = Bundle()
            args.putString(
                titleArgKey,
                title
            )
            args.putString(
                messageArgKey,
                message
            )
            args.putString(
                leftButtonArgKey,
                l_b_title
            )
            args.putString(
                rightButtonArgKey,
                r_b_title
            )
            args.putBoolean(
                useCancelArgKey,
                useCancelButton
            )
            args.putBoolean(
                isCancelableArgKey,
                isCancelable
            )
            dialog.arguments = args
            return dialog
        }

        /**
         * This is public so callers can use it as the fragment tag when showing the sheet.
         */
        val tag = "GenericBottomDialog"
        private val defaultText = ""
    }
}
