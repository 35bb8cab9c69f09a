/*
 * Caches each class's name from KoinPlatformTools.getClassName in a shared map so repeated lookups
 * skip recomputation, while computeTypeName always recomputes and overwrites the cached entry.
 */
@file:JvmName("TypeNames")

package app.dominos.reflect

import org.koin.mp.KoinPlatformTools
import kotlin.reflect.KClass

private val typeNameCache: MutableMap<KClass<*>, String> = KoinPlatformTools.safeHashMap()

fun KClass<*>.getTypeName(): String {
    return typeNameCache[this] ?: computeTypeName()
}

fun KClass<*>.computeTypeName(): String {

    val computedName = KoinPlatformTools.getClassName(this)
    typeNameCache[this] = computedName

    return computedName

}
