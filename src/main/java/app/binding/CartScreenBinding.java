/*
 * Connects one screen layout to its views and to a nested progress binding. The static tables tell
 * ViewDataBinding.mapBindings which slot of an 11-element array each view goes into, and the
 * constructor casts those slots into CheckoutFragmentBinding's fields. The only binding work is
 * forwarding to the included layoutProgress. invalidateAll() marks this binding dirty, invalidates
 * the child and schedules a pass. executeBindings() then clears the mark and runs the child, and
 * hasPendingBindings() reports pending work while either one is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CartScreenBinding extends CheckoutFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        final ViewDataBinding.IncludedLayouts includes;
        // Eleven slots, indices 0 through 10, the same count the public constructor passes to
        // mapBindings. Any index of 11 or more would fall outside the array.
        includes = sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include tagged layout_progress inside the view in slot 0 becomes a child binding in
        // slot 1, using the layout id in the last array. The constructor casts slot 1 to
        // ProgressContainerBinding.
        includes.setIncludes(0, new String[] {"layout_progress"}
                , new int[] {1}
                , new int[] {2131624132});
        final SparseIntArray viewsWithIds;
        viewsWithIds = sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, the first key lands in bindings[2],
        // which is passed as the first Guideline argument.
        viewsWithIds.put(2131427968, 2);
        viewsWithIds.put(2131427994, 3);
        viewsWithIds.put(2131428016, 4);
        viewsWithIds.put(2131427519, 5);
        viewsWithIds.put(2131427520, 6);
        viewsWithIds.put(2131428055, 7);
        viewsWithIds.put(2131428049, 8);
        viewsWithIds.put(2131428310, 9);
        viewsWithIds.put(2131428876, 10);
    }
    /**
     * Starts at -1, with every bit set, but the invalidateAll() at the end of the constructor
     * replaces it with 0x2 before construction finishes.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns the slot array that the private constructor unpacks.
     */
    public CartScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CartScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, while onFieldChange() below never reports a change for it.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (ProgressContainerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears the tag on the root layout once mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        // Registers layoutProgress as a child, so a rebind request from the child is routed
        // through this binding.
        setContainedBinding(layoutProgress);
        // Stores this binding on root, so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Must come after setContainedBinding(), because invalidateAll() also invalidates
        // layoutProgress.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing, so calling it has no effect on executeBindings().
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before the child runs, so an invalidateAll() that arrives
            // during the pass sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs layoutProgress's pending work as part of this same pass.
        ViewDataBinding.executeBindingsOn(layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is checked under the lock first. For example, right after construction
            // it is 0x2, so true is returned without asking layoutProgress. After
            // executeBindings() it is 0, and only the child decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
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
        // The child is invalidated before requestRebind(), so the scheduled pass covers both.
        layoutProgress.invalidateAll();
        requestRebind();
    }
}
