package com.quavebex.dominos.io.repositories.profile.detail

/**
 * Sealed root of profile detail requests, matched exhaustively in ProfileDetailRepository2.
 */
sealed class ProfileDetailRequest
