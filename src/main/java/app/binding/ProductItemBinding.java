/*
 * Binds a small layout with no includes to ImageButtonTextBinding's fields.
 * ViewDataBinding.mapBindings fills a 6-slot array from the id table, and the constructor casts
 * slots 1 to 5 into the inherited fields and keeps the root constraint layout privately. Rebinding
 * only toggles one dirty flag: invalidateAll() sets it and schedules a pass, executeBindings()
 * clears it, and hasPendingBindings() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProductItemBinding extends app.binding.ImageButtonTextBinding  {

    /**
     * Null means mapBindings creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewsWithIds;
        viewsWithIds = sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5. For example, the id mapped to 3 puts its view in bindings[3],
        // which is passed as imageView, and the one mapped to 5 becomes actionButton.
        viewsWithIds.put(2131427984, 1);
        viewsWithIds.put(2131428002, 2);
        viewsWithIds.put(2131428080, 3);
        viewsWithIds.put(2131428964, 4);
        viewsWithIds.put(2131428767, 5);
    }
    /**
     * Stays -1 only until the constructor's invalidateAll() sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view from slot 0, which has no id entry and no inherited field.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 through 5, matching the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, and no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings(), then again after each
            // invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, and executeBindings() resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
