/*
 * Wraps a layout rooted at a FrameLayout that holds two guidelines and a MaterialTextView.
 * mapBindings fills a four-slot array, the three views go to AbstractGuidelineTextBinding, and the
 * frame is kept here. No variables are bound, so the binding cycle only sets, clears and tests
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class GuidelineFrameBinding extends AbstractGuidelineTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  private final FrameLayout rootFrame;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131427963, 1);
    sViewsWithIds.put(2131428019, 2);
    sViewsWithIds.put(2131428379, 3);
  }

  public GuidelineFrameBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Four slots: the root at 0 plus the three ids registered above, which fill slots 1 to 3; no
    // layouts are included.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }

  private GuidelineFrameBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots 1 and 2 are passed as the first and second guideline, so the order of the id
    // registrations decides which guideline is which.
    super(paramDataBindingComponent, paramView, 0, (Guideline)paramArrayOfObject[1], (Guideline)paramArrayOfObject[2], (MaterialTextView)paramArrayOfObject[3]);
    this.mDirtyFlags = -1L;
    FrameLayout frameLayout = (FrameLayout)paramArrayOfObject[0];
    this.rootFrame = frameLayout;
    frameLayout.setTag(null);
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
      // Any nonzero value counts as pending until executeBindings resets it to 0.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
