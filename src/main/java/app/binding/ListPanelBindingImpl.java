/*
 * Concrete binding for the list layout, with no variables and no includes. The constructor maps 10
 * slots, passes them to ListPanelBinding with null for the two nullable guidelines, and
 * invalidates itself. A single dirty flag tracks pending work. executeBindings clears that flag
 * and updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public class ListPanelBindingImpl extends ListPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayoutInfo = null;
    /**
     * Static initializers run in textual order, so this map exists before the static block below
     * fills it.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at -1, so the binding reads as pending until the first pass.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        // view id -> index in the bindings array
        viewIdIndexes.put(2131427968, 1);
        viewIdIndexes.put(2131428016, 2);
        viewIdIndexes.put(2131427975, 3);
        viewIdIndexes.put(2131427691, 4);
        viewIdIndexes.put(2131428580, 5);
        viewIdIndexes.put(2131428327, 6);
        viewIdIndexes.put(2131427817, 7);
        viewIdIndexes.put(2131428566, 8);
        viewIdIndexes.put(2131428568, 9);
    }

    public ListPanelBindingImpl(@Nullable final DataBindingComponent bindingComponent, @Nullable final View root) {
        // Ten slots: slot 0 for the root plus the nine mapped slots, 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayoutInfo, viewIdIndexes));
    }

    private ListPanelBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Trace of the slots: 4 becomes emptyText, 7 closeIcon, 1 guidelineBottom, 3
        // guidelineLeft, 2 guidelineTop, 6 titleText, 8 contentLayout, 9 itemList and 5
        // footerLayout. guidelineCenter and guidelineRight receive null.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[4], (AppCompatImageView) bindings[7],
                (Guideline) bindings[1], null, (Guideline) bindings[3], null,
                (Guideline) bindings[2], (MaterialTextView) bindings[6], (ConstraintLayout) bindings[8],
                (RecyclerView) bindings[9], (ConstraintLayout) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the slot-0 view's tag before setRootTag registers this binding on the root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as set without anything being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a pass that later calls executeBindings, which resets the flag to 0.
        this.requestRebind();
    }
}
