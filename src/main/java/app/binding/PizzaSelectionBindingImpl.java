/*
 * Binds a layout that includes the same child layout twice, in slots 2 and 3, each with its own
 * binding. The constructor maps 9 slots, passes views and both child bindings to OrderListBinding,
 * marks the children as contained and keeps the two tagged containers in slots 0 and 1. Rebinding,
 * pending checks and invalidation each handle this binding's own flag first and then both
 * children.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PizzaSelectionBindingImpl extends OrderListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdIndex;
    static {
        // 9 slots: tagged containers at 0 and 1, includes at 2 and 3, and id-mapped views at 4 to
        // 8.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside the container at slot 1 and share one layout name, so only the
        // slot numbers 2 and 3 tell them apart.
        includedLayouts.setIncludes(1, new String[]{"pizza_selection", "pizza_selection"},
                new int[]{2, 3}, new int[]{2131624234,
                2131624234});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131427977, 4);
        viewIdIndex.put(2131428740, 5);
        viewIdIndex.put(2131427994, 6);
        viewIdIndex.put(2131428991, 7);
        viewIdIndex.put(2131428553, 8);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings()
     * clears it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout leftColumn;
    private final ConstraintLayout rightColumn;

    public PizzaSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndex));
    }
    private PizzaSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 equals the number of included bindings. Slot 3 is passed before
        // slot 2, so argument order rather than slot order decides which inherited field holds
        // which child.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (app.binding.AddressItemBinding) bindings[3]
                , (app.binding.AddressItemBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                );
        // invalidateAll() below dereferences both children, so both includes must be present in
        // the layout for construction to finish.
        this.setContainedBinding(pizzaBottom);
        // Slots 0 and 1 are tagged containers with no superclass field, and their tags are cleared
        // once they are stored.
        this.leftColumn = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.leftColumn.setTag(null);
        this.rightColumn = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rightColumn.setTag(null);
        this.setContainedBinding(pizzaTop);

        setRootTag(root);
        // Called last, so the first rebind is requested only after both children are registered.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; any id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is reported, so only invalidateAll() makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The own flag is zeroed first, so an invalidateAll() arriving while the children run
        // leaves the binding pending again.
        androidx.databinding.ViewDataBinding.executeBindingsOn(pizzaTop);
        androidx.databinding.ViewDataBinding.executeBindingsOn(pizzaBottom);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked outside the lock, in turn, and the first one with pending bindings
        // returns true.
        if (pizzaTop.hasPendingBindings()) {
            return true;
        }
        if (pizzaBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 << 2, the bit just above the two local fields. The children are invalidated
            // next, before requestRebind() schedules the pass.
            mDirtyFlags = 4;
        }
        pizzaTop.invalidateAll();
        pizzaBottom.invalidateAll();
        requestRebind();
    }
}
