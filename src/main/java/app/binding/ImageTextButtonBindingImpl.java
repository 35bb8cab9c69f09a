/*
 * Supplies HeaderRowBinding's views from a five-slot array: its own root ConstraintLayout at slot
 * 0 and four views found by id at slots 1 to 4, one of them another ConstraintLayout. It carries
 * no variables, so its binding cycle only sets, clears and reports a dirty flag under the instance
 * lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public class ImageTextButtonBindingImpl extends HeaderRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428391, 1);
        sViewsWithIds.put(2131428798, 2);
        sViewsWithIds.put(2131428080, 3);
        sViewsWithIds.put(2131428290, 4);
    }
    /**
     * Holds the root view, bindings[0], and is used only to clear the root's tag. It is separate
     * from the ConstraintLayout at bindings[2] that the parent receives.
     */
    private final ConstraintLayout rootLayout4;

    /**
     * Starts as -1, so every bit is set and the binding reports pending changes until executeBindings() first
     * clears them.
     */
    private long dirtyFlags = -1L;

    public ImageTextButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageTextButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slots are passed in a different order from the parameters: the image view comes from
        // slot 3, the text view from 4, the button from 1 and the inner layout from 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (MaterialButton) bindings[1]
            , (ConstraintLayout) bindings[2]);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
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
            // A value of 1 marks the single invalidation bit. hasPendingBindings() then reports true until executeBindings()
            // resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
