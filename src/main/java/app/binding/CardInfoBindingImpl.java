/*
 * Binds a card layout that has no data variables or bound expressions. The public constructor has
 * mapBindings collect five views into an array, and the private one casts those slots to the types
 * CardItemBinding2 expects, links this binding to the root and marks it dirty. dirtyFlags, read
 * and written under a lock on this, records whether a rebind is pending; executeBindings, reached
 * through requestRebind, only clears it.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CardInfoBindingImpl extends CardItemBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids that mapBindings matches while walking root; each value is the array slot
     * that view lands in. Slot 0 has no key here and is taken as the card view.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131428830, 1);
        viewIdToIndex.put(2131428593, 2);
        viewIdToIndex.put(2131428594, 3);
        viewIdToIndex.put(2131428829, 4);
    }

    public CardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is one past the highest slot in viewIdToIndex (4), giving slots 0 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }
    private CardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tag that mapBindings matched this view by.
        this.cardView.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before requestRebind schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts every id and value alike; nothing is stored and no rebind is requested.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view property is written, so views keep what inflation gave
        // them.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
