package com.quavebex.dominos.io.repositories.main;

public abstract class MainRepositoryBase extends MainBase {

  /**
   * Creates new instance of [MainRepositoryBase]
   */
  public MainRepositoryBase() {
    // Passes null up, so every subclass starts with no value for the parent's argument.
    super(null);
  }
}
