/*
 * Binds a layout with no variables and no included layouts. mapBindings fills a 10-slot array;
 * nine views go to the CardItemBinding superclass and slot 0, the root, is kept here. The binding
 * never writes to a view. Its only state is a dirty flag that invalidateAll() sets,
 * executeBindings() clears and hasPendingBindings() reads under the instance lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemCardBindingImpl extends CardItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdIndex;
    static {
        includedLayouts = null;
        // includedLayouts is null because nothing is included. The nine id keys fill slots 1 to 9,
        // and slot 0 takes the root.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131428760, 1);
        viewIdIndex.put(2131428761, 2);
        viewIdIndex.put(2131428872, 3);
        viewIdIndex.put(2131428969, 4);
        viewIdIndex.put(2131428758, 5);
        viewIdIndex.put(2131428446, 6);
        viewIdIndex.put(2131428882, 7);
        viewIdIndex.put(2131428956, 8);
        viewIdIndex.put(2131427483, 9);
    }
    /**
     * All bits set until the first executeBindings() runs.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 plus the nine id-mapped views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndex));
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 9 comes first and slot 1
        // fourth. A view of the wrong type in any slot fails its cast here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was used only to find this view while mapping, so it is cleared now that the
        // view is stored.
        this.rootLayout.setTag(null);

        // setRootTag lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // Runs after every field is assigned, so the binding is marked dirty and a rebind
        // requested only once it is complete.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields and a constant false mean no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared and nothing else runs, so a rebind changes no view.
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
            // 1 is 1 << 0, the bit past zero local fields. Any nonzero value makes
            // hasPendingBindings() return true until the rebind clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
