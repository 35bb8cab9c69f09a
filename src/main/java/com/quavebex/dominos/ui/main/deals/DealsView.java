/*
 * View that receives a CalculatedResponse through showCalculation, on top of MvpView's methods.
 */
package com.quavebex.dominos.ui.main.deals;

import com.quavebex.dominos.io.models.basket.CalculatedResponse;
import com.quavebex.dominos.ui.base.MvpView;

public interface DealsView extends MvpView {

  public void showCalculation(CalculatedResponse calculatedResponse);
}
