/*
 * Binds a card layout whose root is a MaterialCardView, mapping five child views by ID and passing
 * them to CardItemBinding3 as button, container, title, icon and label. Like the other concrete
 * bindings it holds no variables, so its whole state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CardBinding extends CardItemBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131427533, 1);
    sViewsWithIds.put(2131428080, 2);
    sViewsWithIds.put(2131428136, 3);
    sViewsWithIds.put(2131427536, 4);
    sViewsWithIds.put(2131427532, 5);
  }

  /**
   * The root card, kept so its tag can be cleared during construction.
   */
  private final com.google.android.material.card.MaterialCardView cardView;;

  private long mDirtyFlags = -1L;

  public CardBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the card at 0 plus the five mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from the ID map: slot 5 becomes the button and slot 1 the container, then
    // slots 4, 2 and 3 become title, icon and label.
    super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[5], (ConstraintLayout) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[4], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]
        );
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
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
