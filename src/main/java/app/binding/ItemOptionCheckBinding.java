/*
 * Concrete binding for the checkable option row. Seven IDs map to slots 1 to 7 of an eight-slot
 * array, with slot 0 as the root container. The private constructor casts the slots into the
 * ItemOptionBinding fields in base-parameter order, tags the root and starts a rebind. After that
 * only dirtyFlags changes: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it without binding any value.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOptionCheckBinding extends ItemOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Worked trace: ID 2131427585 goes to slot 5, which the constructor passes first, as the
        // icon.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131427968, 1);
        viewsWithIds.put(2131428016, 2);
        viewsWithIds.put(2131427975, 3);
        viewsWithIds.put(2131428773, 4);
        viewsWithIds.put(2131427585, 5);
        viewsWithIds.put(2131428562, 6);
        viewsWithIds.put(2131428563, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOptionCheckBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ItemOptionCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guidelines come from slots 1, 3 and 2 for start, top and end, so the top guideline
        // takes the third mapped ID, not the second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag from the root container after lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Queues a pass. With no bound values, the pass only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll call lowers the value to 0x1.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
