/*
 * View with two callbacks: one given a HistoryResponse, and one carrying no data for the empty
 * state.
 */
package com.quavebex.dominos.ui.main.profile.history;

import com.quavebex.dominos.io.models.history.HistoryResponse;
import com.quavebex.dominos.ui.base.MvpView;

public interface ProfileHistoryView extends MvpView {

  public void showEmptyState();

  public void showHistory(HistoryResponse history);
}
