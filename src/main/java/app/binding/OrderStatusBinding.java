/*
 * Binds a fixed layout that includes the progress layout, passing nine views to ButtonPanelBinding
 * and keeping the included ProgressContainerBinding as a child. The 11-slot array holds the root
 * in slot 0, the included binding in slot 1 and the ids in slots 2 to 10. Flag handling matches
 * CheckoutProgressBinding: executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding's flag and then on the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class OrderStatusBinding extends ButtonPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;
    @Nullable
    private final ProgressContainerBinding mLayoutProgress;

    private long mDirtyFlags = -1L;

    static {
        // 11 is the same slot count later given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The progress layout is included at binding index 1
        sIncludes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{2131624132});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427971, 2);
        sViewsWithIds.put(2131427973, 3);
        sViewsWithIds.put(2131427994, 4);
        sViewsWithIds.put(2131428008, 5);
        sViewsWithIds.put(2131428178, 6);
        sViewsWithIds.put(2131427807, 7);
        sViewsWithIds.put(2131427809, 8);
        sViewsWithIds.put(2131427812, 9);
        sViewsWithIds.put(2131428355, 10);
    }

    public OrderStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 11,
                        sIncludes, sViewsWithIds));
    }

    private OrderStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is left out because it holds a binding, not a view. The other nine slots go to
        // ButtonPanelBinding in its parameter order, starting with the image in slot 7.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[7],
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[9],
                (Guideline) bindings[2],
                (Guideline) bindings[3],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (AppCompatImageView) bindings[6],
                (MaterialButton) bindings[10]
        );
        // The included binding from slot 1 is kept and then registered as this binding's child.
        this.mLayoutProgress = (ProgressContainerBinding) bindings[1];
        setContainedBinding(this.mLayoutProgress);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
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
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's own flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(this.mLayoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child keeps this binding reporting pending even after its own flag is 0.
        if (this.mLayoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the child along with the parent means one rebind refreshes both.
        this.mLayoutProgress.invalidateAll();
        requestRebind();
    }
}
