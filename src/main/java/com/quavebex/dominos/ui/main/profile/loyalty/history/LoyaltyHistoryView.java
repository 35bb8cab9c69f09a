/*
 * Two callbacks: showError17 receives a message string, and showHistory receives a
 * LoyaltyHistoryResponse.
 */
package com.quavebex.dominos.ui.main.profile.loyalty.history;

import com.quavebex.dominos.io.models.loyalty.LoyaltyHistoryResponse;
import com.quavebex.dominos.ui.base.MvpView;

public interface LoyaltyHistoryView extends MvpView {

  public void showError17(String message);

  public void showHistory(LoyaltyHistoryResponse history);
}
