/*
 * Binds a fixed item layout that includes a quantity view as a nested binding. The constructor
 * maps 12 slots, passes ten views and the included binding to StrikeTextItemBinding, and registers
 * actionBar as a contained binding. executeBindings, hasPendingBindings and invalidateAll each
 * handle this binding's flag and then forward to actionBar.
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

import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.textview.StrikeThuAppCompatTextView;

public class ItemCartBinding extends StrikeTextItemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The quantity view is included at binding index 1
        sIncludes.setIncludes(0, new String[]{"view_quantity"}, new int[]{1}, new int[]{2131624284});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because slot 0 is the root and slot 1 the included binding, so these
        // ten entries fill slots 2 to 11 of the 12.
        sViewsWithIds.put(2131427981, 2);
        sViewsWithIds.put(2131428002, 3);
        sViewsWithIds.put(2131428089, 4);
        sViewsWithIds.put(2131428088, 5);
        sViewsWithIds.put(2131428290, 6);
        sViewsWithIds.put(2131427762, 7);
        sViewsWithIds.put(2131427736, 8);
        sViewsWithIds.put(2131428349, 9);
        sViewsWithIds.put(2131428538, 10);
        sViewsWithIds.put(2131428405, 11);
    }

    public ItemCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 12,
                        sIncludes, sViewsWithIds));
    }

    private ItemCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the superclass one observer slot. The last argument is
        // the binding from slot 1, cast to GuidelineButtonsBinding; slots 2 to 11 are cast to
        // views in the superclass's parameter order.
        super(bindingComponent, root, 1,
                (MaterialTextView) bindings[8],
                (MaterialTextView) bindings[7],
                (Guideline) bindings[2],
                (Guideline) bindings[3],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[4],
                (MaterialTextView) bindings[6],
                (StrikeThuAppCompatTextView) bindings[9],
                (AppCompatCheckBox) bindings[11],
                (MaterialTextView) bindings[10],
                (GuidelineButtonsBinding) bindings[1]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // This call comes after super because actionBar is a superclass field that cannot be read
        // before the superclass constructor has run. It links the nested binding to this one as
        // its parent.
        setContainedBinding(this.actionBar);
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
        // This binding's flag is cleared first, then actionBar's pending bindings run, so a single
        // pass updates both.
        ViewDataBinding.executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding as pending, because hasPendingBindings only
            // tests for non-zero and executeBindings resets the flag to 0 in every case.
            this.mDirtyFlags = 2;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }
}
