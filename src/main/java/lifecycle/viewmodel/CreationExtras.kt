package lifecycle.viewmodel

/**
 * A map of extra information that can be used by factories to create VMs, via the
 * factory's `create` function.
 */
public abstract class CreationExtras internal constructor() {
    @PublishedApi
    internal val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Key for the elements in the CreationExtras.
     *
     * Keys act like tags; they identify the extras values that are stored in the
     * CreationExtras.
     */
    public interface Key<T>

    /**
     * Returns the element associated with the given key in this CreationExtras, or null if
     * there is no such element.
     */
    public abstract operator fun <T : Any> get(key: Key<T>): T?

    override fun equals(other: Any?): Boolean {
        // Equality looks only at the stored map, so extras of different subclasses holding the
        // same entries compare equal.
        return other is CreationExtras && extras == other.extras
    }

    /**
     * Hashes the same map that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return extras.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }

    /**
     * Implementation of [CreationExtras] that is used when no other values are provided
     */
    public object Empty : CreationExtras() {
        /**
         * Empty never stores anything, so every lookup misses.
         */
        override fun <T : Any> get(key: Key<T>): T? = null
    }

    companion object
}
