/*
 * Binds the quantity row layout, which has no variables. The tagged root and three views found by
 * id (the checkbox, the label and the quantities selector) go into a four-slot array and on to
 * QuantityItemBinding. A dirty flag tracks whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without setting any view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.checkbox.StrikeThuAppCompatCheckBox;
import com.quavebex.dominos.custom.viewgroup.groupquantities.QuantitiesSelectionView;

public class QuantitySelectorBinding extends QuantityItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131428198, 1);
        viewIdMap.put(2131428538, 2);
        viewIdMap.put(2131428590, 3);
    }

    private long dirtyFlags = -1;

    public QuantitySelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 for the root, and 1 to 3 for the ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private QuantitySelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StrikeThuAppCompatCheckBox) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[2]
                , (QuantitiesSelectionView) bindings[3]
        );
        // The root is reached through the inherited rootLayout, which holds slot 0. Its tag is
        // cleared before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever triggers a rebind.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
