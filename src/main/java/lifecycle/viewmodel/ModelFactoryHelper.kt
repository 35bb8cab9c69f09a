package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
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

/**
 * The KClass overload of [ViewModelProvider.Factory.create]: lifecycle 2.6.2's Factory has only the
 * Class ones, to which this delegates as the newer Factory's default does.
 */
private fun <T : ViewModel> ViewModelProvider.Factory.create(modelClass: KClass<T>, extras: CreationExtras): T =
    create(modelClass.java, extras)
