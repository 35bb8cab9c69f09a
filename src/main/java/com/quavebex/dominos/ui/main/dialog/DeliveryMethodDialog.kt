/*
 * Shows a full-screen, non-cancelable dialog offering delivery or carry-out, and reports the
 * user's choice through three RxJava PublishSubjects that callers get from the getters. Each
 * button click dismisses the dialog and then emits true on its own subject, so which subject fires
 * carries the choice, not the value. A PublishSubject replays nothing, so a caller must subscribe
 * before the user can tap. The binding is inflated in onCreateView and the click handlers are
 * attached in onViewCreated, after the buttons exist.
 */
package com.quavebex.dominos.ui.main.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavebex.dominos.R
import app.binding.DialogHeaderBinding
import app.utils.setOnClick
import app.utils.setThrottledClick
import io.reactivex.subjects.PublishSubject

class DeliveryMethodDialog : DialogFragment() {

    companion object {
        /**
         * Anyone can read it, but only the companion object can reassign it.
         */
        var TAG = "DeliveryMethodDialog"
            private set
    }

    private val deliverySubject: PublishSubject<Boolean> = PublishSubject.create()
    private val carryOutSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val cancelSubject: PublishSubject<Boolean> = PublishSubject.create()

    private lateinit var binding: DialogHeaderBinding

    override fun getTheme(): Int {
        return R.style.App_Theme_AppCompat_Dialog_FullScreen
    }

    fun getCarryOutSubject() = carryOutSubject

    fun getDeliverySubject() = deliverySubject

    fun getCancelSubject() = cancelSubject

    /**
     * onCreateView sets isCancelable to false, so back presses do not cancel the dialog and this
     * path runs only on an explicit cancel; the close button reaches the same subject through
     * onCancelClick.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelSubject.onNext(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        binding = DialogHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.primaryButton.setThrottledClick { onDeliveryClick(this) }
        binding.secondaryButton.setThrottledClick { onCarryOutClick(this) }
        binding.closeButton.setOnClick { onCancelClick(this) }
    }

    /**
     * Dismissal is requested before the emission, so subscribers react once the dialog is already
     * on its way out.
     */
    private fun onDeliveryClick(dialog: DeliveryMethodDialog) {
        dialog.dismiss()
        dialog.deliverySubject.onNext(true)
    }

    private fun onCarryOutClick(dialog: DeliveryMethodDialog) {
        dialog.dismiss()
        dialog.carryOutSubject.onNext(true)
    }

    private fun onCancelClick(dialog: DeliveryMethodDialog) {
        dialog.dismiss()
        dialog.cancelSubject.onNext(true)
    }
}
