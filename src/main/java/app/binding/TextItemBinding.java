/*
 * Binds a text item layout with two slots: the root ConstraintLayout at 0 and a text view found by
 * ID at 1. The constructor passes the text view to TextOnlyBinding and schedules a first rebind.
 * With no variables, includes or observed fields, a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends TextOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set at first, so hasPendingBindings returns true before the first rebind.
     */
    private long dirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot in which mapBindings stores the view with this ID, and it must
        // match the cast in the constructor.
        sViewsWithIds.put(2131427756, 1);
    }
    public TextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root at slot 0 and the text view at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. The text view from slot 1 becomes the
        // base class's field.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this. mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is treated as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag reset is all the work, since no values are bound.
        synchronized(this) {
            // reset
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the full-invalidate bit when there are no local field bits below it.
            this.dirtyFlags = 0x1L;
        }
        // Schedules a rebind, which only clears the flag.
        requestRebind();
    }

}
