/*
 * Picks a Koin scope for an Android component, preferring the component's own scope.
 */
package app.koin

import android.content.ComponentCallbacks
import app.di2.KoinManager
import org.koin.core.scope.Scope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent

val ComponentCallbacks.getKoinScope: Scope
    @OptIn(KoinInternalApi::class)
    get() {
        return if (this is KoinScopeComponent) {
            scope
        } else {
            // Components without their own scope fall back to the global root scope.
            KoinManager.requireKoin().scopeRegistry.rootScope
        }
    }
