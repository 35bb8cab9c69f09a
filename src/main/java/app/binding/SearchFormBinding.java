/*
 * Concrete binding that maps a ConstraintLayout-rooted search form into seven slots and passes all
 * seven to its superclass constructor. One view, the root, is found by its tag; the other six are
 * found through viewIds. It has no variables or observed fields, so the binding pass does no view
 * work. dirtyFlags is its one piece of mutable state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SearchFormBinding extends SearchBarBinding {

    /**
     * There are no included layouts, so only tags and the id table feed mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // view id -> index in the bindings array
        viewIds.put(2131428974, 1);
        viewIds.put(2131427693, 2);
        viewIds.put(2131427688, 3);
        viewIds.put(2131427687, 4);
        viewIds.put(2131427439, 5);
        viewIds.put(2131427690, 6);
    }

    public SearchFormBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed sixth and slot 1 is passed last. The
        // superclass parameter order, not the slot order, sets the sequence.
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[5],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                (RecyclerView) bindings[6],
                (MaterialCardView) bindings[2],
                (ConstraintLayout) bindings[0],
                (SwitchMaterial) bindings[1]);
        // Clears the tag on contentLayout so the marker used while mapping does not stay on the
        // view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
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
            // One bit is enough to report pending work until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
