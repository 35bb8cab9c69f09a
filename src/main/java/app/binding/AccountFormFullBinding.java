/*
 * Concrete account form binding. At construction it walks the inflated view tree once, collects
 * the views into an array by slot number and passes them to AccountFormBinding's constructor. It
 * binds no variables and observes no fields, so binding work is only a dirty flag. invalidateAll
 * sets the flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set. The flag is read and written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class AccountFormFullBinding extends AccountFormBinding {


    /**
     * No included layouts, so mapBindings treats every slot as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * left for the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131427968, 1);
        viewIdMap.put(2131428016, 2);
        viewIdMap.put(2131428964, 3);
        viewIdMap.put(2131428049, 4);
        viewIdMap.put(2131427683, 5);
        viewIdMap.put(2131427681, 6);
        viewIdMap.put(2131428162, 7);
        viewIdMap.put(2131427682, 8);
        viewIdMap.put(2131427684, 9);
        viewIdMap.put(2131428427, 10);
        viewIdMap.put(2131428426, 11);
        viewIdMap.put(2131428255, 12);
        viewIdMap.put(2131427820, 13);
        viewIdMap.put(2131427818, 14);
        viewIdMap.put(2131427575, 15);
        viewIdMap.put(2131427356, 16);
    }


    private long dirtyFlags;


    @NonNull
    private final ConstraintLayout rootLayout;

    public AccountFormFullBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 17 slots: the root at slot 0 plus the 16 ids in viewIdMap at slots 1 through 16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, includes, viewIdMap));
    }

    private AccountFormFullBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots reach the parent by position. For example, objArr[16] becomes saveButton, and
        // objArr[1] and objArr[2] become startGuide and endGuide. Changing viewIdMap without
        // changing these casts would hand fields the wrong views or throw ClassCastException.
        super(bindingComponent, view, 0, (MaterialButton) objArr[16], (MaterialButton) objArr[15], (AppCompatButton) objArr[6], (ConstraintLayout) objArr[8], (ConstraintLayout) objArr[5], (MaterialTextView) objArr[9], (TextInputEditText) objArr[14], (TextInputLayout) objArr[13], (Guideline) objArr[1], (Guideline) objArr[2], (MaterialButton) objArr[4], (LinearLayout) objArr[7], (TextView) objArr[12], (TextInputEditText) objArr[11], (TextInputLayout) objArr[10], (MaterialTextView) objArr[3]);
        // All bits are set until invalidateAll below narrows the value to 1, so the binding counts
        // as pending from the start.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];

        this.rootLayout = constraintLayout;
        // The root's tag is reset once its slot has been read.
        constraintLayout.setTag((Object) null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flag is the whole pass.
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 1 is 1 shifted left by the field count of 0 passed to the parent constructor.
            this.dirtyFlags = 1;
        }
        // Called after the lock is released. It schedules executeBindings instead of running it
        // immediately.
        requestRebind();
    }
}
