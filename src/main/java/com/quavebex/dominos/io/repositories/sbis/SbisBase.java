/*
 * Empty abstract class; declares no state and no behaviour.
 */
package com.quavebex.dominos.io.repositories.sbis;

public abstract class SbisBase {
}
