package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of a store row: optional section title, store name, distance, address and estimated time.
 */
public class ItemStoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavebex.dominos.R.id.sectionTitleContainer, 1);
        sViewsWithIds.put(com.quavebex.dominos.R.id.subtitleText, 2);
        sViewsWithIds.put(com.quavebex.dominos.R.id.statusText, 3);
        sViewsWithIds.put(com.quavebex.dominos.R.id.distanceText, 4);
        sViewsWithIds.put(com.quavebex.dominos.R.id.addressText, 5);
        sViewsWithIds.put(com.quavebex.dominos.R.id.dateText, 6);
    }

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout sectionTitleContainer;

    public final MaterialTextView subtitleText;

    public final MaterialTextView statusText;

    public final MaterialTextView distanceText;

    public final MaterialTextView addressText;

    public final MaterialTextView dateText;

    private long mDirtyFlags = -1L;

    public ItemStoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionTitleContainer = (ConstraintLayout) bindings[1];
        this.subtitleText = (MaterialTextView) bindings[2];
        this.statusText = (MaterialTextView) bindings[3];
        this.distanceText = (MaterialTextView) bindings[4];
        this.addressText = (MaterialTextView) bindings[5];
        this.dateText = (MaterialTextView) bindings[6];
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

    public static ItemStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.quavebex.dominos.R.layout.list_item_store, root, attachToRoot, component);
    }

    public static ItemStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreBinding bind(View view, Object component) {
        return (ItemStoreBinding) ViewDataBinding.bind(component, view, com.quavebex.dominos.R.layout.list_item_store);
    }
}
