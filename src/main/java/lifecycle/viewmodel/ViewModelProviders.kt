/*
 * getDefaultKey builds the key from the class alone, so a view model stored through
 * ViewModelProvider.get(Class) is found under the same string.
 */
package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * The default key under which a view model is stored, as ViewModelProvider.get(Class) forms it:
 * "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class's canonical name.
 */
internal object ViewModelProviders {
    fun <T : ViewModel> getDefaultKey(modelClass: KClass<T>): String {
        // A local or anonymous class has no canonical name; requireNotNull then throws
        // IllegalArgumentException with this message.
        val canonicalName = requireNotNull(modelClass.java.canonicalName) {
            "Local and anonymous classes can not be ViewModels"
        }
        return "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
    }
}
