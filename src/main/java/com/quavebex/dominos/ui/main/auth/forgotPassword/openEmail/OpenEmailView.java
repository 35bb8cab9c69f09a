/*
 * View contract that adds no methods beyond those inherited from MvpView.
 */
package com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail;

import com.quavebex.dominos.ui.base.MvpView;

public interface OpenEmailView extends MvpView {
}
