/*
 * Concrete binding for the filters dialog. One mapBindings pass finds the root and six views. The
 * six go to ListScreenBinding4's constructor, and the root is kept in a private field. With
 * nothing bound from data, the only state is a dirty flag set by construction and invalidateAll
 * and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the filters bottom dialog (dialog_bottom_filters, the layout of ListScreenBinding4): the filter list, an empty text and two buttons.
 */
public class DialogBottomFiltersBinding extends ListScreenBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 to 6. For example, buttonPrimary is read as bindings[1] and
        // emptyText as bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavebex.dominos.R.id.buttonPrimary, 1);
        sViewsWithIds.put(com.quavebex.dominos.R.id.itemList, 2);
        sViewsWithIds.put(com.quavebex.dominos.R.id.guidelineStart, 3);
        sViewsWithIds.put(com.quavebex.dominos.R.id.guidelineEnd, 4);
        sViewsWithIds.put(com.quavebex.dominos.R.id.buttonSecondary, 5);
        sViewsWithIds.put(com.quavebex.dominos.R.id.emptyText, 6);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogBottomFiltersBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: slot 0 for the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBottomFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (RecyclerView) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (MaterialButton) bindings[5]
                , (MaterialTextView) bindings[6]);
        // A root of another view type would make this cast throw.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first pass sees a complete binding.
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
        // There is nothing to apply, so a pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets a single bit so hasPendingBindings reports true until the next pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
