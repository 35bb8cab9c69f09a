package com.quavebex.dominos.io.repositories.tracker

/**
 * Requests handled by [TrackerRepository].
 */
sealed class TrackerRequest
