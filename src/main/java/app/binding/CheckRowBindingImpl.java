/*
 * Fills CheckRowBinding from an inflated row. mapBindings walks the root into a three-slot array:
 * slot 2 becomes titleText, slot 1 becomes checkBox, and slot 0 is the ConstraintLayout root kept
 * here. There are no variables or observables, so invalidateAll sets the dirty flag and
 * executeBindings clears it with no view work in between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class CheckRowBindingImpl extends CheckRowBinding {

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

    public CheckRowBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, bindingInfo, viewIdMap));

    }

    private CheckRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot order and parameter order differ. The parent takes the text view first, from slot
        // 2, and then the checkbox, from slot 1, matching the values in viewIdMap below.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[2], (AppCompatCheckBox) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            // Resetting to zero is what lets hasPendingBindings return false after a rebind.
            dirtyFlags = 0L;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) return true;

        }

        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();

    }

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(2131428201, 1);
        viewIdMap.put(2131427895, 2);

    }

}
