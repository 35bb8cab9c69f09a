package app.koin

import android.content.ComponentCallbacks
import app.di2.KoinManager

/**
 * Accesses the KoinManager's Koin instance.
 */
val ComponentCallbacks.getKoinApplication
    get() = KoinManager.requireKoin()
