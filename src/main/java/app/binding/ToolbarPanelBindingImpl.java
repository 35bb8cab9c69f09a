/*
 * Concrete ListActionBinding for a layout with no bound expressions: mapBindings gathers twelve
 * views, slots 1 to 11 are cast and passed to the parent type, and slot 0 is kept here as
 * rootLayout6. From construction until executeBindings clears it, dirtyFlags reports a rebind
 * pending.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ToolbarPanelBindingImpl extends ListActionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * All bits set until invalidateAll in the constructor sets 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131427671, 1);
        viewIdToIndex.put(2131427968, 2);
        viewIdToIndex.put(2131427994, 3);
        viewIdToIndex.put(2131428016, 4);
        viewIdToIndex.put(2131428055, 5);
        viewIdToIndex.put(2131427738, 6);
        viewIdToIndex.put(2131428049, 7);
        viewIdToIndex.put(2131428050, 8);
        viewIdToIndex.put(2131428552, 9);
        viewIdToIndex.put(2131427569, 10);
        viewIdToIndex.put(2131428769, 11);
    }
    /**
     * Holds slot 0, which is not passed to the super constructor.
     */
    private final ConstraintLayout rootLayout6;

    public ToolbarPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the highest slot in viewIdToIndex (11) plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdToIndex));
    }
    private ToolbarPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ListActionBinding's parameters: slot 10 goes first and slot 1 second, so
        // edits to viewIdToIndex must be mirrored here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            );
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched this view by.
        this.rootLayout6.setTag(null);
        setRootTag(root);
        // Last, so every field is set before requestRebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind; hasPendingBindings reports true until executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
