/*
 * Concrete binding for a sheet layout whose root is a card view. Nine inner views go to
 * AddressEditBinding, and the root card is kept in a private field here. mapBindings fills ten
 * slots from the id table. The constructor casts slots 1 to 9 in the parent's parameter order,
 * stores slot 0 separately and calls invalidateAll. Each pass only resets dirtyFlags, because no
 * variables or observed fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class RoundedSheetBinding extends AddressEditBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Ids map to slots 1 to 9. Slot 0 is the root card, so mapBindings is asked for 10 slots.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131427434, 1);
    viewsWithIds.put(2131427968, 2);
    viewsWithIds.put(2131428016, 3);
    viewsWithIds.put(2131428055, 4);
    viewsWithIds.put(2131428049, 5);
    viewsWithIds.put(2131428745, 6);
    viewsWithIds.put(2131427686, 7);
    viewsWithIds.put(2131427624, 8);
    viewsWithIds.put(2131427821, 9);
  }

  private long dirtyFlags = -1L;

  /**
   * Private because the parent has no parameter for the root. Code outside this class cannot reach
   * the card through the binding.
   */
  private final RoundedTopMaterialCardView cardView;

  public RoundedSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }

  private RoundedSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the parent's parameters, not the table. For example, slot 8 is passed
    // second as the RecyclerView, while slot 1, the first listed id, becomes the ConstraintLayout.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (RecyclerView) bindings[8], (TextInputEditText) bindings[7], (MaterialTextView) bindings[9], (Guideline) bindings[2], (Guideline) bindings[3], (MaterialButton) bindings[5], (MaterialTextView) bindings[4], (TextInputLayout) bindings[6]);
    // Slot 0 is the root view given to mapBindings. The cast fails if that root is not this card
    // type.
    this.cardView = (RoundedTopMaterialCardView) bindings[0];
    // The root's plain tag is cleared only after the card has been assigned, and setRootTag
    // follows.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns true and keeps nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this returns false for any input.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the pending mark under the same lock used by hasPendingBindings and invalidateAll.
      dirtyFlags = 0L;
    };
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set before requestRebind, so the binding reports pending work until the pass
      // runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
