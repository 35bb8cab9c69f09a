/*
 * Concrete binding on AddressFormBinding3 for a form layout. The constructor maps the inflated
 * view tree into a 15-slot array, casts each slot to the type the base constructor expects, and
 * tags the root with this binding. It binds no variables and observes no fields, so its only state
 * is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it. Construction ends with invalidateAll so that a first rebind is
 * requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CardFormBinding extends AddressFormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The 14 entries fill
     * slots 1 to 14, leaving slot 0 for the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131427968, 1);
        sViewsWithIds.put(2131428016, 2);
        sViewsWithIds.put(2131427966, 3);
        sViewsWithIds.put(2131428740, 4);
        sViewsWithIds.put(2131427962, 5);
        sViewsWithIds.put(2131428090, 6);
        sViewsWithIds.put(2131428179, 7);
        sViewsWithIds.put(2131429078, 8);
        sViewsWithIds.put(2131427957, 9);
        sViewsWithIds.put(2131427622, 10);
        sViewsWithIds.put(2131427621, 11);
        sViewsWithIds.put(2131428827, 12);
        sViewsWithIds.put(2131427620, 13);
        sViewsWithIds.put(2131428928, 14);
    }
    private final ConstraintLayout rootLayout;

    public CardFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and returns 15 slots. sIncludes is null because
        // this layout has no included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CardFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order;
        // for example, slot 13 comes first. A cast that does not match the inflated view's type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatCheckedTextView) bindings[13]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[10]
            , (MaterialCardView) bindings[9]
            , (Guideline) bindings[5]
            , (Guideline) bindings[3]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (NestedScrollView) bindings[4]
            , (MaterialButton) bindings[12]
            , (AppCompatCheckedTextView) bindings[14]
            , (AppCompatImageView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the layout before the binding's own tag is set.
        this.rootLayout.setTag(null);
        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to bit 0x1. Any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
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
        // Stores nothing and returns true for every id and value.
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
