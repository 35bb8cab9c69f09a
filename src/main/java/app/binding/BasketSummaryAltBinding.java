/*
 * Connects a basket summary layout to the fields declared by its base binding. A static table maps
 * view ids to slot indexes, and the public constructor walks the root view to fill a slot array.
 * The private constructor then casts each slot and hands it to the base class. Its first and sixth
 * view arguments are null, and three guidelines fill the second to fifth places. There are no
 * variables or observed fields, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class BasketSummaryAltBinding extends BasketSummaryBaseBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Keys are view ids and values are indexes into the array mapBindings returns. Slot 0 is
        // not listed because it is read below as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427975, 1);
        sViewsWithIds.put(2131428010, 2);
        sViewsWithIds.put(2131427993, 3);
        sViewsWithIds.put(2131427994, 4);
        sViewsWithIds.put(2131428969, 5);
        sViewsWithIds.put(2131428049, 6);
        sViewsWithIds.put(2131428882, 7);
        sViewsWithIds.put(2131428147, 8);
        sViewsWithIds.put(2131428711, 9);
    }

    public BasketSummaryAltBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 sizes the slot array: slot 0 for the root plus the nine ids listed above.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BasketSummaryAltBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The count 0 means the base class watches no observable fields. Slots are cast in the
        // order of the base constructor's parameters, not in slot order.
        super(bindingComponent, root, 0
                , null
                , (Guideline) bindings[1]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[2]
                , null
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[9]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[5]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker used while mapping views. setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass follows
        // construction.
        invalidateAll();
    }

	@Override
	public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push to views. Executing only resets the flag, so
        // hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
