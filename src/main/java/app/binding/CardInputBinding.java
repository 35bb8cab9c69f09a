/*
 * Wraps an inflated input item whose root is a MaterialCardView. mapBindings fills a three-slot
 * array, the edit field and label go up to InputItemBinding, and the card root is kept here. With
 * nothing to bind, the binding cycle only sets, clears and reads mDirtyFlags, and executeBindings
 * writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public class CardInputBinding extends InputItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  private final MaterialCardView card;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131428964, 1);
    sViewsWithIds.put(2131427641, 2);
  }

  public CardInputBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }

  private CardInputBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 2 is the edit field and slot 1 the label; InputItemBinding takes them in that order,
    // the reverse of the id registration above.
    super(paramDataBindingComponent, paramView, 0, (TextInputEditText)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[1]);
    this.mDirtyFlags = -1L;
    MaterialCardView materialCardView = (MaterialCardView)paramArrayOfObject[0];
    this.card = materialCardView;
    // Removes the tag the layout left on the root before setRootTag ties this binding to
    // paramView.
    materialCardView.setTag(null);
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
