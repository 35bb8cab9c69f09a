package com.quavebex.dominos.ui.main.checkoutUserInfo;

import com.quavebex.dominos.ui.base.MvpView;

public interface CheckoutUserInfoView extends MvpView {

  public void showCheckoutLoading();

  /**
   * Shows a checkout failure using the given message text.
   */
  public void showCheckoutError(String message);

  /**
   * Shows why the profile update failed, using the server's text.
   */
  public void showUpdateError(String message);

  /**
   * The profile details were saved.
   */
  public void onProfileUpdated();
}
