/*
 * Presenter that declares only an empty constructor, so all behaviour comes from BasePresenter.
 */
package com.quavebex.dominos.ui.main.profile.base;

import com.quavebex.dominos.ui.base.BasePresenter;

public final class ProfileBaseViewModel extends BasePresenter {

  /**
   * Creates new instance of [ProfileBaseViewModel]
   *
   */
  public ProfileBaseViewModel() {
  }
}
