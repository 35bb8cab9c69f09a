package com.quavebex.dominos.io.repositories.main

/**
 * Fetch of the consent (GDPR) texts for one case of the sign-in and sign-up screens.
 */
class AuthCaseAction(val case: String) : MainBase()
