/*
 * Concrete binding for an order options layout. It maps the views into fourteen slots and passes
 * thirteen of them by position to CheckoutFormBinding2's constructor. Those views are two buttons,
 * two text inputs with their layouts, three checked text views, two text views and two guidelines.
 * It observes no fields and binds no variables, so its cycle only keeps a dirty flag under the
 * instance lock. invalidateAll sets the flag and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class OrderOptionsBinding extends CheckoutFormBinding2 {


    /**
     * No included layouts, so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Ids map to slots 1 through 13. Slot 0 is the root ConstraintLayout.
        sparseIntArray.put(2131427968, 1);
        viewIdMap.put(2131428016, 2);
        viewIdMap.put(2131428964, 3);
        viewIdMap.put(2131428235, 4);
        viewIdMap.put(2131428049, 5);
        viewIdMap.put(2131428407, 6);
        viewIdMap.put(2131428406, 7);
        viewIdMap.put(2131427649, 8);
        viewIdMap.put(2131427648, 9);
        viewIdMap.put(2131427921, 10);
        viewIdMap.put(2131428759, 11);
        viewIdMap.put(2131428952, 12);
        viewIdMap.put(2131427356, 13);
    }


    private long dirtyFlags;


    @NonNull
    private final ConstraintLayout rootLayout;

    public OrderOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 is the root slot plus the 13 ids in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, includes, viewIdMap));
    }

    private OrderOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The parent receives the slots in the order 13, 9, 8, 10, 1, 2, 5, 4, 7, 6, 11, 12, 3.
        // Each cast must match the view type at that id, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0, (MaterialButton) objArr[13], (TextInputEditText) objArr[9], (TextInputLayout) objArr[8], (AppCompatCheckedTextView) objArr[10], (androidx.constraintlayout.widget.Guideline) objArr[1], (androidx.constraintlayout.widget.Guideline) objArr[2], (com.google.android.material.button.MaterialButton) objArr[5], (com.google.android.material.textview.MaterialTextView) objArr[4], (com.google.android.material.textfield.TextInputEditText) objArr[7], (com.google.android.material.textfield.TextInputLayout) objArr[6], (AppCompatCheckedTextView) objArr[11], (AppCompatCheckedTextView) objArr[12], (com.google.android.material.textview.MaterialTextView) objArr[3]);
        // All bits are set until invalidateAll below lowers the value to 1. Either way,
        // hasPendingBindings reports true.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];

        this.rootLayout = constraintLayout;
        // The root's tag is reset once its slot has been read.
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so resetting the flag ends the pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as executeBindings and invalidateAll, so it sees their latest write.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A field count of 0 gives the single flag value 1.
            this.dirtyFlags = 1;
        }
        // Requested outside the synchronized block, after the flag is already set.
        requestRebind();
    }
}
