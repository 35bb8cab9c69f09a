/*
 * Binds a layout that has no variables and no included layouts. The constructor maps the view tree
 * into a 15-slot array. It hands fourteen of those views to the CartBinding superclass and keeps
 * slot 0, the root, for itself. No view is ever written. The only state is mDirtyFlags:
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads it, each
 * under the instance lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class AddressFormBindingImpl extends CartBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Keys are view ids and values are slots in the bindings array. The fourteen entries fill
     * slots 1 to 14, which leaves slot 0 for the root view.
     */
    private static final SparseIntArray viewIdIndex;
    static {
        includedLayouts = null;
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131427968, 1);
        viewIdIndex.put(2131428016, 2);
        viewIdIndex.put(2131427555, 3);
        viewIdIndex.put(2131427994, 4);
        viewIdIndex.put(2131428181, 5);
        viewIdIndex.put(2131428178, 6);
        viewIdIndex.put(2131428187, 7);
        viewIdIndex.put(2131428617, 8);
        viewIdIndex.put(2131428616, 9);
        viewIdIndex.put(2131427662, 10);
        viewIdIndex.put(2131427660, 11);
        viewIdIndex.put(2131427676, 12);
        viewIdIndex.put(2131428796, 13);
        viewIdIndex.put(2131428788, 14);
    }
    /**
     * All bits set until the first executeBindings() runs.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public AddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 15 covers slot 0 plus the fourteen id slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdIndex));
    }
    private AddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the CartBinding parameter order, not slot order, so slot 3 goes first
        // and slot 1 fifth. Each cast fails during construction if the view in that slot has
        // another type. The 0 is the local field count, because nothing here is observed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag served only to locate this view during mapping, so it is cleared once the view
        // is stored.
        this.rootLayout5.setTag(null);

        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding(root)
        // finds it later.
        setRootTag(root);
        // Called last, after every field is set, so the requested rebind sees a complete binding
        // and hasPendingBindings() is true from the start.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id and value is ignored and true is returned with no
        // side effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, and returning false means no field change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the bit 1 << 0, the first bit past zero local fields. Replacing the initial -1
            // with it still leaves the flag nonzero, so the binding stays pending until the rebind
            // runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
