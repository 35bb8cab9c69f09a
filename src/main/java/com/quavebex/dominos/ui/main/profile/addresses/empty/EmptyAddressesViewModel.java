/*
 * Presenter with an empty constructor and no members of its own beyond BasePresenter.
 */
package com.quavebex.dominos.ui.main.profile.addresses.empty;

import com.quavebex.dominos.ui.base.BasePresenter;

public final class EmptyAddressesViewModel extends BasePresenter {

  /**
   * Creates new instance of [EmptyAddressesViewModel]
   *
   */
  public EmptyAddressesViewModel() {
  }
}
