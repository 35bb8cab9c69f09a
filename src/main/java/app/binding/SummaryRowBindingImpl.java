/*
 * Binds a layout with no variables or includes. It maps 8 slots and passes all of them, the root
 * included, to ItemSummaryBinding, so it keeps no view field of its own. Its state is just a dirty
 * flag: invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads it
 * under the instance lock. No view is ever written.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SummaryRowBindingImpl extends ItemSummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdIndex;
    static {
        includedLayouts = null;
        // Seven id keys fill slots 1 to 7, and slot 0 holds the root, so the array needs 8 slots.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131428401, 1);
        viewIdIndex.put(2131427671, 2);
        viewIdIndex.put(2131428446, 3);
        viewIdIndex.put(2131427549, 4);
        viewIdIndex.put(2131428882, 5);
        viewIdIndex.put(2131427483, 6);
        viewIdIndex.put(2131428064, 7);
    }
    /**
     * All bits set until the first executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public SummaryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndex));
    }
    private SummaryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the superclass rootLayout argument. The rest follow the
        // parameter order, so slot 6 comes first and slot 3 seventh.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                );
        // rootLayout is the inherited field set from slot 0 above. Its tag served only to find the
        // view during mapping and is cleared here.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, so the binding is marked dirty and a rebind is requested only once
        // construction is complete.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; any id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields and a constant false mean nothing except invalidateAll() can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0, the bit past zero local fields. The flag stays nonzero until the
            // requested rebind runs executeBindings().
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
