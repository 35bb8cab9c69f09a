/*
 * Concrete binding for the detail layout whose view fields live in ProductDetailBinding2.
 * Construction runs in three steps: mapBindings walks the view tree into a 39-slot array using the
 * id table, the private constructor casts each slot into the parent's fields, and invalidateAll
 * then marks the binding as needing one pass. No variables or observed fields feed it, so each
 * pass only clears dirtyFlags. hasPendingBindings reports true from construction until the first
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ItemDetailBinding2 extends ProductDetailBinding2 {

  /**
   * Null because this layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * Maps a view id to the slot that view fills in the bindings array. Slot 0 is not listed because
   * it holds the root view.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    // The slot values run from 1 to 38. Together with the root's slot 0 that makes 39, the size
    // passed to mapBindings.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131427968, 1);
    viewsWithIds.put(2131428016, 2);
    viewsWithIds.put(2131428861, 3);
    viewsWithIds.put(2131427983, 4);
    viewsWithIds.put(2131428004, 5);
    viewsWithIds.put(2131427980, 6);
    viewsWithIds.put(2131428006, 7);
    viewsWithIds.put(2131427966, 8);
    viewsWithIds.put(2131427974, 9);
    viewsWithIds.put(2131428007, 10);
    viewsWithIds.put(2131428849, 11);
    viewsWithIds.put(2131428535, 12);
    viewsWithIds.put(2131428390, 13);
    viewsWithIds.put(2131428589, 14);
    viewsWithIds.put(2131427722, 15);
    viewsWithIds.put(2131428385, 16);
    viewsWithIds.put(2131428386, 17);
    viewsWithIds.put(2131428160, 18);
    viewsWithIds.put(2131427737, 19);
    viewsWithIds.put(2131428382, 20);
    viewsWithIds.put(2131428995, 21);
    viewsWithIds.put(2131428996, 22);
    viewsWithIds.put(2131428873, 23);
    viewsWithIds.put(2131428874, 24);
    viewsWithIds.put(2131428415, 25);
    viewsWithIds.put(2131428416, 26);
    viewsWithIds.put(2131427731, 27);
    viewsWithIds.put(2131427453, 28);
    viewsWithIds.put(2131427729, 29);
    viewsWithIds.put(2131427730, 30);
    viewsWithIds.put(2131428384, 31);
    viewsWithIds.put(2131428393, 32);
    viewsWithIds.put(2131428972, 33);
    viewsWithIds.put(2131428975, 34);
    viewsWithIds.put(2131428553, 35);
    viewsWithIds.put(2131427664, 36);
    viewsWithIds.put(2131427603, 37);
    viewsWithIds.put(2131428383, 38);
  }

  /**
   * Any nonzero value means a rebind is pending. The initial -1 is replaced by invalidateAll
   * before the constructor returns.
   */
  private long dirtyFlags = -1L;

  public ItemDetailBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills an Object array of 39 slots. The private overload then receives that
    // array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, includedLayouts, viewsWithIds));
  }

  private ItemDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here must match the parent constructor's parameter order. For example, the id
    // put at slot 1 arrives as the tenth view argument, rightGuideline, and slot 0, the root,
    // becomes scrollView.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[28], (MaterialTextView) bindings[37], (MaterialTextView) bindings[36], (AppCompatImageView) bindings[15], (MaterialTextView) bindings[29], (MaterialTextView) bindings[30], (MaterialTextView) bindings[27], (MaterialTextView) bindings[19], (Guideline) bindings[8], (Guideline) bindings[1], (Guideline) bindings[9], (Guideline) bindings[6], (Guideline) bindings[4], (Guideline) bindings[5], (Guideline) bindings[7], (Guideline) bindings[10], (Guideline) bindings[2], (View) bindings[18], (MaterialCardView) bindings[20], (MaterialButton) bindings[38], (MaterialCardView) bindings[31], (AppCompatImageView) bindings[16], (MaterialTextView) bindings[17], (AppCompatImageView) bindings[13], (MaterialTextView) bindings[32], (MaterialTextView) bindings[25], (MaterialTextView) bindings[26], (AppCompatImageView) bindings[12], (RecyclerView) bindings[35], (AppCompatImageView) bindings[14], (NestedScrollView) bindings[0], (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[3], (MaterialTextView) bindings[23], (MaterialTextView) bindings[24], (MaterialButton) bindings[33], (AppCompatImageView) bindings[34], (MaterialTextView) bindings[21], (MaterialTextView) bindings[22]);
    // Clears the plain tag on the root view after mapping. setRootTag then links the root view
    // back to this binding.
    this.scrollView.setTag(null);
    setRootTag(root);
    // Runs last, once every field is set. It leaves dirtyFlags at 1 and asks for a rebind.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
