/*
 * Concrete CardScrollBinding for a layout with no data variables or bound expressions. The public
 * constructor has mapBindings gather nineteen views; the private one casts slots 1 to 18 to the
 * types CardScrollBinding expects and keeps slot 0 in its own field. From construction, dirtyFlags
 * reads pending until executeBindings runs, which writes no view and only clears the flags.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class DetailsScrollBindingImpl extends CardScrollBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids that mapBindings finds under root, values their array slots; slot 0 has no
     * key here.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * All bits set, so the binding counts as pending from the start; the constructor's
     * invalidateAll then sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131427968, 1);
        viewIdToIndex.put(2131428016, 2);
        viewIdToIndex.put(2131428055, 3);
        viewIdToIndex.put(2131428049, 4);
        viewIdToIndex.put(2131428740, 5);
        viewIdToIndex.put(2131427555, 6);
        viewIdToIndex.put(2131427994, 7);
        viewIdToIndex.put(2131428178, 8);
        viewIdToIndex.put(2131429041, 9);
        viewIdToIndex.put(2131427807, 10);
        viewIdToIndex.put(2131427810, 11);
        viewIdToIndex.put(2131427804, 12);
        viewIdToIndex.put(2131428098, 13);
        viewIdToIndex.put(2131428081, 14);
        viewIdToIndex.put(2131428355, 15);
        viewIdToIndex.put(2131427805, 16);
        viewIdToIndex.put(2131428695, 17);
        viewIdToIndex.put(2131428694, 18);
    }
    /**
     * Holds slot 0, which is kept here rather than passed up because none of CardScrollBinding's
     * parameters receives it.
     */
    private final ConstraintLayout rootLayout7;

    public DetailsScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is one more than the highest slot in viewIdToIndex (18).
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdToIndex));
    }
    private DetailsScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows CardScrollBinding's parameters, not slot numbers: slot 6 becomes
        // rootLayout and slot 1 becomes topGuideline, so any edit to viewIdToIndex must be matched
        // in these casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (android.widget.ScrollView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched this view by.
        this.rootLayout7.setTag(null);
        // Stores this binding on root, where DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Kept last, so all fields are set before requestRebind schedules executeBindings.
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
            // Nonzero means executeBindings has not run since the last invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted without being stored; no view changes in response.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, since there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
