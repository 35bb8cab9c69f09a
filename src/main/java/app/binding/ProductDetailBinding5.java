/*
 * Concrete binding that maps a ConstraintLayout-rooted view tree into fourteen slots. It passes
 * thirteen of them, reordered, to the ProductHeaderBinding constructor and keeps the root in its
 * own field. Slot 0 is found by its tag and slots 1 to 13 through the ids in viewIds. It binds no
 * variables or observed fields: invalidateAll sets dirtyFlags and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ProductDetailBinding5 extends ProductHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds slot 0, the tree root. It is kept here because the superclass rootLayout field is
     * filled from slot 5, not slot 0.
     */
    private final ConstraintLayout rootLayout11;
    /**
     * -1 until invalidateAll runs in the constructor, so pending work is reported from the start.
     */
    private long dirtyFlags = -1L;

    static {
        // view id -> index in the bindings array
        viewIds.put(2131428182, 1);
        viewIds.put(2131427968, 2);
        viewIds.put(2131428016, 3);
        viewIds.put(2131427973, 4);
        viewIds.put(2131428985, 5);
        viewIds.put(2131427994, 6);
        viewIds.put(2131428242, 7);
        viewIds.put(2131428065, 8);
        viewIds.put(2131428607, 9);
        viewIds.put(2131428181, 10);
        viewIds.put(2131427898, 11);
        viewIds.put(2131428931, 12);
        viewIds.put(2131428183, 13);
    }

    public ProductDetailBinding5(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: slot 0 plus the thirteen entries numbered 1 to 13 in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private ProductDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the ProductHeaderBinding parameter order. For example, slot 11
        // becomes titleText; slots 2, 4, 6 and 3 become guidelineTop, guidelineStart, guidelineEnd
        // and guidelineBottom; slot 1 becomes contentLayout; and slot 5 becomes rootLayout.
        // Reordering either list has to be matched here.
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[11],
                (Guideline) bindings[2],
                (Guideline) bindings[4],
                (Guideline) bindings[6],
                (Guideline) bindings[3],
                (MaterialButton) bindings[8],
                (FragmentContainerView) bindings[10],
                (ConstraintLayout) bindings[1],
                (FragmentContainerView) bindings[13],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[9],
                (MaterialTextView) bindings[12],
                (ConstraintLayout) bindings[5]);
        this.rootLayout11 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, the marker mapBindings used to place it in slot 0.
        this.rootLayout11.setTag(null);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing finer-grained to track.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
