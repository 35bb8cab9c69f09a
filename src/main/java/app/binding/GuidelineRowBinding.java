/*
 * Concrete binding on GuidelineButtonsBinding. The constructor maps the view tree into 6 slots,
 * casts them into the base fields with slot 0 as the root layout, tags the root and requests a
 * first rebind. It binds no variables, so its only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class GuidelineRowBinding extends GuidelineButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 5 is put before slot 4. The order of the put calls does not matter, since each id maps
     * to its own slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131427984, 1);
        sViewsWithIds.put(2131428002, 2);
        sViewsWithIds.put(2131428252, 3);
        sViewsWithIds.put(2131428520, 5);
        sViewsWithIds.put(2131428550, 4);
    }

    public GuidelineRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GuidelineRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes secondButton and slot 4 becomes titleText. Swapping the two would make
        // the casts throw, since the view types differ.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatImageButton) bindings[5]
            , (MaterialTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
            
        // rootLayout is the inherited field, set from slot 0 by the base constructor, so it is
        // already assigned here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x1 until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // set bits mark parts that still need a rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
