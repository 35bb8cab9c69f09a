package com.quavebex.dominos.io.repositories.game;

public abstract class GameRepositoryBase extends GameRequestArgs {

  /**
   * Creates new instance of [GameRepositoryBase]
   */
  public GameRepositoryBase() {
    // Passes null up, so every subclass starts with no value for the parent's argument.
    super(null);
  }
}
