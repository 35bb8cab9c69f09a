/*
 * Binds an info card layout whose root is a ConstraintLayout rather than a card. mapBindings fills
 * six slots, and all of them, including slot 0, go to InfoCardBinding, so this class keeps no view
 * field of its own. A single dirty flag drives rebinds, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InfoCardBinding2 extends InfoCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsByIndex;
    static {
        // Slots 1 to 5 by id; slot 0 is the root layout.
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(2131428098, 1);
        viewIdsByIndex.put(2131427451, 2);
        viewIdsByIndex.put(2131429034, 3);
        viewIdsByIndex.put(2131427639, 4);
        viewIdsByIndex.put(2131427797, 5);
    }
    private long dirtyFlags = -1;
    public InfoCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsByIndex));
    }
    private InfoCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides placement: slot 2 comes first, slot 1 (a card)
        // fourth and slot 0 fifth.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The tag is cleared only after the parent constructor has assigned rootLayout; setRootTag
        // then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with exactly 0x1; hasPendingBindings tests only for
                // nonzero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // The local field count is 0, so no field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is clearing the flag.
            this.dirtyFlags = 0;
        }
    }
}
