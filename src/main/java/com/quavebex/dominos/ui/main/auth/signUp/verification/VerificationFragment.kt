/*
 * Bottom sheet that shows the sign-up email and offers three buttons: close, open a mail app, and
 * (in send-again mode) resend verification. onSheetReady reads the arguments, registers the view
 * model's two observers on the repository state, wires the clicks and binds the views. A resend
 * goes through VerificationViewModel.sendVerification. The confirmation comes back through
 * onVerificationRequired.
 */
package com.quavebex.dominos.ui.main.auth.signUp.verification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CardScrollBinding
import app.utils.CallHelper
import app.utils.setOnClick
import app.utils.setThrottledClick
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.SignUpRequest
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerificationFragment : BaseBottomSheetDialogFragment<CardScrollBinding, VerificationView, VerificationViewModel>(),
    VerificationView {
    /**
     * Koin's viewModel() delegate is lazy, so createPresenter returns this same instance on every
     * call.
     */
    private val viewModel: VerificationViewModel by viewModel()
    private var signUpRequest: SignUpRequest? = null
    private var sendAgain: Boolean = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CardScrollBinding {
        return CardScrollBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): VerificationViewModel {
        return viewModel
    }

    override fun onSheetReady() {
        super.onSheetReady()
        // Arguments must be read before updateViews, which uses both values. If an argument is
        // missing, the resend controls stay hidden and no email is bound.
        sendAgain = arguments?.getBoolean("extra_verification_send_again") ?: false
        signUpRequest = arguments?.getParcelable("extra_verification_request")
        observeViewModel()
        setupClicks()
        updateViews()
    }

    private fun observeViewModel() {
        val presenter = createPresenter()
        val authState = presenter.authState
        // Both observers follow this fragment's lifecycle. first delivers AuthResponse values and
        // second delivers request status.
        authState.first.observe(this, presenter.authResponseObserver)
        authState.second.observe(this, presenter.resultObserver)
    }

    private fun bindEmail() {
        getBinding()?.titleText?.text = signUpRequest?.email
    }

    private fun setupClicks() {
        getBinding()?.closeButton?.setOnClick {
            dismiss()
        }
        // The mail-app click is throttled to 300 ms.
        getBinding()?.actionButton?.setThrottledClick(
            throttleClick = 300L
        ) {
            context?.let { CallHelper.openMailApp(it) }
        }
        // Resend is throttled to one click per 2000 ms and is skipped when the request has no
        // email.
        getBinding()?.priceText?.setThrottledClick(
            throttleClick = 2000L
        ) {
            signUpRequest?.email?.let { email ->
                createPresenter().sendVerification(email)
            }
        }
    }

    private fun updateViews() {
        // ratingText and priceText appear only in send-again mode. priceText is the resend trigger
        // wired in setupClicks.
        getBinding()?.ratingText?.visibility = if (sendAgain) View.VISIBLE else View.GONE
        getBinding()?.priceText?.visibility = if (sendAgain) View.VISIBLE else View.GONE
        bindEmail()
    }

    override fun onVerificationRequired() {
        super.onVerificationRequired()
        // The confirmation is shown through getErrorHolder(). Nothing is shown if that returns
        // null.
        getErrorHolder()?.showError(resources.getString(R.string.verification_sent_text))
    }
}
