/*
 * Wires a ConstraintLayout root and six id-mapped views into the fields of FragmentHostBinding,
 * with no bound variables. The public constructor builds the slot array with mapBindings, and the
 * private one passes it on by position, clears the root's tag and calls invalidateAll. After that
 * the binding reports pending until executeBindings resets dirtyFlags to zero; both sides take the
 * instance lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public class FragmentHostBinding2 extends FragmentHostBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;

        // Six view ids map to slots 1 to 6 and the root takes slot 0, giving the seven slots
        // requested by the public constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131427968, 1);
        viewsWithIds.put(2131428016, 2);
        viewsWithIds.put(2131428055, 3);
        viewsWithIds.put(2131428049, 4);
        viewsWithIds.put(2131428031, 5);
        viewsWithIds.put(2131427944, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public FragmentHostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private FragmentHostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the FragmentContainerView from slot 6 first, then the two
        // guidelines from slots 1 and 2, then slots 5, 4 and 3.
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; requestRebind then schedules
            // the pass that ends in executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
            dirtyFlags = 0L;
        }
    }

}
