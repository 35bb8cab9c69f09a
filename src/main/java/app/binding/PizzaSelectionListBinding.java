/*
 * Wraps an inflated order list whose inner layout includes the same pizza_selection layout twice,
 * each with its own nested binding. mapBindings fills a nine-slot array, which the constructor
 * splits into base fields and two ConstraintLayouts. It then registers both nested bindings with
 * setContainedBinding, and invalidation, pending checks and binding passes here are passed on to
 * them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class PizzaSelectionListBinding extends OrderListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  private final ConstraintLayout leftLayout;

  private final ConstraintLayout rightLayout;

  static {
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    sIncludes = includedLayouts;
    // The view in slot 1 includes two copies of pizza_selection whose bindings go to slots 2 and
    // 3; the id-based views fill slots 4 to 8.
    includedLayouts.setIncludes(1, new String[] { "pizza_selection", "pizza_selection" }, new int[] { 2, 3 }, new int[] { 2131624234, 2131624234 });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131427977, 4);
    sViewsWithIds.put(2131428740, 5);
    sViewsWithIds.put(2131427994, 6);
    sViewsWithIds.put(2131428991, 7);
    sViewsWithIds.put(2131428553, 8);
  }

  public PizzaSelectionListBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }

  private PizzaSelectionListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // paramInt 2 reserves two observable local fields; slot 3 becomes pizzaTop and slot 2
    // pizzaBottom.
    super(paramDataBindingComponent, paramView, 2, (Guideline)paramArrayOfObject[4], (Guideline)paramArrayOfObject[6], (AddressItemBinding)paramArrayOfObject[3], (AddressItemBinding)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[8], (NestedScrollView)paramArrayOfObject[5], (Barrier)paramArrayOfObject[7]);
    this.mDirtyFlags = -1L;
    // Registering a nested binding makes this one its container, so its rebind requests route
    // through this binding.
    setContainedBinding(this.pizzaTop);
    ConstraintLayout constraintLayout2 = (ConstraintLayout)paramArrayOfObject[0];
    this.leftLayout = constraintLayout2;
    constraintLayout2.setTag(null);
    ConstraintLayout constraintLayout1 = (ConstraintLayout)paramArrayOfObject[1];
    this.rightLayout = constraintLayout1;
    constraintLayout1.setTag(null);
    setContainedBinding(this.pizzaBottom);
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
    // Runs the nested bindings after the flag is cleared, outside the lock, bottom before top.
    ViewDataBinding.executeBindingsOn(this.pizzaBottom);
    ViewDataBinding.executeBindingsOn(this.pizzaTop);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    } 
    // Pending if this flag is set or either nested binding has work; pizzaBottom is checked first
    // and pizzaTop only when it has none.
    return this.pizzaBottom.hasPendingBindings() ? true : this.pizzaTop.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    // Invalidates the nested bindings too, so the next pass rebinds both included layouts.
    this.pizzaBottom.invalidateAll();
    this.pizzaTop.invalidateAll();
    requestRebind();
  }
}
