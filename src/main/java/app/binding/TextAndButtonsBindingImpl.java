/*
 * Fills AbstractTextAndButtonsBinding from a five-slot array, with the root ConstraintLayout at
 * slot 0 and four views found by id at slots 1 to 4. Construction maps the views, clears the
 * root's tag and records this binding on the root with setRootTag. It then calls invalidateAll(),
 * which requests the first rebind. No variables or observed fields exist, so executeBindings()
 * only zeroes the dirty flag.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class TextAndButtonsBindingImpl extends AbstractTextAndButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428969, 1);
        sViewsWithIds.put(2131428236, 2);
        sViewsWithIds.put(2131428309, 3);
        sViewsWithIds.put(2131428530, 4);
    }
    private final ConstraintLayout rootLayout;

    /**
     * -1 means pending changes until the first executeBindings() call.
     */
    private long dirtyFlags = -1L;

    public TextAndButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextAndButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot 1 is passed last, as the message text, and the title comes from slot 2, so the id
        // order in sViewsWithIds does not follow the parameter order.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4]
            , (MaterialTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call dirtyFlags holds 1 rather than the initial -1, because invalidateAll()
        // overwrites it before construction ends.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing the value.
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
            // Sets the single invalidation bit. hasPendingBindings() stays true until executeBindings() zeroes it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
