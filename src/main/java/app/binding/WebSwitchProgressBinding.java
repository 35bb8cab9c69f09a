/*
 * Implements MainSwitchWebBinding. mapBindings fills a nine-slot array: slot 0 is the root, slot 1
 * a ConstraintLayout that contains an included layout_progress layout, slot 2 that include's
 * ProgressContainerBinding, and slots 3 to 8 the views from the id table. The include is
 * registered as a contained binding, and invalidate, execute and pending checks reach both this
 * binding's flag and the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class WebSwitchProgressBinding extends MainSwitchWebBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIndexes;
    private long pendingFlags = -1L;
    private final ConstraintLayout rootLayout10;
    private final ConstraintLayout footerLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 1 and its binding goes to slot 2, so the id
        // table starts at 3.
        includes.setIncludes(1, new String[]{"layout_progress"}, new int[]{2}, new int[]{2131624132});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131428038, 3);
        viewIndexes.put(2131428052, 4);
        viewIndexes.put(2131428903, 5);
        viewIndexes.put(2131428730, 6);
        viewIndexes.put(2131428049, 7);
        viewIndexes.put(2131429076, 8);
    }

    public WebSwitchProgressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewIndexes));
    }

    private WebSwitchProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent,
                view,
                1,
                (Guideline) bindings[3],
                (AppCompatImageButton) bindings[7],
                (ConstraintLayout) bindings[4],
                (ProgressContainerBinding) bindings[2],
                (MaterialTextView) bindings[6],
                (SwitchMaterial) bindings[5],
                (WebView) bindings[8]);

        // Uses the inherited progressBinding field, already set from slot 2 by the super call.
        setContainedBinding(progressBinding);
        rootLayout10 = (ConstraintLayout) bindings[0];
        rootLayout10.setTag(null);
        // Slot 1 has no entry in viewIndexes; it holds the ConstraintLayout that contains the
        // include.
        footerLayout = (ConstraintLayout) bindings[1];
        footerLayout.setTag(null);

        setRootTag(view);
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
            pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // A pending child makes this binding report pending even after its own flag is cleared.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending, since hasPendingBindings only
            // compares the flag against 0.
            pendingFlags = 2L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }
}
