/*
 * Declares the sign-up screen callbacks that SignUpViewModel calls; most have empty default
 * bodies.
 */
package com.quavebex.dominos.ui.main.auth.signUp

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.ui.base.MvpView

interface SignUpView : MvpView {
    fun showSignUpError(errorMessage: String) {}
    /**
     * showSocialError and onSocialSignSuccess have no defaults and must be implemented.
     */
    fun showSocialError(error: String)
    fun showVerification() {}
    fun onSignUpSuccess() {}
    fun showSocialRegister(socialType: String, token: String, authArray: ByteArray?) {}
    fun onSocialSignSuccess(type: String)
    fun showConsents(response: ConsentResponse?) {}
    fun showConsentError(error: String?) {}
}
