/*
 * Binds a six-view switch row to SwitchRowBinding: mapBindings collects the root at index 0 and
 * five views by id at 1 to 5, which the constructor casts into the base constructor before marking
 * the binding dirty with invalidateAll. executeBindings only resets the flag, since no variables
 * or observed fields exist here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class SwitchRowBinding2 extends SwitchRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout, bindings[0], kept here because the base constructor receives only the
     * five child views.
     */
    private final ConstraintLayout rootLayout3;
    private long mDirtyFlags = -1L;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427655, 1);
        sViewsWithIds.put(2131428045, 2);
        sViewsWithIds.put(2131427656, 3);
        sViewsWithIds.put(2131427661, 4);
        sViewsWithIds.put(2131427657, 5);
    }


    public SwitchRowBinding2(final DataBindingComponent bindingComponent, final View root) {
        // Length 6 is the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SwitchRowBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments are not in index order: ConstraintLayout 1, text 3, text 5, switch 4,
        // Guideline 2; a wrong index after editing the id table throws ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[5], (SwitchMaterial) bindings[4], (Guideline) bindings[2]
        );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is reported, so observation never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        // Requests a later rebind; executeBindings then clears the flag set above.
        this.requestRebind();
    }
}
