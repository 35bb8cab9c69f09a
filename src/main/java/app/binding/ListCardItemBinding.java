/*
 * Fills ListCardBinding2 from a layout whose root ConstraintLayout becomes the layout field, plus
 * six views found by id, and binds no variables. mapBindings gathers the seven slots, and the
 * constructor forwards them, clears the root's tag and invalidates. dirtyFlags then stays nonzero
 * until executeBindings clears it, with every access under the instance lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public class ListCardItemBinding extends ListCardBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;

        // Ids map to slots 1 to 6 and the root occupies slot 0, hence 7 in the public constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131428963, 1);
        viewsWithIds.put(2131427896, 2);
        viewsWithIds.put(2131428957, 3);
        viewsWithIds.put(2131428959, 4);
        viewsWithIds.put(2131428961, 5);
        viewsWithIds.put(2131428962, 6);
    }

    private long dirtyFlags = -1;

    public ListCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private ListCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In ListCardBinding2's order: rootView is slot 2, cardView 3, imageView 4, layout is the
        // root in slot 0, recyclerView 5, subtitleText 6 and titleText 1.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );

        // The root has no separate field here, so its tag is cleared through the inherited layout
        // field.
        this.layout.setTag(null);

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
