/*
 * Binds a form layout with two guidelines, five TextInputLayout views, five TextInputEditText
 * views and a button. It locates these thirteen child views by ID and passes them to
 * AddressFormBinding2. It holds no variables, so its only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears once the requested rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextInputFormBinding extends AddressFormBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 13 in this map fill the bindings array after the root in slot 0, which is why the
    // constructor asks for 14 entries.
    sViewsWithIds.put(2131427994, 1);
    sViewsWithIds.put(2131428002, 2);
    sViewsWithIds.put(2131428124, 3);
    sViewsWithIds.put(2131428123, 4);
    sViewsWithIds.put(2131428746, 5);
    sViewsWithIds.put(2131428117, 6);
    sViewsWithIds.put(2131428116, 7);
    sViewsWithIds.put(2131428122, 8);
    sViewsWithIds.put(2131428121, 9);
    sViewsWithIds.put(2131428112, 10);
    sViewsWithIds.put(2131428120, 11);
    sViewsWithIds.put(2131428115, 12);
    sViewsWithIds.put(2131428114, 13);
  }

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public TextInputFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private TextInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the superclass in a different order from the map: slot 10 is the first
    // TextInputLayout, slot 13 the first TextInputEditText, and slot 5 is the button passed last.
    // Each cast must match the view in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[2], (com.google.android.material.textfield.TextInputLayout) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[13], (com.google.android.material.textfield.TextInputLayout) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputLayout) bindings[6], (com.google.android.material.textfield.TextInputEditText) bindings[11], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[8], (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[3], (com.google.android.material.button.MaterialButton) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable ID is accepted and its value discarded.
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
