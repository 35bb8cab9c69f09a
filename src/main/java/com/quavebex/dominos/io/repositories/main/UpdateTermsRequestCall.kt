/*
 * Pairs an UpdateTermsRequest body with a type string, as a MainRepositoryBase subtype.
 */
package com.quavebex.dominos.io.repositories.main

import com.quavebex.dominos.io.models.auth.UpdateTermsRequest

class UpdateTermsRequestCall(
        private val type: String,
        val updateTermsRequest: UpdateTermsRequest
): MainRepositoryBase()
