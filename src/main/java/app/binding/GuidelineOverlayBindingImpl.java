/*
 * Concrete GuidedItemBinding for a small constraint layout with no bound expressions: mapBindings
 * gathers five views, slots 1 to 4 go to the parent type, and slot 0 stays here as rootLayout.
 * dirtyFlags shows a rebind pending from construction until executeBindings clears it.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class GuidelineOverlayBindingImpl extends GuidedItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131427984, 1);
        viewIdToIndex.put(2131428002, 2);
        viewIdToIndex.put(2131428080, 3);
        viewIdToIndex.put(2131428964, 4);
    }
    /**
     * Holds slot 0, which is not passed to the super constructor.
     */
    private final ConstraintLayout rootLayout;

    public GuidelineOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the highest slot in viewIdToIndex (4) plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }
    private GuidelineOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order: two guidelines, then an image view and a text view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched this view by; setRootTag then links root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so requestRebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags change; no view is touched.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
