/*
 * Binds a switch row layout whose root is a ConstraintLayout. mapBindings fills ten slots by view
 * id, and all of them go to SettingsItemBinding, with root slot 0 becoming row. A single dirty
 * flag tracks pending rebinds: invalidateAll sets it, and executeBindings clears it because
 * nothing is bound by expression.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchRowBinding3 extends SettingsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsByIndex;
    static {
        // Slots 1 to 9 by id; slot 0 is the root row.
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(2131428895, 1);
        viewIdsByIndex.put(2131428897, 2);
        viewIdsByIndex.put(2131428900, 3);
        viewIdsByIndex.put(2131428899, 4);
        viewIdsByIndex.put(2131428978, 5);
        viewIdsByIndex.put(2131428444, 6);
        viewIdsByIndex.put(2131428446, 7);
        viewIdsByIndex.put(2131427453, 8);
        viewIdsByIndex.put(2131427452, 9);
    }
    private long dirtyFlags = -1;
    public SwitchRowBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsByIndex));
    }
    private SwitchRowBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive in the parent's parameter order. The two leading text views take slots 9
        // and 8, then come container from slot 6, icon from slot 7, card from slot 1 and the close
        // button from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            );
        // row holds slot 0, the root. Its tag is cleared, and setRootTag then records this binding
        // on the root view.
        this.row.setTag(null);
        setRootTag(root);
        // The initial invalidate makes the first rebind run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with exactly 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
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
        // The local field count is 0, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and hasPendingBindings returns false
            // afterward.
            this.dirtyFlags = 0;
        }
    }
}
