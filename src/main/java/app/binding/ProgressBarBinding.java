/*
 * Concrete binding for a small layout with two views: a root ConstraintLayout and a progress view,
 * both passed to LayoutProgressBinding. mapBindings fills two slots, the constructor hands them to
 * the parent and marks the binding dirty, and each executeBindings pass only clears that mark.
 * There are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.imageview.ProgressBarVectorDrawable;

public class ProgressBarBinding extends LayoutProgressBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;

  /**
   * The initial -1 is overwritten with 1 by invalidateAll during construction. After that it is
   * either 1 (pending) or 0.
   */
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // The single id maps to slot 1. Slot 0 is the root, which gives the slot count of 2.
    viewsWithIds.put(2131428831, 1);
  }

  public ProgressBarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ProgressBarVectorDrawable) bindings[1]);
    // Clears the root's plain tag after mapping. setRootTag then ties the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and discards the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire pass, so the next hasPendingBindings returns false until
      // invalidateAll runs again.
      dirtyFlags = 0L;
    };
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks a pass as pending before requestRebind, so the scheduled pass has something to
      // clear.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
