/*
 * Binding for fragment_main whose only known view is its FrameLayout root. The static inflate and
 * bind overloads route through ViewDataBinding with the default component. Each instance keeps a
 * dirty flag that starts set, is reset by invalidateAll and is cleared by executeBindings, since
 * nothing is bound from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the main fragment layout: a plain root, no views of its own.
 */
public class FragmentMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty, so mapBindings fills only slot 0 with the root.
        sViewsWithIds = new SparseIntArray();
    }

    public final FrameLayout rootLayout;


    private long mDirtyFlags = -1L;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds one slot, just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root must be a FrameLayout or this cast throws.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding so a later bind on it returns the same binding.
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

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Every inflate overload ends here with fragment_main. With attachToRoot false, the view
        // gets root's layout params but is not added to it.
        return ViewDataBinding.inflateInternal(inflater, com.quavebex.dominos.R.layout.fragment_main, root, attachToRoot, component);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        // A null parent yields a detached view without parent layout params.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding bind(View view, Object component) {
        // view must be the root of a fragment_main layout for this cast to hold.
        return (FragmentMainBinding) ViewDataBinding.bind(component, view, com.quavebex.dominos.R.layout.fragment_main);
    }
}
