/*
 * Maps a ConstraintLayout root and three views found by id into ListCardBinding's fields, with no
 * variables to bind. The public constructor has mapBindings build a four-slot array, and the
 * private one forwards it, clears the container's tag and invalidates. dirtyFlags is then nonzero
 * until executeBindings clears it, each access guarded by the instance lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public class RecyclerCardBinding4 extends ListCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;

        viewsWithIds = new android.util.SparseIntArray();
        // Three ids fill slots 1 to 3 after the root in slot 0, so four slots in all.
        viewsWithIds.put(2131428047, 1);
        viewsWithIds.put(2131427534, 2);
        viewsWithIds.put(2131427537, 3);
    }

    private long dirtyFlags = -1;

    public RecyclerCardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private RecyclerCardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Forwarded in ListCardBinding's parameter order: the card from slot 2, the list from slot
        // 3, the text view from slot 1 and the root last.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );

        this.container.setTag(null);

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
        // With no observed fields, this reports that nothing changed for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
