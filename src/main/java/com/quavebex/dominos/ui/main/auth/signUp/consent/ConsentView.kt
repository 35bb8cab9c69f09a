/*
 * Callbacks the consent step's presenter calls after sign-up and social sign-up. Only
 * onSignUpComplete must be implemented; the others do nothing by default.
 */
package com.quavebex.dominos.ui.main.auth.signUp.consent

import com.quavebex.dominos.io.models.auth.SocialSignResponse
import com.quavebex.dominos.ui.base.MvpView as BaseView

interface ConsentView : BaseView {
    fun onSignUpComplete()

    fun onVerificationRequired() {}

    fun showError5(errorMessage: String) {}

    fun onSocialSignSuccess(response: SocialSignResponse) {}

    fun showSocialError(error: String) {}
}
