/*
 * Binds the same view ids as CheckoutFormBinding3 into FormScrollBinding, plus an included
 * progress layout held as a nested ProgressContainerBinding. Because the include takes slot 1,
 * every id slot is one higher and the array grows to 35. The nested binding is registered as a
 * child. executeBindings, hasPendingBindings and invalidateAll each handle this binding's own flag
 * first and then forward to the child, so the parent counts as pending while either one is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public class CheckoutProgressBinding extends FormScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;
    @Nullable
    private final ProgressContainerBinding mLayoutProgress;

    /**
     * Starts at -1, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // The 35 is the slot count and matches the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The progress layout is included at binding index 1
        sIncludes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{2131624132});
        sViewsWithIds = new SparseIntArray();
        // Worked example: id 2131427968 sits in slot 1 in CheckoutFormBinding3 but in slot 2 here,
        // and in both classes it becomes the first Guideline argument to FormScrollBinding.
        sViewsWithIds.put(2131427968, 2);
        sViewsWithIds.put(2131428016, 3);
        sViewsWithIds.put(2131428009, 4);
        sViewsWithIds.put(2131428740, 5);
        sViewsWithIds.put(2131427555, 6);
        sViewsWithIds.put(2131427994, 7);
        sViewsWithIds.put(2131428291, 8);
        sViewsWithIds.put(2131428292, 9);
        sViewsWithIds.put(2131428879, 10);
        sViewsWithIds.put(2131428878, 11);
        sViewsWithIds.put(2131428345, 12);
        sViewsWithIds.put(2131428344, 13);
        sViewsWithIds.put(2131428524, 14);
        sViewsWithIds.put(2131428523, 15);
        sViewsWithIds.put(2131427480, 16);
        sViewsWithIds.put(2131427479, 17);
        sViewsWithIds.put(2131427937, 18);
        sViewsWithIds.put(2131427936, 19);
        sViewsWithIds.put(2131427546, 20);
        sViewsWithIds.put(2131427545, 21);
        sViewsWithIds.put(2131427683, 22);
        sViewsWithIds.put(2131427681, 23);
        sViewsWithIds.put(2131428162, 24);
        sViewsWithIds.put(2131427682, 25);
        sViewsWithIds.put(2131427684, 26);
        sViewsWithIds.put(2131428427, 27);
        sViewsWithIds.put(2131428426, 28);
        sViewsWithIds.put(2131428255, 29);
        sViewsWithIds.put(2131428294, 30);
        sViewsWithIds.put(2131428293, 31);
        sViewsWithIds.put(2131427724, 32);
        sViewsWithIds.put(2131427723, 33);
        sViewsWithIds.put(2131428555, 34);
    }

    public CheckoutProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 35,
                        sIncludes, sViewsWithIds));
    }

    private CheckoutProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches CheckoutFormBinding3 with each index raised by one, covering
        // slots 2 to 34 once each. Slot 1 is never cast to a view because it holds the nested
        // binding.
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[17],
                (TextInputLayout) bindings[16],
                (TextInputEditText) bindings[21],
                (TextInputLayout) bindings[20],
                (ConstraintLayout) bindings[6],
                (AppCompatButton) bindings[23],
                (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[22],
                (MaterialTextView) bindings[26],
                (TextInputEditText) bindings[33],
                (TextInputLayout) bindings[32],
                (TextInputEditText) bindings[19],
                (TextInputLayout) bindings[18],
                (Guideline) bindings[2],
                (Guideline) bindings[7],
                (Guideline) bindings[4],
                (Guideline) bindings[3],
                (LinearLayout) bindings[24],
                (TextView) bindings[29],
                (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[9],
                (TextInputEditText) bindings[31],
                (TextInputLayout) bindings[30],
                (TextInputEditText) bindings[13],
                (TextInputLayout) bindings[12],
                (TextInputEditText) bindings[28],
                (TextInputLayout) bindings[27],
                (TextInputEditText) bindings[15],
                (TextInputLayout) bindings[14],
                (MaterialButton) bindings[34],
                (ScrollView) bindings[5],
                (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[10]
        );
        // mapBindings stores the included layout's binding in slot 1, so it is cast to
        // ProgressContainerBinding. setContainedBinding then links it to this binding as its
        // parent.
        this.mLayoutProgress = (ProgressContainerBinding) bindings[1];
        setContainedBinding(this.mLayoutProgress);
        this.mRootView = (ConstraintLayout) bindings[0];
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This binding's flag is cleared first, then the nested binding's pending work runs in the
        // same pass, so one executeBindings call also brings the progress layout up to date.
        ViewDataBinding.executeBindingsOn(this.mLayoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so callers checking
        // hasPendingBindings also wait for the progress layout.
        if (this.mLayoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the nested binding too keeps a full rebind from leaving the progress layout
        // stale.
        this.mLayoutProgress.invalidateAll();
        requestRebind();
    }
}
