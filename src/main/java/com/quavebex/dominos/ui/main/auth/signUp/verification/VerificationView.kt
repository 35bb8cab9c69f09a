/*
 * Optional callbacks for the verification presenter; both do nothing by default.
 */
package com.quavebex.dominos.ui.main.auth.signUp.verification

import com.quavebex.dominos.ui.base.MvpView as BaseView

interface VerificationView : BaseView {
    fun onVerificationRequired() {}

    fun showError6(errorMessage: String) {}
}
