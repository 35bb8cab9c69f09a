/*
 * Callbacks the forgot-password view model drives; showError3 does nothing by default.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword

import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.ui.base.MvpView

interface ForgotPasswordView : MvpView {

    fun onResponse(baseResponse: BaseResponse)
    fun showError3(errorMessage: String) {}
}
