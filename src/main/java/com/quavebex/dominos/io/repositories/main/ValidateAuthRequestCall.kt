/*
 * Bundles a ValidateAuthRequest body with a caller-supplied function that takes no arguments and
 * returns nothing.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.ValidateAuthRequest

class ValidateAuthRequestCall(
        val validateAuthRequest: ValidateAuthRequest,
        val validateFunction: () -> Unit
): MainRepositoryBase()
