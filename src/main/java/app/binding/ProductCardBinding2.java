/*
 * Binds a product card layout with 6 slots. The MaterialCardView root is at 0 and holds an inner
 * ConstraintLayout at 1, which hosts one included product layout at 2. A label, a button and a
 * view found by ID fill slots 3 to 5. The constructor gives these to CardButtonBinding and adopts
 * the include. Rebind, pending checks and invalidation forward to that single child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductCardBinding2 extends CardButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so the card reads as dirty until executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    static {
        // The size 6 matches mapBindings. The single include inside slot 1 fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                1,
                new String[]{"content_product"},
                new int[]{2},
                new int[]{2131624011});
        // The views found by ID take slots 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428047, 3);
        sViewsWithIds.put(2131427599, 4);
        sViewsWithIds.put(2131428157, 5);
    }
    public ProductCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the one included binding. Argument order follows
        // CardButtonBinding's constructor, so slot 2 is cast to ProductDetailBinding4 and slot 0,
        // the card, to MaterialCardView.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[5]
                , (app.binding.ProductDetailBinding4) bindings[2]
                );
        this.card.setTag(null);
        // The inner layout at slot 1 is held locally because the base class takes no parameter for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this. mboundView0.setTag(null);
        // Adopting the include makes its rebind requests flow through this card.
        setContainedBinding(this.includedItem);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the lock before the child runs, so a concurrent invalidation is
        // kept.
        synchronized(this) {
            // reset
            this.dirtyFlags = 0;
        }
        // The child runs because the card applies no values of its own.
        executeBindingsOn(this.includedItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included product layout counts as pending for the card.
        if (this.includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is 1 shifted left by the single local field, which places the full-invalidate
            // bit above it.
            this.dirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is scheduled, so both refresh together.
        this.includedItem.invalidateAll();
        requestRebind();
    }

}
