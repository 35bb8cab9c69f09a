/*
 * Concrete binding that fills an ItemListBinding from a layout whose slot-0 view is a
 * MaterialCardView. It maps 9 slots, passes eight of them to the parent constructor and keeps the
 * card only to clear its tag. The layout has no variables, includes or observed fields, so the
 * only state is one dirty flag. invalidateAll sets that flag and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderSummaryBinding2 extends ItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayoutInfo = null;
    /**
     * Maps view ids to slots 1 to 8. Slot 0 is read separately as the card.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // view id -> index in the bindings array
        viewIdIndexes.put(2131428199, 1);
        viewIdIndexes.put(2131428964, 2);
        viewIdIndexes.put(2131428538, 3);
        viewIdIndexes.put(2131428972, 4);
        viewIdIndexes.put(2131428063, 5);
        viewIdIndexes.put(2131427894, 6);
        viewIdIndexes.put(2131428202, 7);
        viewIdIndexes.put(2131428777, 8);
    }

    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Starts at -1, so the binding is pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public OrderSummaryBinding2(@Nullable final DataBindingComponent bindingComponent, @Nullable final View root) {
        // Nine slots: slot 0 for the card and the eight mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayoutInfo, viewIdIndexes));
    }

    private OrderSummaryBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the order the ItemListBinding constructor takes them: 6 as a
        // Barrier, 5 as an AppCompatTextView, 1 as a MaterialButton, 7 as a RecyclerView, 3 as a
        // MaterialTextView, 8 and 2 as AppCompatTextViews, and 4 as an AppCompatImageView.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier)bindings[6], (androidx.appcompat.widget.AppCompatTextView)bindings[5], (com.google.android.material.button.MaterialButton)bindings[1], (androidx.recyclerview.widget.RecyclerView)bindings[7], (com.google.android.material.textview.MaterialTextView)bindings[3], (androidx.appcompat.widget.AppCompatTextView)bindings[8], (androidx.appcompat.widget.AppCompatTextView)bindings[2], (androidx.appcompat.widget.AppCompatImageView)bindings[4]);
        this.cardView = (com.google.android.material.card.MaterialCardView)bindings[0];
        // Clears the card's tag before setRootTag registers this binding on the root view.
        this.cardView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
