/*
 * Wraps a ProfileDetailUpdateRequest so ProfileDetailRepository2 can send it to
 * profileDetailUpdateAsync.
 */
package com.quavebex.dominos.io.repositories.profile.detail

import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest

open class ProfileDetailUpdateRequest2(val profileDetailUpdateRequest: ProfileDetailUpdateRequest) : ProfileDetailRequest()
