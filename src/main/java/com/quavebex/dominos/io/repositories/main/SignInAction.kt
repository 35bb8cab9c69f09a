package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.SignInRequest

/**
 * Sign-in with e-mail and password.
 */
class SignInAction(val signInRequest: SignInRequest) : MainBase()
