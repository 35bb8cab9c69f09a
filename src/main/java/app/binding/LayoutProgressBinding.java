/*
 * Concrete binding for the progress overlay, with two construction paths. The public constructor
 * maps the root and one view by id, then goes through the private one. The private constructor
 * stores them via the protected constructor, then tags the root and requests a first pass.
 * Subclasses call the protected constructor directly and skip those two steps.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.imageview.ProgressBarVectorDrawable;

/**
 * Binding of the progress overlay (layout_progress): a root holding the progress drawable. Includes
 * of that layout are typed either as this class or as its base ProgressContainerBinding; the
 * progress dialog's binding (ProgressBarBinding) reuses its views.
 */
public class LayoutProgressBinding extends ProgressContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id given here fills slot 1, which the private constructor reads as the progress
        // drawable.
        sViewsWithIds.put(2131428831, 1);
    }

    private long mDirtyFlags = -1L;

    public LayoutProgressBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: the root and the drawable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ProgressBarVectorDrawable) bindings[1]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected LayoutProgressBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ProgressBarVectorDrawable progressDrawable) {
        // Only stores the views and neither tags the root nor calls invalidateAll.
        super(bindingComponent, root, localFieldCount, rootLayout, progressDrawable);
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
            // There is nothing to apply, so a pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static LayoutProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This is the only inflate overload, and it uses the default component. The binding built
        // for that layout is returned as LayoutProgressBinding, so a binding of another type would
        // throw at this point.
        return ViewDataBinding.inflateInternal(inflater, 2131624132, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
