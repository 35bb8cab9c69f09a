/*
 * Binds a ConstraintLayout-rooted layout of fifteen views to the ProductDetailBinding4 fields. The
 * static table maps fourteen view ids to array slots, mapBindings walks the inflated hierarchy
 * once to fill a fifteen-element array, and the private constructor casts each slot into the
 * superclass. No variables or observable fields are bound, so pendingFlags is the only state:
 * invalidateAll marks it dirty and requests a rebind, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class BarrierLayoutBinding extends ProductDetailBinding4 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slot 0 is reserved for
     * the root, so the ids cover slots 1 to 14.
     */
    private static final SparseIntArray viewIndexes;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings run sets it to 0.
     */
    private long pendingFlags = -1L;

    // view id -> index in the mapped bindings array
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131427981, 1);
        viewIndexes.put(2131428002, 2);
        viewIndexes.put(2131428089, 3);
        viewIndexes.put(2131428088, 4);
        viewIndexes.put(2131428316, 5);
        viewIndexes.put(2131429040, 6);
        viewIndexes.put(2131428826, 7);
        viewIndexes.put(2131427899, 8);
        viewIndexes.put(2131427521, 9);
        viewIndexes.put(2131428290, 10);
        viewIndexes.put(2131427762, 11);
        viewIndexes.put(2131427736, 12);
        viewIndexes.put(2131428538, 13);
        viewIndexes.put(2131428767, 14);
    }

    public BarrierLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // 15 is one root slot plus the fourteen id slots; a view whose id is not found in the
        // inflated layout leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includes, viewIndexes));
    }

    private BarrierLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed by position, so the cast order must match the superclass parameter
        // order; for example, the view mapped to 9 becomes the Barrier argument, and a slot
        // holding a view of another type throws ClassCastException here.
        super(bindingComponent,
                view,
                0,
                (Barrier) bindings[9],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[11],
                (AppCompatImageView) bindings[8],
                (Guideline) bindings[1],
                (Guideline) bindings[2],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3],
                (MaterialTextView) bindings[10],
                (AppCompatImageView) bindings[5],
                (MaterialTextView) bindings[13],
                (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[14],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[6]);

        constraintlayout5.setTag(null);

        setRootTag(view);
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
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        requestRebind();
    }
}
