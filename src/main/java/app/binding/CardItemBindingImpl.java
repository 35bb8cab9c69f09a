/*
 * Concrete binding for the card layout. It locates each view once through mapBindings, passes the
 * views to CardItemBinding4 and afterwards keeps only a dirty-flag word, since there are no
 * variables, includes or observed fields. The constructor ends with invalidateAll, which marks the
 * binding dirty and requests a rebind. The later executeBindings just clears the flag, so
 * hasPendingBindings turns false after that first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class CardItemBindingImpl extends CardItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts includedLayoutInfo;
    /**
     * Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is not
     * listed here; the constructor reads it as the ConstraintLayout.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        includedLayoutInfo = null;
        // view id -> index in the bindings array
        viewIdIndexes.put(2131428016, 1);
        viewIdIndexes.put(2131427689, 2);
        viewIdIndexes.put(2131428964, 3);
        viewIdIndexes.put(2131427893, 4);
        viewIdIndexes.put(2131429072, 5);
        viewIdIndexes.put(2131428851, 6);
    }

    /**
     * Starts at -1 so the binding reads as pending before the first pass. The constructor's
     * invalidateAll then replaces it with 1.
     */
    private long dirtyFlags = -1L;

    public CardItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @Nullable final View root) {
        // Seven slots cover slot 0 plus the mapped slots 1 to 6. The array must be at least as
        // long as the highest mapped slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayoutInfo, viewIdIndexes));
    }

    private CardItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Trace of the slots: 0 becomes constraintlayout, 2 image, 4 text, 1 guideline, 6 image2,
        // 3 text2 and 5 text3. Any change to viewIdIndexes needs a matching change here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2],
                (MaterialTextView) bindings[4], (Guideline) bindings[1],
                (AppCompatImageView) bindings[6], (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[5]);
        // Clears the slot-0 view's tag before setRootTag registers this binding on the root view.
        this.constraintlayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to evaluate. Holding the lock
        // keeps the clear ordered with invalidateAll on another thread.
        synchronized (this) {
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
