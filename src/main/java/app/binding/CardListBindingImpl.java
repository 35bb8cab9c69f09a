/*
 * Binds a card layout whose root is a RoundedTopMaterialCardView. It maps eight views found by id,
 * plus the root, into a nine-slot array and hands them to its parent type's constructor. No
 * variables or observed fields are bound, so the binding cycle only tracks a dirty flag:
 * invalidateAll() sets it and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports it. All three touch the flag while holding the instance's lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class CardListBindingImpl extends ProductListBinding {

    /**
     * null tells mapBindings there are no nested layout bindings to create for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427968, 1);
        sViewsWithIds.put(2131427994, 2);
        sViewsWithIds.put(2131428016, 3);
        sViewsWithIds.put(2131428055, 4);
        sViewsWithIds.put(2131428049, 5);
        sViewsWithIds.put(2131428050, 6);
        sViewsWithIds.put(2131428552, 7);
        sViewsWithIds.put(2131428769, 8);
    }
    private final RoundedTopMaterialCardView cardView;

    private long dirtyFlags = -1L;

    public CardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 9 slots. Slot 0 holds the root view, and slots 1 to 8
        // hold the views whose ids are listed in sViewsWithIds; for example, the first listed id
        // lands in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slots are not passed in index order: bindings[4], a MaterialTextView, comes after slots
        // 5 and 6. Each cast must match the view type stored at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3]
            , (AppCompatImageButton) bindings[5], (AppCompatImageView) bindings[6], (MaterialTextView) bindings[4]
            , (RecyclerView) bindings[7], (MaterialButton) bindings[8]);
        this.cardView = (RoundedTopMaterialCardView) bindings[0];
        this.cardView.setTag(null);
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the lone invalidation bit. It stays set until executeBindings() clears it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
