package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import o0.j_2

public class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val defaultExtras: CreationExtras
) {
    private val lock = o0.e_2()

    public fun obtainViewModel(
        modelClass: KClass<ViewModel>,
        key: String = j_2.a.c(modelClass)
    ): ViewModel = synchronized(lock) {
        val existingViewModel = store.get(key)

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
                    // Lets the factory read the key this model will be stored under.
                    it[ViewModelProvider.VIEW_MODEL_KEY] = key
                }
            )
            store.put(key, viewModel)
            viewModel
        }
    }
}
