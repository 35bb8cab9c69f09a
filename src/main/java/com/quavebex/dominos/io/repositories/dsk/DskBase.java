/*
 * Abstract base with an empty body; it adds no state or behaviour.
 */
package com.quavebex.dominos.io.repositories.dsk;

public abstract class DskBase {
}
