/*
 * Landscape binding for the order detail layout, built like the portrait one but with different
 * IDs in slots 1 and 2 and a different set of guidelines. mapBindings fills fourteen slots, and
 * the constructor passes them to RecyclerBinding. It gives null for the first and fifth guideline
 * parameters, where the portrait binding gives null for the second and fourth. dirtyFlags is the
 * only state, set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderDetailBindingImplLandscape extends RecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 and 2 take IDs that the portrait table does not use, and slots 3 to 13 match it
        // ID for ID.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131427973, 1);
        viewsWithIds.put(2131428012, 2);
        viewsWithIds.put(2131428007, 3);
        viewsWithIds.put(2131428764, 4);
        viewsWithIds.put(2131428579, 5);
        viewsWithIds.put(2131428326, 6);
        viewsWithIds.put(2131427816, 7);
        viewsWithIds.put(2131427437, 8);
        viewsWithIds.put(2131427483, 9);
        viewsWithIds.put(2131428561, 10);
        viewsWithIds.put(2131428890, 11);
        viewsWithIds.put(2131428564, 12);
        viewsWithIds.put(2131427444, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderDetailBindingImplLandscape(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private OrderDetailBindingImplLandscape(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline parameters get null, slot 1, slot 3, slot 2 and null, so the second, third
        // and fourth are filled here, against the first, third and fifth in portrait.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) null
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root container held in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
        // Reports every variable id as accepted without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * The initial all-bits value is replaced in the constructor.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
