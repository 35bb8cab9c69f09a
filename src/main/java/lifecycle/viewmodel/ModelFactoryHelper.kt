package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

object ModelFactoryHelper {

    @JvmStatic
    fun createModel(
        factory: ViewModelProvider.Factory, modelClass: KClass<ViewModel>,
        extras: CreationExtras
    ): ViewModel {
        // Each overload is tried in turn, from the KClass one down to the Class one without
        // extras; any other exception reaches the caller.
        return try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            // Fall back to the Class-based overloads when the factory does not implement this one.
            try {
                factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
    }
}
