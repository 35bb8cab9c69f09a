/*
 * Builds a lookup key by joining a class's full name, the optional qualifier's value and the scope
 * qualifier with colons, so each class, qualifier and scope combination gets its own string.
 */
package app.di3

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass

abstract class KeyFactory {

    companion object {
        @JvmStatic
        fun createKey(
            clazz: KClass<*>,
            qualifier: Qualifier?,
            scopeQualifier: Qualifier
        ): String {
            val identifier = qualifier?.value ?: ""
            val key = "${clazz.getFullName()}:$identifier:$scopeQualifier"
            return key
        }
    }
}
