/*
 * Declares the callbacks SignInViewModel makes on a sign-in screen. Most have empty default
 * bodies, so an implementer overrides only the outcomes it shows.
 */
package com.quavebex.dominos.ui.main.auth.signIn

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.auth.SignInResponse
import com.quavebex.dominos.io.models.auth.UpdateTerms
import com.quavebex.dominos.ui.base.MvpView

interface SignInView : MvpView {
    fun showError4(errorMessage: String) {}
    /**
     * showSocialError and showUpdateTerms have no default body, so every implementer must supply
     * them.
     */
    fun showSocialError(error: String)
    fun showRenewPassword(response: SignInResponse) {}
    fun showVerification() {}
    fun onSignInSuccess(signInResponse: SignInResponse) {}
    fun showSocialRegister(socialType: String, token: String, authArray: ByteArray?) {}
    fun showPasswordRenewed() {}
    fun showUpdateTerms(type: String, updateTerms: UpdateTerms)
    fun showConsents(response: ConsentResponse?) {}
    fun showConsentError(error: String?) {}
    fun onSocialSignSuccess(type: String) {}
}
