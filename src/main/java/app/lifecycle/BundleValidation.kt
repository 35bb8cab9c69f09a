/*
 * Rejects a bundle that saved state could not hold.
 */
package app.lifecycle

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Checks that every value in this bundle is of a type saved state can hold (the types
 * SavedStateHandle accepts); throws IllegalArgumentException for the first one that is not.
 */
fun Bundle.validate() {
    for (key in keySet()) {
        // Bundle.get(String) is deprecated on newer APIs but is the only untyped read of any
        // value.
        @Suppress("DEPRECATION")
        val value = get(key)
        // Keys are checked in keySet order and the first bad one throws. For example, a plain
        // Object value gives "Can't put value with type class java.lang.Object into saved state".
        require(SavedStateHandle.validateValue(value)) {
            "Can't put value with type ${value?.javaClass} into saved state"
        }
    }
}
