/*
 * Binds a form layout with four text input pairs, four guidelines, two buttons and a helper text
 * view. mapBindings fills a sixteen-slot array: the root ConstraintLayout goes in slot 0 and the
 * fifteen listed ids in slots 1 to 15. The constructor hands these views to TextFormBinding in its
 * parameter order. There are no variables or watched fields, so the only state is a dirty flag
 * that construction sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputFormBinding2 extends TextFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427968, 1);
        sViewsWithIds.put(2131427994, 2);
        sViewsWithIds.put(2131428008, 3);
        sViewsWithIds.put(2131428016, 4);
        sViewsWithIds.put(2131428055, 5);
        sViewsWithIds.put(2131428049, 6);
        sViewsWithIds.put(2131427584, 7);
        sViewsWithIds.put(2131427583, 8);
        sViewsWithIds.put(2131427586, 9);
        sViewsWithIds.put(2131427587, 10);
        sViewsWithIds.put(2131427582, 11);
        sViewsWithIds.put(2131427581, 12);
        sViewsWithIds.put(2131427580, 13);
        sViewsWithIds.put(2131427579, 14);
        sViewsWithIds.put(2131428729, 15);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public InputFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InputFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through TextFormBinding's parameters: bindings[14] and [13] become usernameInput
        // and usernameLayout, [12] and [11] emailInput and emailLayout, [8] and [7] passwordInput
        // and passwordLayout, [9] confirmLayout, [10] confirmInput, [1] to [4] the four guidelines
        // in order, [6] submitButton, [5] helperText and [15] cancelButton.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[15]);
        // The root ConstraintLayout stays private here; the parent holds only the fifteen listed
        // views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings return true until the next
                // executeBindings.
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
        // Any variable id is accepted and true is returned, but nothing is stored or bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
