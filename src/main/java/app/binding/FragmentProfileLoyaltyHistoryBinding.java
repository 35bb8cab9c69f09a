/*
 * Binding for fragment_profile_loyalty_history that exposes the ConstraintLayout root and the
 * RecyclerView found by its id. The private constructor takes both from one mapBindings array,
 * tags the root and requests a first pass. The static overloads create or attach bindings through
 * ViewDataBinding with the default component. The dirty flag only records whether that pass has
 * run, as nothing is bound from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the loyalty history screen: the list of history rows.
 */
public class FragmentProfileLoyaltyHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // recyclerView fills slot 1 of the array, and slot 0 is always the root.
        sViewsWithIds.put(com.quavebex.dominos.R.id.recyclerView, 1);
    }

    public final ConstraintLayout rootLayout;

    /**
     * This stays null if the inflated layout has no view with this id.
     */
    public final RecyclerView recyclerView;

    private long mDirtyFlags = -1L;

    public FragmentProfileLoyaltyHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentProfileLoyaltyHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields, so no observable data is tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root's tag is cleared, and the list is taken from slot 1 unchanged.
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until the next executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static FragmentProfileLoyaltyHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileLoyaltyHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_profile_loyalty_history, and attachToRoot decides whether the new view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.quavebex.dominos.R.layout.fragment_profile_loyalty_history, root, attachToRoot, component);
    }

    public static FragmentProfileLoyaltyHistoryBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the view is detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileLoyaltyHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileLoyaltyHistoryBinding bind(View view, Object component) {
        // view must be that layout's root for this cast to hold.
        return (FragmentProfileLoyaltyHistoryBinding) ViewDataBinding.bind(component, view, com.quavebex.dominos.R.layout.fragment_profile_loyalty_history);
    }
}
