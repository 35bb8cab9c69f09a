/*
 * Landscape binding for the time picker layout. It matches the portrait binding slot for slot,
 * except that slot 3 comes from a different view ID and feeds the third guideline parameter
 * instead of the fourth. mapBindings fills ten slots, and the constructor casts them into
 * TimePickerBinding's parameters with null for the fourth guideline. dirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimePickerBindingImplLandscape extends TimePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Trace: ID 2131428955 goes to slot 7, which the constructor passes as the custom time
        // selection view, and the same holds in portrait.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131427973, 1);
        viewsWithIds.put(2131427997, 2);
        viewsWithIds.put(2131428012, 3);
        viewsWithIds.put(2131428055, 4);
        viewsWithIds.put(2131427493, 5);
        viewsWithIds.put(2131428049, 6);
        viewsWithIds.put(2131428955, 7);
        viewsWithIds.put(2131428768, 8);
        viewsWithIds.put(2131427600, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimePickerBindingImplLandscape(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private TimePickerBindingImplLandscape(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline parameters are slot 1, slot 2, slot 3 and null, so only the fourth is
        // absent here.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tag from the root container after lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits value with 0x1 and schedules the first rebind.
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
        // Reports every variable id as accepted and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so none schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no value is bound.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor calls invalidateAll.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
