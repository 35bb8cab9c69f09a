package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of a dough (pan) row: image, name, description, a check box and a cover shown when unavailable.
 */
public class DoughItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavebex.dominos.R.id.icon, 1);
        sViewsWithIds.put(com.quavebex.dominos.R.id.titleText, 2);
        sViewsWithIds.put(com.quavebex.dominos.R.id.subtitleText, 3);
        sViewsWithIds.put(com.quavebex.dominos.R.id.checkBox, 4);
        sViewsWithIds.put(com.quavebex.dominos.R.id.disableContainer, 5);
    }

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView icon;

    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final AppCompatCheckBox checkBox;

    public final FrameLayout disableContainer;

    private long mDirtyFlags = -1L;

    public DoughItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DoughItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (AppCompatImageView) bindings[1];
        this.titleText = (MaterialTextView) bindings[2];
        this.subtitleText = (MaterialTextView) bindings[3];
        this.checkBox = (AppCompatCheckBox) bindings[4];
        this.disableContainer = (FrameLayout) bindings[5];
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

    public static DoughItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DoughItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.quavebex.dominos.R.layout.list_item_dough, root, attachToRoot, component);
    }

    public static DoughItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DoughItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DoughItemBinding bind(View view, Object component) {
        return (DoughItemBinding) ViewDataBinding.bind(component, view, com.quavebex.dominos.R.layout.list_item_dough);
    }
}
