/*
 * Fetches a ViewModel from a ViewModelProvider over the given store, with a KoinViewModelFactory
 * creating it from the scope, qualifier and parameters when the store has none under the resolved
 * key.
 */
package app.di4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun resolveQualifier(qualifier: Qualifier?, name: String?, suffix: String?) : String? {
    // An explicit name wins; otherwise the qualifier's value gets the suffix after an underscore,
    // e.g. qualifier "main" and suffix "a.B" give "main_a.B"; with neither a name nor a qualifier,
    // the result is null.
    return name ?: qualifier?.let { "${it.value}${suffix?.let { "_$it" } ?: ""}"}
}

fun <T : ViewModel> viewModel(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        name : String? = null,
        extras: CreationExtras,
        qualifier: Qualifier? = null,
        scope: Scope,
        parameters: ParametersDefinition? = null) : T {

    val factory = KoinViewModelFactory(vmClass, scope, qualifier, parameters)
    val provider = ViewModelProvider(viewModelStore, factory,extras)
    // A null key falls back to the provider's default key for the class.
    return resolveQualifier(qualifier, name, vmClass.java.canonicalName)
            ?.let { provider.get(it, vmClass.java) }
            ?: provider[vmClass.java]
}
