/*
 * Wraps a single VerifyRequest body as a MainRepositoryBase subtype.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.VerifyRequest

class VerifyRequestCall(
        val body: VerifyRequest
): MainRepositoryBase()
