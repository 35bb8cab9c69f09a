package com.quavebex.dominos.ui.main.checkoutUserInfo;

import com.quavebex.dominos.ui.base.MvpView;

public interface CheckoutUserInfoView extends MvpView {

  /**
   * The profile details were saved.
   */
  public void onProfileUpdated();

  /**
   * Shows why the profile update failed, using the server's text.
   */
  public void showUpdateError(String message);
}
