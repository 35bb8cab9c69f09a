package com.quavebex.dominos.io.repositories.profile.detail

/**
 * Root of profile detail requests, matched in ProfileDetailRepository2.
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class ProfileDetailRequest(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
