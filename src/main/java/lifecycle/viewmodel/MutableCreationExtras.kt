package lifecycle.viewmodel

/**
 * Implementation of [CreationExtras] that allows mutations on elements.
 */
public class MutableCreationExtras(
    initialExtras: Map<CreationExtras.Key<*>, Any?>
) : CreationExtras() {

    /**
     * Starts with no entries.
     */
    public constructor() : this(Empty)

    public constructor(initialExtras: CreationExtras) : this(initialExtras.extras)

    /**
     * Entries are copied into this instance's own map, so later sets here leave the source extras
     * unchanged.
     */
    init {
        extras.putAll(initialExtras)
    }

    /**
     * Associates the specified key with the specified value in this CreationExtras.
     */
    public operator fun <T> set(key: Key<T>, t: T) {
        extras[key] = t
    }

    override fun <T : Any> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }
}
