/*
 * Concrete binding for a loyalty history row. One mapBindings pass finds the root, four texts and
 * a guideline. The five views go to TotalsBinding's constructor, and the root is kept privately.
 * No data is bound, so a dirty flag only tracks whether the first pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of a loyalty history row (item_list_profile_loyalty_history, the layout of TotalsBinding): type, date, value and points.
 */
public class ItemListProfileLoyaltyHistoryBinding extends TotalsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 to 5, for example valueText is bindings[4], and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavebex.dominos.R.id.titleText, 1);
        sViewsWithIds.put(com.quavebex.dominos.R.id.subtitleText, 2);
        sViewsWithIds.put(com.quavebex.dominos.R.id.guideline, 3);
        sViewsWithIds.put(com.quavebex.dominos.R.id.valueText, 4);
        sViewsWithIds.put(com.quavebex.dominos.R.id.totalText, 5);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ItemListProfileLoyaltyHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemListProfileLoyaltyHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields because nothing is observed, and the views go in
        // TotalsBinding's parameter order.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (Guideline) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[5]);
        // Held here because TotalsBinding's constructor takes no root argument.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass after all fields are set.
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
            // There is nothing to apply, so a pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit so hasPendingBindings reports true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
