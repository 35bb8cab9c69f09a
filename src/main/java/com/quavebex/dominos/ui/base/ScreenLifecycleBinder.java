package com.quavebex.dominos.ui.base;

import androidx.lifecycle.l_2;

public interface ScreenLifecycleBinder {

  /**
   * Binds the view to the given lifecycle owner; detach undoes this binding.
   */
  void attach(MvpView view, l_2 lifecycleOwner);

  void detach();
}
