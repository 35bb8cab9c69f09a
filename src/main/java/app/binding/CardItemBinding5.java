/*
 * Maps the views of a card layout into the fields of PhotoCardBinding and binds no variables, so
 * its only state is dirtyFlags. Construction runs mapBindings over the root and seven id-mapped
 * views, hands the resulting array to the superclass, clears the root's tag and invalidates, which
 * leaves one flag set until executeBindings clears it. hasPendingBindings, invalidateAll and
 * executeBindings all touch that flag under the instance lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public class CardItemBinding5 extends PhotoCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;

        viewsWithIds = new android.util.SparseIntArray();
        // Each entry sends a view id to a slot; with slot 0 taken by the root, these seven give
        // the eight slots that the public constructor requests.
        viewsWithIds.put(2131427968, 1);
        viewsWithIds.put(2131428016, 2);
        viewsWithIds.put(2131427975, 3);
        viewsWithIds.put(2131427585, 4);
        viewsWithIds.put(2131428562, 5);
        viewsWithIds.put(2131428563, 6);
        viewsWithIds.put(2131429009, 7);
    }

    private final com.google.android.material.card.MaterialCardView cardView;

    private long dirtyFlags = -1;

    public CardItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private CardItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order PhotoCardBinding's constructor expects, so the first view
        // argument is slot 4 and the last is slot 7.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        );

        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag that mapBindings used to locate the root card.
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
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
