/*
 * The static doNothing method has an empty body, so calling it has no effect.
 */
package com.quavebex.dominos.ui.base;

public abstract class UiNoOps {

  public static void doNothing() {
  }
}
