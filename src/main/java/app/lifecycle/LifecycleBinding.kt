/*
 * Wraps a StateRegistryDelegate, exposes a StateRegistry over the same delegate, and forwards
 * destroy, restore and save to it. create gives the delegate a callback that adds a
 * StateRestoreObserver through the owner's lifecycle; when that callback runs is decided by the
 * delegate.
 */
package app.lifecycle

import android.os.Bundle
import app.stateregistry.StateRegistryDelegate

class LifecycleBinding private constructor(private val delegate: StateRegistryDelegate) {
    val state: StateRegistry = StateRegistry(delegate)
    fun destroy() {
        delegate.performDestroy()
    }

    fun restoreState(bundle: Bundle?) {
        delegate.performRestore(bundle)
    }

    fun saveState(outBundle: Bundle) {
        delegate.performSave(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): LifecycleBinding {
            val delegate = StateRegistryDelegate(owner) { registerObserver(owner) }
            return LifecycleBinding(delegate)
        }

        private fun registerObserver(owner: SavedStateOwner) {
            owner.lifecycle.a(StateRestoreObserver(owner))
        }
    }
}
