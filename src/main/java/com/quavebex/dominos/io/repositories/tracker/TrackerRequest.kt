package com.quavebex.dominos.io.repositories.tracker

/**
 * Requests handled by [TrackerRepository].
 * Not sealed: Java subclasses extend it, passing null for the unused constructor argument.
 */
abstract class TrackerRequest(@Suppress("UNUSED_PARAMETER") unused: Any? = null)
