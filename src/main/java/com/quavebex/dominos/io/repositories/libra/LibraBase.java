/*
 * Empty abstract class; it contributes no fields or methods to subclasses.
 */
package com.quavebex.dominos.io.repositories.libra;

public abstract class LibraBase {
}
