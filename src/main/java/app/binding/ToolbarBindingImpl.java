/*
 * Concrete binding for a small layout. It maps 3 slots, passes the image and the text to
 * ToolbarBinding2 with a null guideline, and keeps the slot-0 ConstraintLayout only to clear its
 * tag. There are no variables or includes, so a single dirty flag is the whole binding state.
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayoutInfo;
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        includedLayoutInfo = null;
        // view id -> index in the bindings array
        viewIdIndexes.put(2131428080, 1);
        viewIdIndexes.put(2131428964, 2);
    }

    /**
     * Starts at -1, so the binding is pending until the first pass.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ToolbarBindingImpl(@Nullable final DataBindingComponent bindingComponent, @Nullable final View root) {
        // Three slots: 0 for the root, 1 for the image and 2 for the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayoutInfo, viewIdIndexes));
    }

    private ToolbarBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes null for guideline7, slot 1 as imageView and slot 2 as textView.
        super(bindingComponent, root, 0, null, (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag registers this binding on it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is reported as set without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because there are no expressions to apply to the views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
