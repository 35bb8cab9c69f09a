/*
 * Concrete binding that maps a card-rooted layout with five id-tagged child views into a six-slot
 * array and passes them, reordered, to its superclass constructor. It declares no variables and no
 * observed fields, so setVariable, onFieldChange and executeBindings do no view work. Its only
 * state is dirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ItemCardBinding2 extends ProfileHeaderBinding {

    /**
     * There are no included layouts, so mapBindings uses only the view tags and the id table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Index 0 is kept for the root card, so the ids start at 1.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final MaterialCardView cardView;
    /**
     * -1 until the first invalidateAll, so hasPendingBindings is true from construction.
     */
    private long dirtyFlags = -1L;

    static {
        // view id -> index in the bindings array
        viewIds.put(2131427975, 1);
        viewIds.put(2131427689, 2);
        viewIds.put(2131428569, 3);
        viewIds.put(2131428567, 4);
        viewIds.put(2131428851, 5);
    }

    public ItemCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids from viewIds at 1 to 5. An id absent from the
        // layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ItemCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slots go in as 2, 1,
        // 4, 3, 5 rather than in index order. Any change to viewIds has to be matched here.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (Guideline) bindings[1],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3],
                (AppCompatImageView) bindings[5]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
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
            // A single bit is enough because no variable or field has a flag of its own.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
