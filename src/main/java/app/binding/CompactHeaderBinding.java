/*
 * Binds a header layout: nine listed view ids map to slots 1 to 9 of a ten-slot array, and the
 * root ConstraintLayout takes slot 0. The constructor passes those views to DialogHeaderBinding in
 * the order that class declares its parameters. Slot numbers follow sViewsWithIds, not the
 * parent's field order, so the casts are the only link between a slot and a field. The binding has
 * no variables or watched fields, so its dirty flag is set during construction and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CompactHeaderBinding extends DialogHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427968, 1);
        sViewsWithIds.put(2131428016, 2);
        sViewsWithIds.put(2131428964, 3);
        sViewsWithIds.put(2131428049, 4);
        sViewsWithIds.put(2131428053, 5);
        sViewsWithIds.put(2131427719, 6);
        sViewsWithIds.put(2131427731, 7);
        sViewsWithIds.put(2131427588, 8);
        sViewsWithIds.put(2131428923, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public CompactHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: one for the root plus one for each of the nine ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompactHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field mapping, traced through the parent's parameter list: bindings[8]
        // becomes backButton, [6] closeButton, [7] titleText, [1] and [2] guideStart and guideEnd,
        // [4] primaryButton, [5] secondaryButton, [9] subtitleText and [3] captionText. If the
        // indices in sViewsWithIds change and these casts do not, the wrong view is wired or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]);
        // The root is kept in a private field and not passed to the parent, which receives only
        // the nine listed views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no child bindings to ask, so pending work means only its own nonzero
        // flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Nothing is written to any view here; clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
