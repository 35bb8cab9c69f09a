/*
 * Concrete binding for a card-rooted layout that contains one included layout. The public
 * constructor maps the view tree into a two-slot array, keeps slot 0 as the card and slot 1 as the
 * included binding, and then marks everything dirty. It has no variables of its own: a rebind
 * clears its own flag and forwards execution and pending checks to the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class CheckoutCardBinding extends CheckoutBinding {

    /**
     * Sized 2 because the root and the include take two binding slots, the same count passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray viewIds;
    private final MaterialCardView cardView;
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work; invalidateAll then
     * sets 2 and executeBindings clears it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        // the included checkout layout goes to index 1 of the root's bindings
        includes.setIncludes(0, new String[]{"content_product_checkout"}, new int[]{1}, new int[]{2131624012});
        // No views are looked up by id; only the root and the include are collected.
        viewIds = null;
    }

    public CheckoutCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private CheckoutCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include registered in the static block fills bindings[1]; if that slot held another
        // binding type, the cast would throw ClassCastException.
        super(bindingComponent, root, 1, (StrikeTextItemBinding) bindings[1]);
        this.cardView = (MaterialCardView) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        this.cardView.setTag(null);
        // Registers the include as a child binding so that lifecycle and rebinding reach it.
        setContainedBinding(this.checkoutInclude);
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
            dirtyFlags = 0L;
        }
        // Only the include has bindings to run, so execution is forwarded to it after the flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(this.checkoutInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here; this check runs outside the
        // lock.
        if (this.checkoutInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Because the include is invalidated first, the following requestRebind also refreshes it.
        this.checkoutInclude.invalidateAll();
        requestRebind();
    }
}
