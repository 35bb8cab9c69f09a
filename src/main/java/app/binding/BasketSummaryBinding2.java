/*
 * Binds a page built around a recycler view, with a header container, two text views, two images,
 * a button and guidelines, and declares no variables. mapBindings fills an eleven-slot array from
 * sViewsWithIds, and the private constructor passes the slots to the parent in its parameter
 * order. After that, invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under
 * the object's lock, only to track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BasketSummaryBinding2 extends RecyclerPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot 0 is reserved for the root container, and slots 1 to 10
     * are listed here, which gives the array size of 11 used in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427968, 1);
        sViewsWithIds.put(2131428016, 2);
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
     * Every bit is set at first, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public BasketSummaryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BasketSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sixth and eighth view arguments are passed as null because this layout's id map
        // gives them no slot, so code reading the matching parent fields must allow null here. The
        // other views are taken by index, for example the recycler view from slot 9 and the button
        // from slot 10.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // The root container comes from slot 0 and has its tag cleared once it has been located.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind pass.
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
     * The local field count is 0, so no observable can call this and a change never requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there is no expression to apply to the views. The lock
        // matches the one used in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag bit, since there are no local-field slots below it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
