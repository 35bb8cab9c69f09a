/*
 * Binds a page built around a recycler view, with a header container, two text views, two images,
 * a button and guidelines, and declares no variables. mapBindings fills an eleven-slot array from
 * sViewsWithIds, and the private constructor passes the slots to the parent in its parameter
 * order. After that, invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under
 * the object's lock, only to record whether a rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderStatusItemBinding extends RecyclerPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot 0 is kept for the root container, and slots 1 to 10 are
     * listed here, which matches the array size of 11 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427973, 1);
        sViewsWithIds.put(2131428012, 2);
        sViewsWithIds.put(2131428009, 3);
        sViewsWithIds.put(2131428578, 4);
        sViewsWithIds.put(2131428324, 5);
        sViewsWithIds.put(2131427815, 6);
        sViewsWithIds.put(2131427435, 7);
        sViewsWithIds.put(2131427481, 8);
        sViewsWithIds.put(2131428559, 9);
        sViewsWithIds.put(2131427442, 10);
    }
    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starting with every bit set makes hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public OrderStatusItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderStatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifth and ninth view arguments are null because this layout's id map gives them no
        // slot, so the matching parent fields must be treated as nullable here. The other views
        // come by index, for example the text views from slots 7 and 5 and the recycler view from
        // slot 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , null
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // The root container is taken from slot 0, and its tag is cleared once it has been
        // located.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind pass, so the pending state set above is resolved on the next frame.
        invalidateAll();
    }
    /**
     * No variables exist, so any id is accepted, nothing is stored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With zero local fields, no observable is registered and this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, because there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the initial all-ones value, mean a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit, since no local-field slots sit below it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
