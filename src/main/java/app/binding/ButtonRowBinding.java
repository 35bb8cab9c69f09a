/*
 * Binds a six-view dialog row to the fields of DialogActionsBinding. The constructor lets
 * mapBindings collect the views into an array by index, casts each slot into the base constructor
 * and then calls invalidateAll, which sets the dirty flag and requests a rebind. No variables or
 * observed fields exist here, so executeBindings only clears mDirtyFlags.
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

public class ButtonRowBinding extends DialogActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 before first use; any
     * non-zero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to an index in the array from mapBindings; the id mapped to 2
        // lands in bindings[2], which the constructor passes as positiveButton.
        sViewsWithIds.put(2131428016, 1);
        sViewsWithIds.put(2131428049, 2);
        sViewsWithIds.put(2131428969, 3);
        sViewsWithIds.put(2131428236, 4);
        sViewsWithIds.put(2131428530, 5);
    }


    public ButtonRowBinding(final DataBindingComponent bindingComponent, final View root) {
        // Length 6 covers index 0 for the root plus indexes 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ButtonRowBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[1], (MaterialButton) bindings[2], (MaterialTextView) bindings[4], (MaterialButton) bindings[5], (MaterialTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so no variable affects executeBindings.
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
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
