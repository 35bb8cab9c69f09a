/*
 * Portrait binding for an order detail layout that mixes text, buttons, images, guidelines, two
 * inner containers and a RecyclerView. mapBindings places thirteen views by ID into slots 1 to 13
 * of a fourteen-slot array. The private constructor hands them to RecyclerBinding in its parameter
 * order and passes null for two guideline parameters. After that only dirtyFlags changes:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderDetailBindingImpl extends RecyclerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 3 to 13 use the same IDs as the landscape binding, and only slots 1 and 2 differ.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131427968, 1);
        viewsWithIds.put(2131428016, 2);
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

    public OrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the five guideline parameters, this binding fills the first, third and fifth from
        // slots 1, 3 and 2. The second and fourth receive null.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Slot 0 is the root container, and its binding tag is cleared once it has been found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with 0x1 and requests the first pass.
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
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field observer triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor runs invalidateAll.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
