package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.ForgotPasswordRequest

/**
 * Request of a password reset e-mail.
 */
class ForgotPasswordCall(val forgotPasswordRequest: ForgotPasswordRequest) : MainBase()
