/*
 * Concrete binding for the button grid layout: it locates the root ConstraintLayout and eight
 * child views by ID, passes the children to ButtonGridBinding, and keeps a one-bit dirty flag. The
 * constructor registers the binding on the root and calls invalidateAll, which sets the flag and
 * requests a rebind. executeBindings only clears the flag, because the layout binds no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ButtonGridImplBinding extends ButtonGridBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each view ID maps to its slot in the bindings array; slot 0 is reserved for the root, so the
    // array built below has 9 entries.
    sViewsWithIds.put(2131427968, 1);
    sViewsWithIds.put(2131427994, 2);
    sViewsWithIds.put(2131428016, 3);
    sViewsWithIds.put(2131428964, 4);
    sViewsWithIds.put(2131428235, 5);
    sViewsWithIds.put(2131428049, 6);
    sViewsWithIds.put(2131428325, 7);
    sViewsWithIds.put(2131429092, 8);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ButtonGridImplBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ButtonGridImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not passed in map order: slot 6 becomes button1 and slot 5 label1, while slot 7
    // becomes button2 and slot 4 label2.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[3], (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.button.MaterialButton) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag, which mapBindings read to recognise the root; setRootTag then
    // attaches this binding to the root view.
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
