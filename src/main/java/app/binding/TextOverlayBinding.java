/*
 * Concrete binding for a two-view layout: a root ConstraintLayout and a text view that goes to
 * TitleTextBinding. mapBindings fills two slots, the constructor stores the root privately, clears
 * its tag and calls invalidateAll. Each executeBindings only resets dirtyFlags, since the binding
 * has no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextOverlayBinding extends TitleTextBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;

  /**
   * Set to 1 by invalidateAll in the constructor and reset to 0 by each executeBindings.
   */
  private long dirtyFlags = -1L;

  /**
   * Kept private because the parent's constructor takes only the text view.
   */
  private final ConstraintLayout rootLayout;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // One id, mapped to slot 1. The root fills slot 0, so the array has 2 slots.
    viewsWithIds.put(2131428770, 1);
  }

  public TextOverlayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  private TextOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes the parent's text view, and localFieldCount 0 means no observed fields.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapping. setRootTag then ties the root view to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has nothing to evaluate, so it only marks the binding as clean.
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
      // Setting the flag before requestRebind keeps hasPendingBindings true until the scheduled
      // pass clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
