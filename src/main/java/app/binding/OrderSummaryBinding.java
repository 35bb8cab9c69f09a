/*
 * Binds a layout that has no includes and stores no variables. ViewDataBinding.mapBindings fills
 * an 8-slot array from the id table, and the constructor passes the slots to ItemSummaryBinding's
 * fields. Rebinding only moves one dirty flag: invalidateAll() sets it and schedules a pass.
 * executeBindings() then clears it without touching any view, and hasPendingBindings() reports
 * whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class OrderSummaryBinding extends app.binding.ItemSummaryBinding  {

    /**
     * Null tells mapBindings that there are no include tags to turn into child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewsWithIds;
        viewsWithIds = sViewsWithIds = new SparseIntArray();
        // Ids cover slots 1 to 7, while slot 0 is the root and needs no id entry. For example, the
        // id mapped to 6 lands in bindings[6], which is passed as the first AppCompatImageView
        // argument.
        viewsWithIds.put(2131428401, 1);
        viewsWithIds.put(2131427671, 2);
        viewsWithIds.put(2131428446, 3);
        viewsWithIds.put(2131427549, 4);
        viewsWithIds.put(2131428882, 5);
        viewsWithIds.put(2131427483, 6);
        viewsWithIds.put(2131428064, 7);
    }
    /**
     * Stays -1 only until the constructor's invalidateAll() sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 through 7, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange() has nothing to
        // report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find the root layout in slot 0.
        this.rootLayout.setTag(null);
        // Makes this binding retrievable from root through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and no view is updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings() runs, and false afterwards
            // until invalidateAll() is called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit. executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
