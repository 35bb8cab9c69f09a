/*
 * Fills RecyclerCardBinding3 from a two-slot mapBindings pass. Slot 0, the MaterialCardView root,
 * becomes cardView, and slot 1, found through viewIdMap, becomes itemList. invalidateAll marks the
 * binding dirty and requests a rebind; executeBindings only clears the mark, since no variables or
 * observed fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public class RecyclerCardBindingImpl extends RecyclerCardBinding3 {

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

    public RecyclerCardBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingInfo, viewIdMap));

    }

    private RecyclerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (MaterialCardView) bindings[0]);

        // cardView is assigned by the parent constructor, so this binding keeps no separate root
        // field and clears the tag through the inherited one.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0L;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) return true;

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 1L;

        }

        requestRebind();

    }

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(2131427785, 1);

    }

}
