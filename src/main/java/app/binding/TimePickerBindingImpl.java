/*
 * Portrait binding for a time picker layout. It holds two text views, two buttons, an image
 * button, a custom time selection view and four guideline parameters. mapBindings fills a ten-slot
 * array from nine view IDs plus the root, and the private constructor casts the slots into
 * TimePickerBinding's parameters, passing null for the third guideline. After that only dirtyFlags
 * changes: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * without binding any value.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimePickerBindingImpl extends TimePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The landscape table differs only in slot 3, and every other slot maps the same ID.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131427973, 1);
        viewsWithIds.put(2131427997, 2);
        viewsWithIds.put(2131428016, 3);
        viewsWithIds.put(2131428055, 4);
        viewsWithIds.put(2131427493, 5);
        viewsWithIds.put(2131428049, 6);
        viewsWithIds.put(2131428955, 7);
        viewsWithIds.put(2131428768, 8);
        viewsWithIds.put(2131427600, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private TimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline parameters are slot 1, slot 2, null and slot 3. The landscape binding
        // instead fills the third from slot 3 and leaves the fourth null.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root container in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-bits initial flag to 0x1 and requests the first pass.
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
        // Every id is accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set until the constructor calls invalidateAll.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
