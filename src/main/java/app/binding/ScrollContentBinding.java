/*
 * Binds a scrolling detail layout whose root is a NestedScrollView. mapBindings fills 22 slots by
 * view id, and every slot, including root slot 0, goes to OrderDetailBinding, so no view field is
 * kept here. One dirty flag drives rebinds. With no bound expressions and no observed fields,
 * executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollContentBinding extends OrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsByIndex;
    static {
        // Slots 1 to 21 by id; slot 0 is the root scroll view.
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(2131427671, 1);
        viewIdsByIndex.put(2131427973, 2);
        viewIdsByIndex.put(2131427994, 3);
        viewIdsByIndex.put(2131428012, 4);
        viewIdsByIndex.put(2131427982, 5);
        viewIdsByIndex.put(2131428009, 6);
        viewIdsByIndex.put(2131429012, 7);
        viewIdsByIndex.put(2131428811, 8);
        viewIdsByIndex.put(2131427992, 9);
        viewIdsByIndex.put(2131428573, 10);
        viewIdsByIndex.put(2131428576, 11);
        viewIdsByIndex.put(2131428574, 12);
        viewIdsByIndex.put(2131427784, 13);
        viewIdsByIndex.put(2131427781, 14);
        viewIdsByIndex.put(2131427783, 15);
        viewIdsByIndex.put(2131428877, 16);
        viewIdsByIndex.put(2131428875, 17);
        viewIdsByIndex.put(2131428575, 18);
        viewIdsByIndex.put(2131427463, 19);
        viewIdsByIndex.put(2131427670, 20);
        viewIdsByIndex.put(2131428425, 21);
    }
    private long dirtyFlags = -1;
    public ScrollContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIdsByIndex));
    }
    private ScrollContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots appear out of sequence. The
        // first three are slots 19, 20 and 1. The six guidelines receive slots 2, 5, 3, 9, 6 and
        // 4. Slot 0, the NestedScrollView, is the nineteenth argument. Changing the id table means
        // rechecking every index here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clears the tag on scrollView, which the parent constructor has just set, then records
        // this binding on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The initial invalidate makes the first rebind run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x1, replacing the initial -1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind has been requested and has not yet run.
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
        // The local field count is 0, so there are no observed fields and no change ever requests
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The entire rebind is clearing the flag; nothing is written to the views.
            this.dirtyFlags = 0;
        }
    }
}
