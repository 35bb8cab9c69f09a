/*
 * Binds the main screen layout, whose view tree maps into 7 slots. The root DrawerLayout is at 0
 * and hosts two includes at 3 and 4. A CoordinatorLayout at 1 hosts a toolbar include at 2, and
 * views found by ID sit at 5 and 6. The constructor hands these to MainScreenBinding3 and adopts
 * the three included bindings. The class sets no values itself: rebinds, pending checks and
 * invalidation are each forwarded to all three children after the local dirty flag is handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainDrawerBinding extends MainScreenBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, so the screen counts as dirty before its first rebind.
     */
    private long dirtyFlags = -1L;
    static {
        // The size 7 matches the count given to mapBindings. Includes are attached both to slot 0
        // and to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The two includes directly under the root are paired by position with slots 3 and 4 and
        // with their layout resource ids.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_progress", "navigation_view"},
                new int[]{3, 4},
                new int[]{2131624132, 2131624213});
        // The toolbar include lives inside the CoordinatorLayout at slot 1 and fills slot 2.
        sIncludes.setIncludes(
                1,
                new String[]{"toolbar"},
                new int[]{2},
                new int[]{2131624278});
        // Only the last two slots, 5 and 6, are found by view ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428901, 5);
        sViewsWithIds.put(2131428295, 6);
    }
    public MainDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three included bindings. The arguments must keep
        // MainScreenBinding3's parameter order because each cast selects a slot by index; for
        // example, slot 4 becomes the NavigationDrawerBinding.
        super(bindingComponent, root, 3
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[6]
                , (app.binding.NavigationDrawerBinding) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (app.binding.LayoutProgressBinding) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
                , (app.binding.ToolbarBinding) bindings[2]
                );
        // There is no separate root field here: the DrawerLayout from slot 0 is the base class's
        // field, and its tag is cleared directly.
        this.drawer.setTag(null);
        setContainedBinding(this.includedToolbar);
        this.coordinator.setTag(null);
        setContainedBinding(this.includedProgress);
        // All three includes must be adopted as contained bindings so that their rebind requests
        // pass through this binding.
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        // Runs after every include is adopted and the root is tagged.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id reports as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes in observed fields are never treated as needing a rebind of this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is reset under the lock before the children run, so an invalidation that
        // arrives meanwhile survives.
        synchronized(this) {
            // reset
            this.dirtyFlags = 0;
        }
        // The three children are executed in order, and this class has no bindings of its own.
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.includedProgress);
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flag is read under the lock; each child is checked outside it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The first child that reports pending work ends the check.
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includedProgress.hasPendingBindings()) {
            return true;
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 equals 1 shifted left by 3, one bit above the three local field bits, and it
            // marks a full invalidation.
            this.dirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so the next pass redraws every part of the screen.
        this.includedFooter.invalidateAll();
        this.includedProgress.invalidateAll();
        this.includedToolbar.invalidateAll();
        // Schedules the rebind instead of running it inline.
        requestRebind();
    }

}
