/*
 * Binds a layout with two guidelines, an image button, a text view and two buttons under a root
 * ConstraintLayout, passing them to OnboardingBinding. Three superclass arguments are null,
 * because none of the six mapped views fills them. The constructor then registers the binding on
 * the root and invalidates; executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarNavBinding extends OnboardingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131427975, 1);
    sViewsWithIds.put(2131428010, 2);
    sViewsWithIds.put(2131428055, 3);
    sViewsWithIds.put(2131428049, 4);
    sViewsWithIds.put(2131428342, 5);
    sViewsWithIds.put(2131428142, 6);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ToolbarNavBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root and the six mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ToolbarNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order: null, slots 1 and 2 as guidelines, null, slot 4 as the image button, null,
    // slot 3 as the text view, then slots 6 and 5 as buttons. Code that reads the null positions
    // through the superclass must handle null.
    super(bindingComponent, root, 0, null, (Guideline) bindings[1], (Guideline) bindings[2], null, (androidx.appcompat.widget.AppCompatImageButton) bindings[4], null, (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.button.MaterialButton) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
