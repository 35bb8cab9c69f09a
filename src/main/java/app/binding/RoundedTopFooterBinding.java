/*
 * Binds a card layout with no includes to PizzaListBinding's fields. ViewDataBinding.mapBindings
 * fills a 7-slot array from the id table, and the constructor casts slots 1 to 6 into two
 * guidelines, a barrier, an image button, a label and a list. The root card in slot 0 is kept
 * privately. Rebinding only toggles one dirty flag: invalidateAll() sets it and schedules a pass,
 * and executeBindings() clears it without touching a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RoundedTopFooterBinding extends app.binding.PizzaListBinding  {

    /**
     * Null means mapBindings builds no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewsWithIds;
        viewsWithIds = sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6. For example, the id mapped to 5 puts its view in bindings[5],
        // which is passed as the Barrier, and the id mapped to 6 supplies the RecyclerView.
        viewsWithIds.put(2131427973, 1);
        viewsWithIds.put(2131428012, 2);
        viewsWithIds.put(2131428055, 3);
        viewsWithIds.put(2131428049, 4);
        viewsWithIds.put(2131428048, 5);
        viewsWithIds.put(2131428553, 6);
    }
    /**
     * Stays -1 only until the constructor's invalidateAll() sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * The outer card from slot 0, which has no id entry and no inherited field.
     */
    private final com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView mboundView0;

    public RoundedTopFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 through 6, covering every index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RoundedTopFooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView) bindings[0];
        // Clears the tag that mapBindings used to locate the root card.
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
            // Resetting the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings(), and again after each later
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
            // 0x1 is the only flag bit. executeBindings() clears it and hasPendingBindings() reports it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
