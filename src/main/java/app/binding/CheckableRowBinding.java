/*
 * Implements CheckableItemBinding for one layout. mapBindings fills a six-slot array from the
 * inflated view tree using the id table, and the constructor casts slots 1 to 5 into the inherited
 * fields and keeps slot 0 as the root. The binding has no variables, so it only tracks a pending
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class CheckableRowBinding extends CheckableItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIndexes;
    private long pendingFlags = -1L;
    /**
     * Holds the root ConstraintLayout from slot 0; it is kept only so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131427975, 1);
        viewIndexes.put(2131428010, 2);
        viewIndexes.put(2131428773, 3);
        viewIndexes.put(2131428964, 4);
        viewIndexes.put(2131427797, 5);
    }

    public CheckableRowBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: index 0 for the root and indexes 1 to 5 from viewIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIndexes));
    }

    private CheckableRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent,
                view,
                0,
                (AppCompatImageButton) bindings[5],
                (Guideline) bindings[1],
                (Guideline) bindings[2],
                (AppCompatCheckBox) bindings[3],
                (MaterialTextView) bindings[4]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        rootLayout.setTag(null);

        setRootTag(view);
        // Marks everything dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }
}
