package app.di3

import kotlin.reflect.KClass

abstract class KeyFactory {

    companion object {
        @JvmStatic
        fun createKey(
            clazz: KClass<*>,
            qualifier: v9.a_2?,
            scopeQualifier: v9.a_2
        ): String {
            // A missing qualifier yields an empty middle segment, so unqualified keys still have
            // three colon-separated parts.
            val identifier = qualifier?.value ?: ""
            val key = "${y9.a_2.a(clazz)}:$identifier:$scopeQualifier"
            return key
        }
    }
}
