/*
 * Binds a card layout's views. The constructor has the data binding library map the inflated tree
 * into a nine-slot array by view id. It hands slots 1 to 8 to the CheckItemBinding fields and
 * keeps slot 0, the root card, in a private field. A single dirty flag records whether a rebind is
 * pending: invalidateAll sets it and asks for a rebind, and executeBindings only clears it, since
 * the layout has no bound expressions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckCardBinding extends CheckItemBinding  {

    /**
     * No included layouts, so mapBindings treats every slot as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsByIndex;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed; the root view
        // fills it without an id entry.
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(2131428968, 1);
        viewIdsByIndex.put(2131428969, 2);
        viewIdsByIndex.put(2131427796, 3);
        viewIdsByIndex.put(2131427449, 4);
        viewIdsByIndex.put(2131428446, 5);
        viewIdsByIndex.put(2131428882, 6);
        viewIdsByIndex.put(2131428956, 7);
        viewIdsByIndex.put(2131427605, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    /**
     * Starts nonzero; the constructor's invalidateAll then sets it to exactly 0x1.
     */
    private long dirtyFlags = -1;
    public CheckCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsByIndex));
    }
    private CheckCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: slot 4 becomes
        // actionButton, slot 8 checkBox and slot 3 icon.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the card's tag now that mapping is done; setRootTag next records this binding on
        // the root so it can be looked up from the view.
        this.card.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this so that invalidateAll, hasPendingBindings and executeBindings see
        // one consistent flag value.
        synchronized(this) {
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
        // No observable fields are registered (the local field count is 0), so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; there are no expressions to apply, and
            // hasPendingBindings reports false afterward.
            this.dirtyFlags = 0;
        }
    }
}
