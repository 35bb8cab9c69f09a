/*
 * Binds a checkable list item layout. A five-entry view-id table drives mapBindings over a
 * six-slot array. The constructor casts the check box, the image and three text views into the
 * base binding's fields, and keeps the root privately. It has no includes, variables or observed
 * fields, so each pass only resets the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCheckBinding extends ItemOptionBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Set to -1 so the item is pending until invalidateAll stores 1.
     */
    private long dirtyFlags = -1;

    static {
        // No included layouts in this item.
        sIncludes = null;

        // Maps five view ids to slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427605, 1);
        sViewsWithIds.put(2131428088, 2);
        sViewsWithIds.put(2131428551, 3);
        sViewsWithIds.put(2131428545, 4);
        sViewsWithIds.put(2131428549, 5);
    }

    public ItemCheckBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go in as slots 4, 5 and 3 to match the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass right after construction.
        invalidateAll();
    }

	@Override
	public boolean hasPendingBindings() {
        synchronized (this) {
			// Nonzero, including the initial -1, means a pass is due.
			return dirtyFlags != 0;
		}
	}

	@Override
    public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the item dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values to bind; clearing the flag ends the pending state.
            dirtyFlags = 0;
        }
    }

}
