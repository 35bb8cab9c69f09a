package app.parameters

import kotlin.reflect.KClass

/**
 * Holds the values passed to a definition and hands them out by type,
 * either in order, by first match, or in order with first match as fallback.
 */
open class DefinitionParameters(
    _values: List<Any> = ArrayList(),
    private val indexed: Boolean? = null,
) {

    /**
     * The list is kept as given, so its order decides which value each type lookup returns.
     */
    val values: List<Any> = _values

    // current used index
    private var index: Int = 0

    private fun firstMatch(clazz: KClass<*>): Any? = values.firstOrNull { clazz.isInstance(it) }

    private fun matchAtIndex(clazz: KClass<*>): Any? =
        values[index].takeIf { clazz.isInstance(it) }?.also { advanceIndex() }

    @Suppress("UNCHECKED_CAST")
    open fun <T> get(
        clazz: KClass<*>,
    ): T? = when {
        values.isEmpty() -> null
        // With no mode set, the value at the current index wins when it matches, else the first
        // value of that type anywhere.
        indexed == null -> matchAtIndex(clazz) ?: firstMatch(clazz)
        indexed == true -> matchAtIndex(clazz)
        else -> firstMatch(clazz)
    } as T?

    fun advanceIndex() {
        // The index stops at the last element, so values[index] stays in range once the list is
        // non-empty.
        if (index < values.lastIndex) ++index
    }

    override fun toString(): String = "DefinitionParameters" + values.toList()
}
