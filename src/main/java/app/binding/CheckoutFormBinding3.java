/*
 * Binds a fixed layout that declares no variables and no includes. The constructor asks
 * mapBindings for 34 slots, passes slots 1 to 33 to FormScrollBinding in that class's parameter
 * order and keeps slot 0 as the root. After construction the only state is mDirtyFlags:
 * invalidateAll sets it to 1 and schedules a rebind, executeBindings sets it back to 0, and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class CheckoutFormBinding3 extends FormScrollBinding  {

    /**
     * Null because nothing is included, so mapBindings reserves no slot for a nested binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * -1 has all bits set, so the binding reads as pending from the moment the field is
     * initialised until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // View ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 33 with no gaps or repeats. A new id needs the next free slot
        // and a matching rise in the 34 passed to mapBindings, or its slot would not fit in the
        // array.
        sViewsWithIds.put(2131427968, 1);
        sViewsWithIds.put(2131428016, 2);
        sViewsWithIds.put(2131428009, 3);
        sViewsWithIds.put(2131428740, 4);
        sViewsWithIds.put(2131427555, 5);
        sViewsWithIds.put(2131427994, 6);
        sViewsWithIds.put(2131428291, 7);
        sViewsWithIds.put(2131428292, 8);
        sViewsWithIds.put(2131428879, 9);
        sViewsWithIds.put(2131428878, 10);
        sViewsWithIds.put(2131428345, 11);
        sViewsWithIds.put(2131428344, 12);
        sViewsWithIds.put(2131428524, 13);
        sViewsWithIds.put(2131428523, 14);
        sViewsWithIds.put(2131427480, 15);
        sViewsWithIds.put(2131427479, 16);
        sViewsWithIds.put(2131427937, 17);
        sViewsWithIds.put(2131427936, 18);
        sViewsWithIds.put(2131427546, 19);
        sViewsWithIds.put(2131427545, 20);
        sViewsWithIds.put(2131427683, 21);
        sViewsWithIds.put(2131427681, 22);
        sViewsWithIds.put(2131428162, 23);
        sViewsWithIds.put(2131427682, 24);
        sViewsWithIds.put(2131427684, 25);
        sViewsWithIds.put(2131428427, 26);
        sViewsWithIds.put(2131428426, 27);
        sViewsWithIds.put(2131428255, 28);
        sViewsWithIds.put(2131428294, 29);
        sViewsWithIds.put(2131428293, 30);
        sViewsWithIds.put(2131427724, 31);
        sViewsWithIds.put(2131427723, 32);
        sViewsWithIds.put(2131428555, 33);
    }

    public CheckoutFormBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 34,
                        sIncludes, sViewsWithIds));
    }

    private CheckoutFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each of slots 1 to 33 is used exactly once, in FormScrollBinding's parameter order
        // rather than slot order. So the first Guideline argument is bindings[1] and the
        // ScrollView is bindings[4]. A view whose class differs from its cast throws
        // ClassCastException here, and an id absent from the layout leaves its slot null.
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[16],
                (TextInputLayout) bindings[15],
                (TextInputEditText) bindings[20],
                (TextInputLayout) bindings[19],
                (ConstraintLayout) bindings[5],
                (AppCompatButton) bindings[22],
                (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[21],
                (MaterialTextView) bindings[25],
                (TextInputEditText) bindings[32],
                (TextInputLayout) bindings[31],
                (TextInputEditText) bindings[18],
                (TextInputLayout) bindings[17],
                (Guideline) bindings[1],
                (Guideline) bindings[6],
                (Guideline) bindings[3],
                (Guideline) bindings[2],
                (LinearLayout) bindings[23],
                (TextView) bindings[28],
                (TextInputLayout) bindings[7],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[30],
                (TextInputLayout) bindings[29],
                (TextInputEditText) bindings[12],
                (TextInputLayout) bindings[11],
                (TextInputEditText) bindings[27],
                (TextInputLayout) bindings[26],
                (TextInputEditText) bindings[14],
                (TextInputLayout) bindings[13],
                (MaterialButton) bindings[33],
                (ScrollView) bindings[4],
                (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so it can be
        // retrieved from that view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so the three never see a half-updated value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // The flag is raised before requestRebind, so a rebind that runs as soon as it is
        // scheduled already finds it set and clears it.
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
