/*
 * Fills the basket summary base binding from an inflated layout. mapBindings walks the root with a
 * nine-entry view-id table into a ten-slot array, and the private constructor casts the slots into
 * the base constructor's parameters. Unlike the alternative variant, the second and fifth view
 * arguments are null here, while the first, third, fourth and sixth places get guidelines. With no
 * variables, includes or observed fields, a binding pass only resets the dirty flag.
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

public class BasketSummaryBinding extends BasketSummaryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Set to -1 so every bit is set, and the binding reads as pending before the constructor's
     * invalidateAll stores 1.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each listed view id to its slot index. Slot 0 is reserved for the root layout read
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427968, 1);
        sViewsWithIds.put(2131428016, 2);
        sViewsWithIds.put(2131427993, 3);
        sViewsWithIds.put(2131427994, 4);
        sViewsWithIds.put(2131428969, 5);
        sViewsWithIds.put(2131428049, 6);
        sViewsWithIds.put(2131428882, 7);
        sViewsWithIds.put(2131428147, 8);
        sViewsWithIds.put(2131428711, 9);
    }

    public BasketSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root plus nine mapped views.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BasketSummaryBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // No observable fields are tracked, hence 0. The slots are passed in the base parameter
        // order, not in index order.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , null
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , null
                , (Guideline) bindings[2]
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[9]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[5]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces an initial pass by marking the binding dirty and scheduling a rebind.
        invalidateAll();
    }

	@Override
	public boolean hasPendingBindings() {
        synchronized (this) {
			// Any nonzero value, including the starting -1, means a pass is still due.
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
        // With nothing observed, field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so only the flag is cleared.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
