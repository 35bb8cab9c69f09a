/*
 * Collects an e-mail address and submits it as a password reset request through
 * ForgotPasswordViewModel. onSheetReady wires up the view model's observers and the throttled
 * button2 click. A click disables the button, builds the request from the trimmed field text and
 * sends it. The observers then call back either onResponse, which pushes the last request to
 * getSubject() subscribers, or showError3, which shows the message and enables the button again.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LoginFormBinding
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import validation.getTextValue as inputText
import io.reactivex.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.setThrottledClick

class ForgotPasswordFragment :
    BaseBottomSheetDialogFragment<LoginFormBinding, ForgotPasswordView, ForgotPasswordViewModel>(),
    ForgotPasswordView {

    /**
     * A PublishSubject replays nothing, so only subscribers already attached when onResponse fires
     * receive the request.
     */
    private val subject: PublishSubject<ForgotPasswordRequest> = PublishSubject.create()
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModel()
    private var request: ForgotPasswordRequest = ForgotPasswordRequest()

    fun getSubject(): PublishSubject<ForgotPasswordRequest> = subject

    private fun bindObservers() {
        val presenter = createPresenter()
        // authEvents destructures into two streams: the first carries AuthResponse values and the
        // second carries Resource states, each observed by its matching view model observer.
        val (authEvent, stateEvent) = presenter.authEvents
        authEvent.observe(this, presenter.authResponses)
        stateEvent.observe(this, presenter.resultState)
    }

    private fun setupSubmitButton() {
        // Without a binding no click handler is set, so the form cannot be submitted.
        val actions = getBinding()?.button2 ?: return

        actions.setThrottledClick {
            submitForgotPassword()
        }
    }

    private fun submitForgotPassword() {
        getBinding()?.button2?.isEnabled = false

        val email = getBinding()?.textInputLayout5?.inputText()?.trim()
        request = ForgotPasswordRequest(email)
        createPresenter().requestReset(request)
    }

    override fun createPresenter(): ForgotPasswordViewModel =
        forgotPasswordViewModel

    override fun onResponse(baseResponse: BaseResponse) {
        subject.onNext(request)
    }

    override fun showError3(errorMessage: String) {
        super.showError3(errorMessage)
        getErrorHolder()?.showMessageDialog(errorMessage)
        getBinding()?.button2?.isEnabled = true
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LoginFormBinding.inflate(inflater, container, false)

    override fun onSheetReady() {
        super.onSheetReady()
        bindObservers()
        setupSubmitButton()
    }
}
