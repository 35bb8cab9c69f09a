/*
 * Callbacks receiving a PagesResponse, a ConsentResponse, and message strings through showError16
 * and showWarning; unlike LoyaltyView it has no profile or loading callbacks.
 */
package com.quavebex.dominos.ui.main.profile.loyalty;

import com.quavebex.dominos.io.models.auth.ConsentResponse;
import com.quavebex.dominos.io.models.profile.PagesResponse;
import com.quavebex.dominos.ui.base.MvpView;

public interface ProfileLoyaltyView extends MvpView {

  public void showPages(PagesResponse pages);

  public void showError16(String message);

  public void showConsent(ConsentResponse consentResponse);

  public void showWarning(String message);
}
