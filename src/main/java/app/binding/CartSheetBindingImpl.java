/*
 * Concrete binding for the sheet layout that also owns one included layout binding, viewQuantity.
 * The constructor maps 14 slots in one mapBindings pass, fills the base fields, registers the
 * included binding as contained and invalidates both bindings. Rebind work then cascades:
 * invalidateAll dirties this binding and the included one, and executeBindings clears the local
 * flag and runs the included binding. hasPendingBindings is true while either binding still has
 * work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class CartSheetBindingImpl extends CartSheetBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayoutInfo;
    private static final SparseIntArray viewIdIndexes;

    static {
        // The 14 here matches the slot count given to mapBindings. setIncludes records that the
        // layout named view_quantity is nested in the slot-0 view and that its binding is stored
        // in slot 1.
        includedLayoutInfo = new ViewDataBinding.IncludedLayouts(14);
        includedLayoutInfo.setIncludes(0, new String[]{"view_quantity"}, new int[]{1}, new int[]{2131624284});
        // view id -> index in the bindings array
        viewIdIndexes = new SparseIntArray();
        // These slots, 2 to 13, together with slot 0 for the root and slot 1 for the include, fill
        // all 14 positions.
        viewIdIndexes.put(2131427981, 2);
        viewIdIndexes.put(2131428002, 3);
        viewIdIndexes.put(2131427977, 4);
        viewIdIndexes.put(2131428008, 5);
        viewIdIndexes.put(2131428551, 6);
        viewIdIndexes.put(2131428545, 7);
        viewIdIndexes.put(2131428131, 8);
        viewIdIndexes.put(2131427963, 9);
        viewIdIndexes.put(2131428019, 10);
        viewIdIndexes.put(2131428132, 11);
        viewIdIndexes.put(2131427959, 12);
        viewIdIndexes.put(2131427575, 13);
    }

    /**
     * The slot-0 view, kept only so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding is pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public CartSheetBindingImpl(@Nullable final DataBindingComponent bindingComponent, @Nullable final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayoutInfo, viewIdIndexes));
    }

    private CartSheetBindingImpl(final DataBindingComponent bindingComponent, final View view,
                                 final Object[] array) {
        // Trace of the slots: 13 becomes button5, 12 button6, 9 guideline12, 4 guideline13, 2
        // guideline14, 3 guideline15, 5 guideline16, 10 guideline21, 8 constraintlayout2, 11
        // recyclerview, 7 text4, 6 text5 and 1 viewQuantity.
        super(bindingComponent, view, 1, (MaterialButton) array[13], (MaterialButton) array[12], (Guideline) array[9], (Guideline) array[4], (Guideline) array[2], (Guideline) array[3], (Guideline) array[5], (Guideline) array[10], (ConstraintLayout) array[8], (RecyclerView) array[11], (MaterialTextView) array[7], (MaterialTextView) array[6], (GuidelineButtonsBinding) array[1]);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag((Object) null);
        // Makes this binding the container of viewQuantity, so the included binding's rebind
        // requests are routed through this one. It must follow super, which is where viewQuantity
        // gets assigned.
        this.setContainedBinding(this.viewQuantity);
        this.setRootTag(view);
        this.invalidateAll();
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
            this.dirtyFlags = 0L;
        }
        // Runs after the local flag is cleared, so the included layout's views update in the same
        // pass.
        executeBindingsOn(this.viewQuantity);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This check runs outside the lock. A pending included binding keeps this binding pending
        // even when the local flag is 0.
        if (this.viewQuantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; 2 is used here, whereas the
            // other bindings in this package use 1.
            this.dirtyFlags = 2L;
        }
        // The included binding is dirtied before requestRebind, so the scheduled pass, through
        // executeBindingsOn, reaches its views as well.
        this.viewQuantity.invalidateAll();
        this.requestRebind();
    }

}
