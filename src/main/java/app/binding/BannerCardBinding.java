/*
 * Wraps an inflated banner layout in a binding. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a five-slot array, passes the guideline,
 * button and two text views up to ItemBannerBinding, and keeps the root ConstraintLayout itself.
 * No variables or observable fields are bound, so a binding pass only moves mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class BannerCardBinding extends ItemBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id in the layout to its slot in the array mapBindings fills; slot 0 is not
   * listed here and holds the root.
   */
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  private final ConstraintLayout rootLayout;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131428016, 1);
    sViewsWithIds.put(2131428049, 2);
    sViewsWithIds.put(2131428969, 3);
    sViewsWithIds.put(2131428236, 4);
  }

  public BannerCardBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }

  private BannerCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Argument order follows the ItemBannerBinding constructor, not slot order: slot 4 is passed
    // before slot 3, so those two text views land in titleText and subtitleText respectively.
    super(paramDataBindingComponent, paramView, 0, (Guideline)paramArrayOfObject[1], (MaterialButton)paramArrayOfObject[2], (MaterialTextView)paramArrayOfObject[4], (MaterialTextView)paramArrayOfObject[3]);
    this.mDirtyFlags = -1L;
    ConstraintLayout constraintLayout = (ConstraintLayout)paramArrayOfObject[0];
    this.rootLayout = constraintLayout;
    constraintLayout.setTag(null);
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
      return;
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
