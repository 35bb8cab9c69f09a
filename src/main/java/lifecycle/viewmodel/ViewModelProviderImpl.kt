/*
 * Returns the ViewModel stored under a key, creating and storing one through the factory when the
 * entry is missing or of another class. All calls on one provider share a lock, so they cannot
 * create two instances for a key.
 */
package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

public class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras
) {
    private val lock = Any()

    public fun obtainViewModel(
        modelClass: KClass<ViewModel>,
        key: String = ViewModelProviders.getDefaultKey(modelClass)
    ): ViewModel = synchronized(lock) {
        val existingViewModel = store.get(key)

        // isInstance is false for null, so an absent entry goes to creation.
        if (modelClass.isInstance(existingViewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existingViewModel!!)
            }
            existingViewModel as ViewModel
        } else {
            val viewModel = ModelFactoryHelper.createModel(
                factory = factory, modelClass = modelClass, extras = MutableCreationExtras(
                    defaultExtras
                ).also {
                    // The factory gets a copy of defaultExtras with VIEW_MODEL_KEY set to the key
                    // being built.
                    it[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = key
                }
            )
            // Replaces whatever was stored under the key, such as an instance of a different
            // class.
            store.put(key, viewModel)
            viewModel
        }
    }
}
