/*
 * Connects one inflated card layout to the seven view fields of ItemDetailBinding3 and binds no
 * variables, so its whole update cycle is a single dirty flag. The public constructor has
 * mapBindings collect the root and the seven id-mapped views into an array. The private
 * constructor passes them to the superclass, clears the root's tag and calls invalidateAll, which
 * sets the flag and requests a rebind. executeBindings later only clears that flag, and every read
 * or write of it happens under the instance lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public class CardDetailBinding extends ItemDetailBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;

        // Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is
        // the root, so these seven entries plus the root make the eight slots asked for below.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131427981, 1);
        viewsWithIds.put(2131428002, 2);
        viewsWithIds.put(2131428088, 3);
        viewsWithIds.put(2131428101, 4);
        viewsWithIds.put(2131428290, 5);
        viewsWithIds.put(2131427736, 6);
        viewsWithIds.put(2131428767, 7);
    }

    private final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Starts with every bit set, so the binding already counts as pending before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1;

    public CardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private CardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemDetailBinding3's parameter order, not slot order: slot 6 becomes
        // titleText, slots 1 and 2 the start and end guidelines, 3 and 4 the icons, 5 valueText
        // and 7 actionButton.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[7]
        );

        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    }

}
