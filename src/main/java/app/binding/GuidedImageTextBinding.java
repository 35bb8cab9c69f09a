/*
 * Implements ToolbarBinding2 for one layout. mapBindings fills a four-slot array with the root in
 * slot 0 and a Guideline, an AppCompatImageView and an AppCompatTextView in slots 1 to 3, and the
 * constructor casts these into the superclass. The binding has no variables; its only state is the
 * pending flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GuidedImageTextBinding extends ToolbarBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIndexes;
    private long pendingFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131427989, 1);
        viewIndexes.put(2131428080, 2);
        viewIndexes.put(2131428964, 3);
    }

    public GuidedImageTextBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the root slot plus the three id slots in viewIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIndexes));
    }

    private GuidedImageTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow slot order 1, 2, 3, which must match the superclass parameters; a
        // layout whose view at a slot has another type fails here with ClassCastException.
        super(bindingComponent,
                view,
                0,
                (Guideline) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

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
            // Any nonzero flag value, including the initial -1, counts as pending.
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
