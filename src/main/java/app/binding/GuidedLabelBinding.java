/*
 * Binds a layout with a guideline, an icon and a label and no variables. The root and three views
 * found by id are mapped into a four-slot array that is handed to the superclass. invalidateAll,
 * executeBindings and hasPendingBindings share one dirty flag guarded by this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class GuidedLabelBinding extends GuidedTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Each entry sends the view with that id to the given slot. The slot order is not the
        // order of the constructor arguments: the icon comes from slot 3 and the label from slot
        // 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131428043, 1);
        viewIdMap.put(2131428817, 2);
        viewIdMap.put(2131428816, 3);
    }

    private long dirtyFlags = -1;

    public GuidedLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private GuidedLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (MaterialTextView) bindings[2]
        );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every call reports success whatever the id or value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
