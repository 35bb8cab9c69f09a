/*
 * Binds a layout with no includes to BasketFragmentBinding's fields. ViewDataBinding.mapBindings
 * fills a 6-slot array from the id table, and the constructor casts the slots into a root layout,
 * a loading progress bar, a list, a button, a card and a label. Rebinding only toggles one dirty
 * flag: invalidateAll() sets it and schedules a pass, executeBindings() clears it, and
 * hasPendingBindings() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProgressRecyclerBinding extends app.binding.BasketFragmentBinding  {

    /**
     * Null means mapBindings creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewsWithIds;
        viewsWithIds = sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5, and slot 0 is the root. For example, the id mapped to 3 puts its
        // view in bindings[3], which is passed as the ContentLoadingProgressBar, and the id mapped
        // to 4 supplies the RecyclerView.
        viewsWithIds.put(2131428541, 1);
        viewsWithIds.put(2131428540, 2);
        viewsWithIds.put(2131427659, 3);
        viewsWithIds.put(2131427660, 4);
        viewsWithIds.put(2131427717, 5);
    }
    /**
     * Stays -1 only until the constructor's invalidateAll() sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ProgressRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 through 5, as read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProgressRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, and no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings() and invalidateAll() use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit, so hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
