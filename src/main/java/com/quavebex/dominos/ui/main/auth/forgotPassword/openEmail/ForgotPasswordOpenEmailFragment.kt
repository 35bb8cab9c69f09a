/*
 * Shows the e-mail address from the request stored through open and lets the user launch a mail
 * app. open only saves the request in companion state. onSheetReady later wires up the button and
 * writes the saved e-mail into subtitleText, so open has to be called before the sheet becomes
 * ready.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ButtonPanelBinding
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.CallHelper
import app.utils.setThrottledClick as setClickWithDelay

/** Dialog that shows the e-mail address of the password reset request and offers a button
 * to open the mail app. */
class ForgotPasswordOpenEmailFragment :
    BaseBottomSheetDialogFragment<ButtonPanelBinding, OpenEmailView, OpenEmailViewModel>(),
    OpenEmailView {

    private val openEmailViewModel: OpenEmailViewModel by viewModel()

    override fun createPresenter(): OpenEmailViewModel = openEmailViewModel

    private fun bindObservers() {
    }

    private fun setupButton() {
        // Passes 300L as the throttle argument; when there is no context, the click does nothing.
        getBinding()?.confirmButton?.setClickWithDelay(300L) {
            context?.let { CallHelper.openEmailApp(it) }
        }
    }

    private fun showEmail() {
        createPresenter().mvpView?.onNavigateBack()
        // A null pendingRequest or e-mail leaves subtitleText set to null.
        getBinding()?.subtitleText?.text = pendingRequest?.email
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = ButtonPanelBinding.inflate(inflater, container, false)



    override fun onSheetReady() {
        super.onSheetReady()
        bindObservers()
        setupButton()
        showEmail()
    }

    companion object {
        /**
         * The companion field is shared by every instance and keeps its value until open replaces
         * it.
         */
        private var pendingRequest: ForgotPasswordRequest? = null

        fun open(forgotPasswordRequest: ForgotPasswordRequest?) {
            pendingRequest = forgotPasswordRequest
        }
    }
}
