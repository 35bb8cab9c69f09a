/*
 * Binds a layout made of a root ConstraintLayout and three checked text views, filling the fields
 * that CheckedOptionsBinding declares. The public constructor asks mapBindings for a four-slot
 * array and casts each slot into the superclass constructor. Slot 0 is the root, and slots 1 to 3
 * are found through viewsWithIds. No variables or observable fields are bound, so the dirty flag
 * only records whether executeBindings has run since the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckOptionBinding extends CheckedOptionsBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each entry pairs a view id with the objects slot that mapBindings fills for it; these slot
     * numbers must match the indices the private constructor reads.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428150, 1);
        viewsWithIds.put(2131427705, 2);
        viewsWithIds.put(2131428924, 3);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 1; both
     * values make hasPendingBindings return true until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public CheckOptionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private CheckOptionBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot order differs from parameter order: firstOption receives slot 2 and secondOption
        // slot 1, so swapping those two ids in viewsWithIds swaps which view each field holds.
        super(bindingComponent, view, 0
                , (ConstraintLayout) objects[0]
                , (AppCompatCheckedTextView) objects[2]
                , (AppCompatCheckedTextView) objects[1]
                , (AppCompatCheckedTextView) objects[3]
        );
        // Clears the tag mapBindings used to find the root, and only then does setRootTag attach
        // this binding to the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value, so setting a variable never changes
        // what executeBindings does.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
