package com.quavebex.dominos.ui.main.menu;

import com.quavebex.dominos.io.models.basket.CalculatedResponse;
import com.quavebex.dominos.io.models.menu.Menu;
import com.quavebex.dominos.ui.base.MvpView;

public interface MenuView extends MvpView {

  /**
   * The savedPricing flag tells the view whether to apply pricing that was stored earlier.
   */
  public void showMenu(Menu menu, boolean savedPricing);

  /**
   * Shows a menu failure using the given message text.
   */
  public void showMenuError(String message);

  public void showCalculation(CalculatedResponse calculatedResponse);

  /**
   * Shows the store's notice (the stores response's message), or nothing when it has none.
   */
  public void showStoreMessage(String message);
}
