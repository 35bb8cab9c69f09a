@file:JvmName("TypeNames")

package app.dominos.reflect

import org.koin.mp.KoinPlatformTools as IdentityProvider
import kotlin.reflect.KClass

private val typeNameCache: MutableMap<KClass<*>, String> = IdentityProvider.safeHashMap()

fun KClass<*>.getTypeName(): String {
    // A miss computes the name once and stores it for later calls.
    return typeNameCache[this] ?: computeTypeName()
}

fun KClass<*>.computeTypeName(): String {

    val computedName = IdentityProvider.getClassName(this)
    typeNameCache[this] = computedName

    return computedName

}
