/*
 * Concrete ListScreenBinding2 for a layout whose slot 0 is a NestedScrollView: mapBindings gathers
 * seven views, the private constructor casts them and hands them to the parent type, then clears
 * the scroll view's tag, links the binding to root and marks it dirty. With no bound expressions,
 * executeBindings only clears dirtyFlags.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class RecyclerListBindingImpl extends ListScreenBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids that mapBindings matches under root, values their slots; slot 0 has no
     * key.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131428401, 1);
        viewIdToIndex.put(2131428099, 2);
        viewIdToIndex.put(2131428964, 3);
        viewIdToIndex.put(2131427736, 4);
        viewIdToIndex.put(2131428925, 5);
        viewIdToIndex.put(2131427712, 6);
    }

    public RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is one more than the highest slot in viewIdToIndex (6).
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }
    private RecyclerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ListScreenBinding2's parameters, not slot numbers: slot 6, the
        // RecyclerView, goes first and slot 0 fifth.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag that mapBindings matched this view by.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Last, so requestRebind sees every field assigned.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored or rebound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
