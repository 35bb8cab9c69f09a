/*
 * Holds final references to the two views of a progress layout, its root constraint layout and a
 * custom progress view. Subclasses fill both through the protected constructor.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavebex.dominos.custom.imageview.ProgressBarVectorDrawable;

public abstract class ProgressContainerBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ProgressBarVectorDrawable progressDrawable;

  /**
   * Passes the first three arguments to ViewDataBinding and stores both views as given.
   */
  protected ProgressContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressBarVectorDrawable progressDrawable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressDrawable = progressDrawable;
  }
}
