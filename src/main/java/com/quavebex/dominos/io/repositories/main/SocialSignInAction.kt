package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.SocialSignInRequest

/**
 * Sign-in through a third-party service; type is the service's path segment.
 */
class SocialSignInAction(val type: String, val socialSignInRequest: SocialSignInRequest) : MainBase()
