/*
 * Connects a checkbox row layout to AbstractCheckBoxItemBinding using a three-slot array. The root
 * ConstraintLayout sits in slot 0, and the check box and label, found by id, sit in slots 1 and 2.
 * No data variables are bound; the binding only keeps a dirty flag that invalidateAll() sets,
 * executeBindings() clears and hasPendingBindings() reads, each under the instance lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CheckBoxItemBindingImpl extends AbstractCheckBoxItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428926, 1);
        sViewsWithIds.put(2131428930, 2);
    }

    /**
     * Starts fully dirty as -1 until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public CheckBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the two ids in sViewsWithIds plus the root at index 0. Adding an id entry without
        // raising this count would put its index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // The root, bindings[0], goes straight into the inherited rootLayout field, so this class
        // keeps no separate root field. The setTag(null) below acts on that inherited field.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted and the value is ignored; the method returns true although no
        // view changes.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single invalidation bit for the next check in hasPendingBindings().
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
