/*
 * Presenter with an empty no-argument constructor and an onCleared override.
 */
package com.quavebex.dominos.ui.main.game.rules;

import com.quavebex.dominos.ui.base.BasePresenter;

public final class GameRulesViewModel extends BasePresenter {

  /**
   * Creates new instance of [GameRulesViewModel]
   *
   */
  public GameRulesViewModel() {
  }

  /**
   * Only delegates upward; removing super.onCleared() would skip BasePresenter's own clearing
   * work.
   */
  @Override
  protected void onCleared() {
    super.onCleared();
  }
}
