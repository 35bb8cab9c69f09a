/*
 * Abstract base with no members, usable only through subclasses.
 */
package com.quavebex.dominos.io.repositories.mypos;

public abstract class MyPosBase {
}
