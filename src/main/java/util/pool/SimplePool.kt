/*
 * Keeps up to maxPoolSize reusable objects in a fixed array used as a stack. release pushes an
 * instance unless the pool is full, and acquire pops the most recently released one, or returns
 * null when the pool is empty. A size of zero or less is rejected in the constructor.
 */
package util.pool

import androidx.core.util.Pools.Pool

open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
    private val items: Array<Any?> = arrayOfNulls(
        if (maxPoolSize > 0) maxPoolSize
        else throw IllegalArgumentException("The max pool size must be > 0")
    )

    private var size: Int = 0

    private fun contains(element: T): Boolean {
        // Compares by identity, not equals.
        for (index in 0 until size) if (items[index] === element) return true
        return false
    }

    override fun release(instance: T): Boolean {
        // Releasing the same instance twice throws IllegalStateException. When the pool is full,
        // release returns false and the pool keeps no reference to the instance.
        if (contains(instance)) error("Already in the pool!")
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    override fun acquire(): T? {
        if (size > 0) {
            val index = size - 1
            @Suppress("UNCHECKED_CAST") // Only instances of type T are stored in this class
            val instance = items[index] as T
            // The slot is cleared so the pool stops referencing the handed-out object.
            items[index] = null
            size--
            return instance
        }
        return null
    }
}
