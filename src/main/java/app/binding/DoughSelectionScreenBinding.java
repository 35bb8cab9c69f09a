/*
 * Concrete binding on HomeFragmentBinding for a screen whose layout includes one nested layout.
 * The static tables tell mapBindings which ids go to which of 15 slots, and that the included
 * layout's binding lands in slot 1. The constructor casts the slots and registers emptyState as a
 * contained binding. Invalidation, the pending check and rebinding are each passed on to
 * emptyState after this binding's own dirty bits are handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavebex.dominos.custom.recyclerview.autofit.AutofitRecyclerView;

public class DoughSelectionScreenBinding extends HomeFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all 15 slots. The single include sits inside the view in slot 0, and its
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"content_dough_selection"}
            , new int[] {1}
            , new int[] {2131624005});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427968, 2);
        sViewsWithIds.put(2131428016, 3);
        sViewsWithIds.put(2131428099, 4);
        sViewsWithIds.put(2131428964, 5);
        sViewsWithIds.put(2131427736, 6);
        sViewsWithIds.put(2131428103, 7);
        sViewsWithIds.put(2131427975, 8);
        sViewsWithIds.put(2131427999, 9);
        sViewsWithIds.put(2131428105, 10);
        sViewsWithIds.put(2131428104, 11);
        sViewsWithIds.put(2131427959, 12);
        sViewsWithIds.put(2131428799, 13);
        sViewsWithIds.put(2131428223, 14);
    }

    public DoughSelectionScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DoughSelectionScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's binding, cast to CardListBinding2, and slot 0 the
        // root ConstraintLayout. Here localFieldCount is 1 rather than 0, though onFieldChange
        // never reports a change.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[6]
            , (MaterialButton) bindings[12]
            , (Guideline) bindings[2]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (Guideline) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (CardListBinding2) bindings[1]
            , (RecyclerView) bindings[14]
            , (ConstraintLayout) bindings[0]
            , (AutofitRecyclerView) bindings[13]
            , (AppCompatTextView) bindings[5]
            );
        // Links emptyState to this binding as its container.
        this.setContainedBinding(this.emptyState);
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only; any non-zero value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates emptyState too, so the nested layout is rebound along with this one.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own bits are clear; the answer then depends on
        // emptyState.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs emptyState's pending bindings after the outer flags are cleared, outside the lock.
        ViewDataBinding.executeBindingsOn(emptyState);
    }
    // set bits mark parts that still need a rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
