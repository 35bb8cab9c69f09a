/*
 * Holds the path string and SocialSignUpRequest body for a social sign-up call.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.SocialSignUpRequest

class SocialSignUpRequestCall(
        val path: String,
        val body: SocialSignUpRequest
): MainRepositoryBase()
