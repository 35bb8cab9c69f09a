/*
 * Holds keyed values and turns them into a Bundle on request; setValue stores a value and pushes
 * it into any flow held under the same key, and savedStateProvider first pulls current
 * pending-flow values and registered providers' output back through setValue.
 */
package app.savedstate

import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import app.lifecycle.validate
import kotlinx.coroutines.flow.MutableStateFlow

class SavedStateHolder
constructor(initialState:Map<String,Any?> = emptyMap()){

    // A copy, so the caller's initial map is never changed.
    private val values: MutableMap<String, Any?> = initialState.toMutableMap()

    private val savedStateProviders = mutableMapOf<String, SavedStateProvider>()

    private val flows = mutableMapOf<String,MutableStateFlow<Any?>>()
    private val pendingFlows = mutableMapOf<String,MutableStateFlow<Any?>>()

    // Copies the current flow and provider values into the state before building the bundle.
    val savedStateProvider = SavedStateProvider{
        this.run {
           pendingFlows.toMap().forEach { setValue(it.key,it.value.value) }
           // Runs after the flows, so for a key held by both, the provider's output is what gets
           // saved.
           savedStateProviders.toMap().forEach { setValue(it.key, it.value.saveState()) }
           bundleOf(*values.map { it.toPair() }.toTypedArray()).apply{
              validate()
           }
       }
    }
    fun setValue(key:String,value:Any?){
       values[key] = value
       flows[key]?.value = value
       pendingFlows[key]?.value = value
    }
}
