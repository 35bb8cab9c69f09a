/*
 * Binds a card layout that holds a nested user-info form. The static tables let
 * ViewDataBinding.mapBindings place every view into a 14-slot array. The constructor hands those
 * slots to AddressFormBinding's fields and keeps the outer card and an inner constraint layout in
 * private fields of its own. The include becomes the child binding userInfo. invalidateAll() marks
 * this binding dirty, invalidates userInfo and schedules a pass. executeBindings() clears the mark
 * and runs userInfo, and hasPendingBindings() reports work while either side is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CheckoutEditBinding extends app.binding.AddressFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        final ViewDataBinding.IncludedLayouts includes;
        // Fourteen slots, 0 through 13, the same count the public constructor passes to
        // mapBindings.
        includes = sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // This include sits under the view in slot 1, not the root. It is bound into slot 2 from
        // the layout id in the last array, and slot 2 becomes userInfo.
        includes.setIncludes(1, new String[] {"content_checkout_edit_user_info"}
                , new int[] {2}
                , new int[] {2131623996});
        final SparseIntArray viewsWithIds;
        viewsWithIds = sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 13. For example, the id mapped to 6 fills bindings[6], which is
        // passed as subtitleView, and the one mapped to 7 becomes titleView.
        viewsWithIds.put(2131427968, 3);
        viewsWithIds.put(2131427994, 4);
        viewsWithIds.put(2131428016, 5);
        viewsWithIds.put(2131428055, 6);
        viewsWithIds.put(2131428054, 7);
        viewsWithIds.put(2131428049, 8);
        viewsWithIds.put(2131428051, 9);
        viewsWithIds.put(2131428050, 10);
        viewsWithIds.put(2131427571, 11);
        viewsWithIds.put(2131427574, 12);
        viewsWithIds.put(2131428726, 13);
    }
    /**
     * Stays -1 only until the closing invalidateAll() in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The outermost card view from slot 0, which AddressFormBinding does not expose.
     */
    private final com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView mboundView0;
    /**
     * The constraint layout from slot 1 that contains the included form.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CheckoutEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks root once and fills the 14 slots that the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CheckoutEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (AbstractCommentsFormBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            );
        // The included binding is registered before the views are set up, and executeBindings() and hasPendingBindings() rely on
        // it.
        setContainedBinding(this.userInfo);
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings found them through their
        // layout tags, which are cleared here.
        this.mboundView0 = (com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Must follow setContainedBinding(), because invalidateAll() also calls
        // userInfo.invalidateAll().
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The one local field never reports a change, so no rebind starts here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before userInfo runs, so an invalidation during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // Flushes userInfo's pending work as part of this pass.
        ViewDataBinding.executeBindingsOn(userInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, after construction the flag is 0x2, so true is returned at once. Once
        // executeBindings() sets it to 0, the result is whatever userInfo.hasPendingBindings()
        // reports.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, and executeBindings() resets 0x2 to 0.
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated before requestRebind() so one pass covers both.
        userInfo.invalidateAll();
        requestRebind();
    }
}
