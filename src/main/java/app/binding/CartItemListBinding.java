/*
 * Binds a fixed layout with no variables and no includes. The constructor finds views through the
 * id table, hands ten of them to CartSummaryBinding and keeps the root for itself. Rebinding comes
 * down to one dirty flag: invalidateAll raises it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class CartItemListBinding extends CartSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot in the array that mapBindings fills. Slot 0
        // belongs to the root, so the ten ids take slots 1 to 10 and the size passed below is 11.
        sViewsWithIds.put(2131428773, 1);
        sViewsWithIds.put(2131427585, 2);
        sViewsWithIds.put(2131428964, 3);
        sViewsWithIds.put(2131428886, 4);
        sViewsWithIds.put(2131427837, 5);
        sViewsWithIds.put(2131427436, 6);
        sViewsWithIds.put(2131427444, 7);
        sViewsWithIds.put(2131428043, 8);
        sViewsWithIds.put(2131427438, 9);
        sViewsWithIds.put(2131427445, 10);
    }

    public CartItemListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 11,
                        sIncludes, sViewsWithIds));
    }

    private CartItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow CartSummaryBinding's parameter order, not slot order. For example,
        // bindings[1] becomes selectCheckBox and bindings[6] becomes rootLayout, a child view
        // distinct from mRootView in slot 0.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[6],
                (AppCompatImageView) bindings[9],
                (MaterialButton) bindings[7],
                (MaterialTextView) bindings[10],
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[5],
                (Guideline) bindings[8],
                (AppCompatCheckBox) bindings[1],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so the
        // binding can be retrieved from that view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
