/*
 * Binds an app bar layout whose root is an AppBarLayout holding one toolbar, and tracks only
 * whether a rebind is pending. The constructor maps the view tree into a two-slot array, hands
 * both views to the superclass, clears the root's tag, registers itself on the root and marks
 * itself dirty. executeBindings then just clears that mark, since the layout has no variables or
 * observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AppBarToolbarBinding extends ToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The toolbar's view ID maps to slot 1; slot 0 holds the root AppBarLayout.
    sViewsWithIds.put(2131428979, 1);
  }

  /**
   * Starts nonzero, so the binding reads as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AppBarToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AppBarToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[0], (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
