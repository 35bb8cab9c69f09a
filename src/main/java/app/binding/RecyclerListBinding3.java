/*
 * Binds a list screen layout with 10 slots. The root ConstraintLayout is at 0, and nine views
 * found by ID fill slots 1 to 9: four Guidelines, a RecyclerView, a button, an image button and
 * two text views. The constructor casts each slot into RecyclerScreenBinding's constructor and
 * schedules a first rebind. There are no includes, variables or observed fields, so rebinding only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerListBinding3 extends RecyclerScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit starts set, so the screen is dirty until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    static {
        // No layouts are included, so mapBindings only needs the ID table below.
        sIncludes = null;
        // The nine ID entries take slots 1 through 9, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427968, 1);
        sViewsWithIds.put(2131428016, 2);
        sViewsWithIds.put(2131427982, 3);
        sViewsWithIds.put(2131428005, 4);
        sViewsWithIds.put(2131427519, 5);
        sViewsWithIds.put(2131428055, 6);
        sViewsWithIds.put(2131428049, 7);
        sViewsWithIds.put(2131427958, 8);
        sViewsWithIds.put(2131428724, 9);
    }
    public RecyclerListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root slot plus the nine ID-mapped slots; it must grow with any
        // new entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. The order must follow
        // RecyclerScreenBinding's parameters; for example, slot 8 becomes the RecyclerView and
        // slot 5 the image button.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                );
        // The root at slot 0 is kept here because the base class takes no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this. mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind only after the root is tagged.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted because there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole rebind, because the screen applies no
        // values.
        synchronized(this) {
            // reset
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, the local flag alone decides the result.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no local fields, the full-invalidate bit is 1 shifted left by 0, which is 0x1.
            this.dirtyFlags = 0x1L;
        }
        // Schedules a rebind, which will only reset the flag.
        requestRebind();
    }

}
