/*
 * Callbacks for a loyalty screen: it is handed a ProfileDetail, a PagesResponse or a
 * ConsentResponse, a pages error string, success and warning messages, and a signal to hide
 * loading.
 */
package com.quavebex.dominos.ui.main.loyalty;

import com.quavebex.dominos.io.models.auth.ConsentResponse;
import com.quavebex.dominos.io.models.profile.PagesResponse;
import com.quavebex.dominos.io.models.profile.ProfileDetail;
import com.quavebex.dominos.ui.base.MvpView;

public interface LoyaltyView extends MvpView {

  public void hideLoading();

  public void showProfile(ProfileDetail profile);

  public void showPages(PagesResponse pages);

  public void showPagesError(String message);

  public void showConsent(ConsentResponse consentResponse);

  public void showSuccess(String message);

  public void showWarning(String message);
}
