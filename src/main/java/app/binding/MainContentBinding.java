/*
 * Concrete binding for the layout whose fields are declared in MainLayoutBinding. It adds one
 * nested binding, an included layout that ends up in the poweredByGoogle field. mapBindings fills
 * 22 slots, the private constructor casts them into the parent's fields and registers the included
 * binding, and invalidateAll marks both bindings dirty. From then on, executeBindings,
 * hasPendingBindings and invalidateAll each pass through to the included binding, so the pair
 * behaves as one unit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class MainContentBinding extends MainLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewsWithIds;

  static {
    // Sized to the 22 binding slots this layout uses.
    includedLayouts = new ViewDataBinding.IncludedLayouts(22);
    // The include sits inside the view at slot 1. Its binding goes into slot 2, and the given int
    // is the layout inflated for it.
    includedLayouts.setIncludes(1, new String[] {"view_powered_by_google"}, new int[] {2}, new int[] {2131624283});
    // Slots 1 and 2 are absent from this table because they come from the include entry. The
    // others run from 3 to 21, and with slot 0 that gives 22.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131427968, 3);
    viewsWithIds.put(2131428016, 4);
    viewsWithIds.put(2131427969, 5);
    viewsWithIds.put(2131428017, 6);
    viewsWithIds.put(2131427974, 7);
    viewsWithIds.put(2131428177, 8);
    viewsWithIds.put(2131428745, 9);
    viewsWithIds.put(2131428744, 10);
    viewsWithIds.put(2131428191, 11);
    viewsWithIds.put(2131428028, 12);
    viewsWithIds.put(2131427912, 13);
    viewsWithIds.put(2131427911, 14);
    viewsWithIds.put(2131428964, 15);
    viewsWithIds.put(2131428881, 16);
    viewsWithIds.put(2131428443, 17);
    viewsWithIds.put(2131427646, 18);
    viewsWithIds.put(2131427993, 19);
    viewsWithIds.put(2131427650, 20);
    viewsWithIds.put(2131427647, 21);
  }

  /**
   * Nonzero while this binding's own pass is pending. The included binding tracks its own state
   * separately.
   */
  private long dirtyFlags = -1L;

  public MainContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
  }

  private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's third argument, localFieldCount, is 1 here, unlike the other concrete bindings.
    // Slot 2 is cast to IconLabelBinding because mapBindings puts the included binding object
    // there rather than a view.
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[18], (MaterialButton) bindings[21], (MaterialTextView) bindings[20], (MaterialButton) bindings[14], (ConstraintLayout) bindings[13], (Guideline) bindings[3], (Guideline) bindings[5], (Guideline) bindings[7], (Guideline) bindings[19], (Guideline) bindings [4], (Guideline) bindings[6], (IconLabelBinding) bindings[2], (RecyclerView) bindings[12], (AppCompatImageButton) bindings[8], (ConstraintLayout) bindings[1], (FragmentContainerView) bindings[11], (AppCompatImageView) bindings[17], (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (MaterialTextView) bindings[16], (MaterialTextView) bindings[15]);
    this.rootLayout.setTag(null);
    // Registers the included binding as a child of this one, so that settings applied to this
    // binding can reach it.
    setContainedBinding(poweredByGoogle);
    this.bottomLayout.setTag(null);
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
      dirtyFlags = 0L;
    }
    // Clears its own flags first and then runs the child's pending pass, so one executeBindings
    // call covers both layouts.
    ViewDataBinding.executeBindingsOn(poweredByGoogle);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The result is true if either this binding or the included one still has work. For example, a
    // child that has not yet run keeps this true even after dirtyFlags becomes 0.
    if (poweredByGoogle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is a nonzero marker, so hasPendingBindings returns true. The child is invalidated
      // before requestRebind, so the coming pass covers both bindings.
      dirtyFlags = 0x2L;
    }
    poweredByGoogle.invalidateAll();
    requestRebind();
  }
}
