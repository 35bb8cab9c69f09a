/*
 * Binds a layout made of a ConstraintLayout root and one MaterialButton, with no variables or
 * observable fields. The constructor maps the view tree into a two-slot array, passes slot 1 to
 * the ButtonOnlyBinding parent as the button, keeps slot 0 as the root, and then marks itself
 * dirty. executeBindings only clears that mark, so a rebind makes no view updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonCardBindingImpl extends ButtonOnlyBinding {

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1L so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs. Only zero versus nonzero is ever read.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

    public ButtonCardBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, bindingInfo, viewIdMap));

    }

    private ButtonCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (MaterialButton) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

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

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) return true;

        }

        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();

    }

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        // The view with this id lands in slot 1, the button. Slot 0 has no entry here; mapBindings
        // fills it from the root's binding tag.
        viewIdMap.put(2131427447, 1);

    }

}
