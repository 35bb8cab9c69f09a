package com.quavebex.dominos.io.repositories.main

/**
 * An auto sign-in that carries what to run after it: AuthRepository hands function back on the
 * AutoSignInResponse, and the observer runs it once the sign-in succeeded.
 */
class AuthCallback(val function: () -> Unit) : MainBase()
