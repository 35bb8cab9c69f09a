/*
 * Contract to attach an MvpView together with a Lifecycle, and to detach without arguments.
 */
package com.quavebex.dominos.ui.base;

import androidx.lifecycle.Lifecycle;

public interface ScreenLifecycleBinder {

  void attach(MvpView view, Lifecycle lifecycleOwner);

  void detach();
}
