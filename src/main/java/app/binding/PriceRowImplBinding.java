/*
 * Connects a price row layout to the three text fields of its base binding. mapBindings collects
 * the root and three views into a four-slot array from a small view-id table. The private
 * constructor casts them into the base constructor's parameters and keeps the root privately. With
 * no includes, variables or observed fields, a binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class PriceRowImplBinding extends PriceRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps the row pending until the constructor's invalidateAll stores 1.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        // Three ids map to slots 1 to 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428964, 1);
        sViewsWithIds.put(2131428800, 2);
        sViewsWithIds.put(2131428993, 3);
    }

    public PriceRowImplBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PriceRowImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstText takes slot 2 and secondText slot 1, so field order does not follow slot order.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the row dirty and schedules its first pass.
        invalidateAll();
    }

	@Override
	public boolean hasPendingBindings() {
        synchronized (this) {
			// Any nonzero value means a pass is still due.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since no values are bound.
            dirtyFlags = 0;
        }
    }

}
