/*
 * Implements ListPanelBinding for a layout holding a RecyclerView, text, an image, guidelines and
 * two ConstraintLayouts. mapBindings fills a ten-slot array from the id table, with slot 0 as the
 * root. The constructor casts slots 1 to 9 into the superclass and keeps the root only to clear
 * its tag. Without variables, the binding's state is a single pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public class RecyclerListBinding2 extends ListPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIndexes;
    /**
     * -1 marks all bits dirty before the first pass.
     */
    private long pendingFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131427973, 1);
        viewIndexes.put(2131428012, 2);
        viewIndexes.put(2131427975, 3);
        viewIndexes.put(2131427691, 4);
        viewIndexes.put(2131428580, 5);
        viewIndexes.put(2131428327, 6);
        viewIndexes.put(2131427817, 7);
        viewIndexes.put(2131428566, 8);
        viewIndexes.put(2131428568, 9);
    }

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View view) {
        // 10 is the root slot plus nine id slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIndexes));
    }

    private RecyclerListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two superclass arguments are literal null, so those inherited fields are null here. The
        // Guideline slots are passed as 1, 3, 2 rather than in table order, so this order must be
        // checked whenever the table changes.
        super(bindingComponent,
                view,
                0,
                (MaterialTextView) bindings[4],
                (AppCompatImageView) bindings[7],
                null,
                (Guideline) bindings[1],
                (Guideline) bindings[3],
                (Guideline) bindings[2],
                null,
                (MaterialTextView) bindings[6],
                (ConstraintLayout) bindings[8],
                (RecyclerView) bindings[9],
                (ConstraintLayout) bindings[5]);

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
        // requestRebind schedules a pass that ends in executeBindings, which resets the flag to 0.
        requestRebind();
    }
}
