/*
 * Abstract class with an empty body; subclasses inherit no added state.
 */
package com.quavebex.dominos.io.repositories.jcc;

public abstract class JccBase {
}
