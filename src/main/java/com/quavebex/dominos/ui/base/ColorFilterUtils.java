/*
 * Static factory returning a new BlendModeColorFilter on each call; that Android class needs API
 * level 29 or later.
 */
package com.quavebex.dominos.ui.base;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public abstract class ColorFilterUtils {

  public static BlendModeColorFilter createColorFilter(int color, BlendMode mode) {
    return new BlendModeColorFilter(color, mode);
  }
}
