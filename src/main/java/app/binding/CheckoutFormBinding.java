/*
 * Binds a 31-view editor form, including a nested progress layout, to the fields of
 * EditorScreenBinding. mapBindings fills an array where index 0 is the root, index 1 the binding
 * of the included layout_progress and 2 to 30 the views listed in sViewsWithIds; the constructor
 * casts those slots into the base constructor and keeps the included binding in progressLayout.
 * Dirty state is one flag guarded by the instance lock, and executeBindings, hasPendingBindings
 * and invalidateAll each pass on to progressLayout, so the nested layout is rebound, checked and
 * invalidated together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class CheckoutFormBinding extends EditorScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included progress layout, taken from bindings[1]; each rebind, pending check
     * and invalidation of this binding also reaches it.
     */
    private final LayoutProgressBinding progressLayout;
    private long mDirtyFlags = -1L;

    static  {
        // Sized 31 to match the array length passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Declares that the root, at index 0, holds one include named layout_progress whose
        // binding is stored at index 1 and built from the given layout resource.
        sIncludes.setIncludes(
                0
                , new String[] {"layout_progress"}
                , new int[] {1}
                , new int[] {2131624132});
        sViewsWithIds = new SparseIntArray();
        // Index 2 goes into a Guideline slot of the base constructor; PaymentFormBinding maps a
        // different id to index 2 and passes it into another slot.
        sViewsWithIds.put(2131427968, 2);
        sViewsWithIds.put(2131428016, 3);
        sViewsWithIds.put(2131427519, 4);
        sViewsWithIds.put(2131427520, 5);
        sViewsWithIds.put(2131428828, 6);
        sViewsWithIds.put(2131428055, 7);
        sViewsWithIds.put(2131428049, 8);
        sViewsWithIds.put(2131428051, 9);
        sViewsWithIds.put(2131428310, 10);
        sViewsWithIds.put(2131428737, 11);
        sViewsWithIds.put(2131428740, 12);
        sViewsWithIds.put(2131427671, 13);
        sViewsWithIds.put(2131428178, 14);
        sViewsWithIds.put(2131428811, 15);
        sViewsWithIds.put(2131428023, 16);
        sViewsWithIds.put(2131428814, 17);
        sViewsWithIds.put(2131428812, 18);
        sViewsWithIds.put(2131428813, 19);
        sViewsWithIds.put(2131428818, 20);
        sViewsWithIds.put(2131427697, 21);
        sViewsWithIds.put(2131429036, 22);
        sViewsWithIds.put(2131429035, 23);
        sViewsWithIds.put(2131428409, 24);
        sViewsWithIds.put(2131428408, 25);
        sViewsWithIds.put(2131427942, 26);
        sViewsWithIds.put(2131428789, 27);
        sViewsWithIds.put(2131428925, 28);
        sViewsWithIds.put(2131428796, 29);
        sViewsWithIds.put(2131428793, 30);
    }


    public CheckoutFormBinding(final DataBindingComponent bindingComponent, final View root) {
        // Indexes 0 and 1 are not in sViewsWithIds: the root fills 0 and the include table fills
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private CheckoutFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Three slots get null because this layout has no view for them; the Guidelines from
        // bindings[2] and bindings[3] fill the sixth and ninth slots, where PaymentFormBinding
        // fills the seventh and eighth instead.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (AppCompatImageButton) bindings[5], (ConstraintLayout) bindings[13]
                , (MaterialTextView) bindings[21], (MaterialTextView) bindings[26], (Guideline) bindings[2], null, null, (Guideline) bindings[3]
                , (Guideline) bindings[16], null, (MaterialButton) bindings[8], (AppCompatImageButton) bindings[9]
                , (MaterialTextView) bindings[7], (AppCompatImageView) bindings[14], (FragmentContainerView) bindings[10]
                , (ConstraintLayout) bindings[0], (TextInputEditText) bindings[25], (TextInputLayout) bindings[24]
                , (ConstraintLayout) bindings[11], (NestedScrollView) bindings[12], (MaterialButton) bindings[27]
                , (MaterialTextView) bindings[30], (MaterialTextView) bindings[29], (ConstraintLayout) bindings[15]
                , (MaterialButton) bindings[18], (MaterialButton) bindings[19], (MaterialTextView) bindings[17], (MaterialButton) bindings[20]
                , (AppCompatSpinner) bindings[6], (MaterialTextView) bindings[28], (TextInputEditText) bindings[23]
                , (TextInputLayout) bindings[22]
        );
        this.progressLayout = (LayoutProgressBinding) bindings[1];
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        this.setContainedBinding(progressLayout);
        // Clears the lookup tag on the inherited contentLayout once mapBindings has used it.
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // Called last because it dereferences progressLayout, which must already be assigned
        // above.
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so no observed field triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing before the include is rebound means an invalidateAll arriving during that
            // pass leaves this binding dirty again.
            this.mDirtyFlags = 0L;
        }
        // Runs the include's pending work now rather than on its own schedule.
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // Checked outside the lock; pending if either this flag or the include has work.
        return progressLayout.hasPendingBindings() || false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The include is invalidated first, then a single rebind is requested, whose
        // executeBindings rebinds the include too.
        this.progressLayout.invalidateAll();
        this.requestRebind();
    }
}
