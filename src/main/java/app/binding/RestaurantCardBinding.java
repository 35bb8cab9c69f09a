/*
 * Binds a card layout whose root is the card view itself, holding a recycler view, three text
 * views, a button and an image, and declares no variables. mapBindings fills a seven-slot array,
 * and the private constructor passes every slot, root included, straight to the parent, so this
 * class keeps no view fields of its own. After that, a single dirty flag under the object's lock
 * records only whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RestaurantCardBinding extends CardListBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 6. Slot 0 is the root card, which gives the array size of 7
     * used below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428967, 1);
        sViewsWithIds.put(2131428966, 2);
        sViewsWithIds.put(2131428976, 3);
        sViewsWithIds.put(2131428063, 4);
        sViewsWithIds.put(2131427763, 5);
        sViewsWithIds.put(2131428777, 6);
    }

    /**
     * All bits are set at first, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RestaurantCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RestaurantCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root MaterialCardView from slot 0 goes to the parent as its second view argument.
        // The rest are taken by index, for example the recycler view from slot 5 and the button
        // from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the tag on the inherited cardView once it has been located.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * No variables exist, so any id is accepted without storing anything and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With a local field count of 0, no change notification ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there is nothing to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single flag bit used; requestRebind then schedules the pass that clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
