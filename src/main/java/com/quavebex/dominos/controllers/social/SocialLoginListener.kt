/*
 * Receives the outcome of a social sign-in.
 */
package com.quavebex.dominos.controllers.social

/**
 * Told how a social sign-in ended: the provider ("facebook", "google", "microsoft") with the token
 * its SDK gave, a cancel, or an error message.
 */
interface SocialLoginListener {
    /**
     * Every callback has an empty default body, so implementers override only the ones they need.
     * SocialLoginManager always passes null as authArray.
     */
    fun onSocialSuccess(provider: String, token: String?, authArray: ByteArray?) {}

    fun onLoginCancelled() {}

    /**
     * SocialLoginManager passes an empty string when the SDK gives no message.
     */
    fun onSocialError(message: String) {}
}
