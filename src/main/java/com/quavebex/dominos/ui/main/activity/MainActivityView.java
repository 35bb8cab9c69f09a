package com.quavebex.dominos.ui.main.activity;

import com.quavebex.dominos.io.models.basket.CreatedOrder;
import com.quavebex.dominos.ui.base.MvpView;

public interface MainActivityView extends MvpView {

  /**
   * Shows the order the app has just created.
   */
  public void showCreatedOrder(CreatedOrder order);

  public void showMessage(String message);

  /**
   * Shows an error message, e.g. why the account validation failed.
   */
  public void showErrorMessage(String message);

  /**
   * The account validation request has been answered.
   */
  public void onRequestCompleted();
}
