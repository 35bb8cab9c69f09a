/*
 * Builds a SettingsBinding for a settings layout. mapBindings returns eight slots: slot 0 is the
 * root container and slots 1 to 7 come from viewsWithIds. Each slot is cast into the superclass
 * constructor in its parameter order. No variables or observable fields are bound, so the dirty
 * flag only tracks whether executeBindings has run since the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class SwitchSettingsBinding extends SettingsBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Seven id entries plus the root give the eight slots requested from mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428977, 1);
        viewsWithIds.put(2131428113, 2);
        viewsWithIds.put(2131427994, 3);
        viewsWithIds.put(2131428002, 4);
        viewsWithIds.put(2131428125, 5);
        viewsWithIds.put(2131427440, 6);
        viewsWithIds.put(2131427441, 7);
    }

    /**
     * All bits set at first, then 1 after the constructor's invalidateAll; any nonzero value
     * counts as pending.
     */
    private long dirtyFlags = -1L;

    public SwitchSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    private SwitchSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The root itself, slot 0, becomes the container field. The switch is slot 1 and the two
        // buttons are slots 6 and 7, so reordering viewsWithIds changes which view each field
        // holds.
        super(bindingComponent, view, 0
                , (MaterialButton) objects[6]
                , (MaterialButton) objects[7]
                , (Guideline) objects[3]
                , (Guideline) objects[4]
                , (MaterialCardView) objects[2]
                , (ConstraintLayout) objects[0]
                , (RecyclerView) objects[5]
                , (SwitchMaterial) objects[1]
        );
        // container is the root here, so clearing its tag before setRootTag removes the
        // mapBindings marker from the root view.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, since executeBindings applies nothing.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
