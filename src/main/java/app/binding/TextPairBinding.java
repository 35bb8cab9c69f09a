/*
 * Implements TwoTextBinding for one layout. mapBindings fills a three-slot array with the root at
 * 0 and two AppCompatTextViews at 1 and 2, and the constructor hands the text views to the
 * superclass. The only state is the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextPairBinding extends TwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIndexes;
    private long pendingFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131427685, 1);
        viewIndexes.put(2131427684, 2);
    }

    public TextPairBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus the two ids in viewIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIndexes));
    }

    private TextPairBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed first, so the view mapped to 2 becomes firstText and the view mapped to
        // 1 becomes secondText.
        super(bindingComponent,
                view,
                0,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);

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
        // Clearing the flag is the whole pass; no view properties are written.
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
