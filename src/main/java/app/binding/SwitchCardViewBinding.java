/*
 * Binds a toggle card layout with no includes to SwitchCardBinding's fields.
 * ViewDataBinding.mapBindings fills a 5-slot array from the id table, and the constructor casts
 * slots 1 to 4 into the card, icon, title and switch, keeping the root constraint layout
 * privately. Rebinding only toggles one dirty flag: invalidateAll() sets it and schedules a pass,
 * and hasPendingBindings() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SwitchCardViewBinding extends app.binding.SwitchCardBinding  {

    /**
     * Null means mapBindings builds no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewsWithIds;
        viewsWithIds = sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 4. For example, the id mapped to 3 puts its view in bindings[3],
        // which is passed as the SwitchMaterial, and the id mapped to 1 supplies the title label.
        viewsWithIds.put(2131427668, 1);
        viewsWithIds.put(2131427665, 2);
        viewsWithIds.put(2131428973, 3);
        viewsWithIds.put(2131427667, 4);
    }
    /**
     * Stays -1 only until the constructor's invalidateAll() sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view from slot 0, which has no id entry.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SwitchCardViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 through 4, covering every index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwitchCardViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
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
            // Resetting the flag is the whole pass, and no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings(), and again after each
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
            // 0x1 is the only flag bit. executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
