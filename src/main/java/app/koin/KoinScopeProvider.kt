package app.koin

import android.content.ComponentCallbacks
import app.di2.KoinManager
import org.koin.core.scope.Scope
import scope.ScopeComponent

val ComponentCallbacks.getKoinScope: Scope
    get() {
        // Scope components get their own scope; everything else falls back to the root scope.
        return if (this is ScopeComponent) {
            scope
        } else {
            KoinManager.koin.scopeRegistry.rootScope
        }
    }
