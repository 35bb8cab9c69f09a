/*
 * Wraps an inflated form screen whose root ConstraintLayout includes a progress layout, with a
 * nested binding for it, alongside many input fields, buttons, text views and guidelines.
 * mapBindings fills a 48-slot array: slot 0 is the root, slot 1 the included progress binding, and
 * slots 2 to 47 the views found by id. The constructor hands those views to
 * AbstractFormWithProgressBinding and registers the progress binding as contained. The binding
 * cycle then forwards each invalidation, pending check and pass to it. No variables of its own are
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class ProgressFormBinding extends AbstractFormWithProgressBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  private final ConstraintLayout rootLayout;

  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(48);
    sIncludes = includedLayouts;
    // Index 0 is the root view that holds the include; the included layout is named
    // layout_progress and its binding goes to slot 1.
    includedLayouts.setIncludes(0, new String[] { "layout_progress" }, new int[] { 1 }, new int[] { 2131624132 });
    SparseIntArray sparseIntArray = new SparseIntArray();
    // Registers ids for slots 2 through 47 in order; adding a view means a new slot, a larger
    // count here and in mapBindings, and a matching constructor argument.
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131427973, 2);
    sViewsWithIds.put(2131428012, 3);
    sViewsWithIds.put(2131428055, 4);
    sViewsWithIds.put(2131428049, 5);
    sViewsWithIds.put(2131427519, 6);
    sViewsWithIds.put(2131427520, 7);
    sViewsWithIds.put(2131428310, 8);
    sViewsWithIds.put(2131428740, 9);
    sViewsWithIds.put(2131427555, 10);
    sViewsWithIds.put(2131427994, 11);
    sViewsWithIds.put(2131428178, 12);
    sViewsWithIds.put(2131428811, 13);
    sViewsWithIds.put(2131428023, 14);
    sViewsWithIds.put(2131428814, 15);
    sViewsWithIds.put(2131428812, 16);
    sViewsWithIds.put(2131428813, 17);
    sViewsWithIds.put(2131428818, 18);
    sViewsWithIds.put(2131428810, 19);
    sViewsWithIds.put(2131427697, 20);
    sViewsWithIds.put(2131427918, 21);
    sViewsWithIds.put(2131427917, 22);
    sViewsWithIds.put(2131428141, 23);
    sViewsWithIds.put(2131428140, 24);
    sViewsWithIds.put(2131427808, 25);
    sViewsWithIds.put(2131427806, 26);
    sViewsWithIds.put(2131427683, 27);
    sViewsWithIds.put(2131427681, 28);
    sViewsWithIds.put(2131428162, 29);
    sViewsWithIds.put(2131427682, 30);
    sViewsWithIds.put(2131427684, 31);
    sViewsWithIds.put(2131428254, 32);
    sViewsWithIds.put(2131428253, 33);
    sViewsWithIds.put(2131428255, 34);
    sViewsWithIds.put(2131427543, 35);
    sViewsWithIds.put(2131427542, 36);
    sViewsWithIds.put(2131428409, 37);
    sViewsWithIds.put(2131428408, 38);
    sViewsWithIds.put(2131428411, 39);
    sViewsWithIds.put(2131428410, 40);
    sViewsWithIds.put(2131427921, 41);
    sViewsWithIds.put(2131428759, 42);
    sViewsWithIds.put(2131428952, 43);
    sViewsWithIds.put(2131427676, 44);
    sViewsWithIds.put(2131428925, 45);
    sViewsWithIds.put(2131428796, 46);
    sViewsWithIds.put(2131428788, 47);
  }

  public ProgressFormBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 48 equals the root, the included binding and the 46 id-mapped views in slots 2 to 47.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 48, sIncludes, sViewsWithIds));
  }

  private ProgressFormBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Arguments follow the base constructor's order, not slot order: for example slot 36, a
    // TextInputEditText, comes before slot 35, a TextInputLayout. Each cast must match the view
    // actually at that slot or construction throws ClassCastException. Two arguments are passed as
    // null, so the base receives null for them, and code using what it stores there must check for
    // null. paramInt 1 reserves one observable local field.
    super(paramDataBindingComponent, paramView, 1, (MaterialButton)paramArrayOfObject[6], (AppCompatImageButton)paramArrayOfObject[7], (TextInputEditText)paramArrayOfObject[36], (TextInputLayout)paramArrayOfObject[35], (ConstraintLayout)paramArrayOfObject[10], (MaterialButton)paramArrayOfObject[44], (AppCompatButton)paramArrayOfObject[28], (ConstraintLayout)paramArrayOfObject[30], (ConstraintLayout)paramArrayOfObject[27], (MaterialTextView)paramArrayOfObject[31], (MaterialTextView)paramArrayOfObject[20], (TextInputEditText)paramArrayOfObject[26], (TextInputLayout)paramArrayOfObject[25], (TextInputEditText)paramArrayOfObject[22], (TextInputLayout)paramArrayOfObject[21], (AppCompatCheckedTextView)paramArrayOfObject[41], null, (Guideline)paramArrayOfObject[2], (Guideline)paramArrayOfObject[11], (Guideline)paramArrayOfObject[3], null, (Guideline)paramArrayOfObject[14], (MaterialButton)paramArrayOfObject[5], (MaterialTextView)paramArrayOfObject[4], (TextInputEditText)paramArrayOfObject[24], (TextInputLayout)paramArrayOfObject[23], (LinearLayout)paramArrayOfObject[29], (AppCompatImageView)paramArrayOfObject[12], (TextInputEditText)paramArrayOfObject[33], (TextInputLayout)paramArrayOfObject[32], (TextView)paramArrayOfObject[34], (FragmentContainerView)paramArrayOfObject[8], (LayoutProgressBinding)paramArrayOfObject[1], (TextInputEditText)paramArrayOfObject[38], (TextInputLayout)paramArrayOfObject[37], (TextInputEditText)paramArrayOfObject[40], (TextInputLayout)paramArrayOfObject[39], (ScrollView)paramArrayOfObject[9], (AppCompatCheckedTextView)paramArrayOfObject[42], (MaterialTextView)paramArrayOfObject[47], (MaterialTextView)paramArrayOfObject[46], (MaterialButton)paramArrayOfObject[19], (ConstraintLayout)paramArrayOfObject[13], (MaterialButton)paramArrayOfObject[16], (MaterialButton)paramArrayOfObject[17], (MaterialTextView)paramArrayOfObject[15], (MaterialButton)paramArrayOfObject[18], (MaterialTextView)paramArrayOfObject[45], (AppCompatCheckedTextView)paramArrayOfObject[43]);
    this.mDirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout)paramArrayOfObject[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
    // Making this binding the container routes the progress binding's rebind requests through this
    // one.
    setContainedBinding(this.progressLayout);
    setRootTag(paramView);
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
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    // The nested progress binding is executed after this flag is cleared and outside the lock.
    ViewDataBinding.executeBindingsOn(this.progressLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    } 
    // Reached only when this binding's own flag is 0; the result then depends on the progress
    // binding alone.
    return this.progressLayout.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value reads as pending until executeBindings resets it to 0.
      this.mDirtyFlags = 2L;
    } 
    // Invalidating the progress binding as well makes the next pass rebind the included layout
    // too.
    this.progressLayout.invalidateAll();
    requestRebind();
  }
}
