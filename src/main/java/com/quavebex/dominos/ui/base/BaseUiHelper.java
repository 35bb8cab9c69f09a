/*
 * Abstract helper with no members; it cannot be instantiated on its own.
 */
package com.quavebex.dominos.ui.base;

public abstract class BaseUiHelper {
}
