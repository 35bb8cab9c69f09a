package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.SignUpRequest

/**
 * Registration of a new customer.
 */
class SignUpAction(val signUpRequest: SignUpRequest) : MainBase()
