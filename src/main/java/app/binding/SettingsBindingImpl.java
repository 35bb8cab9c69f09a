/*
 * Concrete binding for the layout behind SettingsBinding2. It maps 10 slots, including an included
 * progress layout, and links that include as a contained binding. Every lifecycle step also
 * reaches the include. invalidateAll dirties both bindings, executeBindings clears the local flag
 * and then runs the include, and hasPendingBindings is true while either binding has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class SettingsBindingImpl extends SettingsBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayoutInfo;
    private static final SparseIntArray viewIdIndexes;

    static {
        // The include named layout_progress is nested in the slot-1 view rather than in the root,
        // and its binding goes to slot 2.
        includedLayoutInfo = new ViewDataBinding.IncludedLayouts(10);
        includedLayoutInfo.setIncludes(1, new String[]{"layout_progress"}, new int[]{2}, new int[]{2131624132});
        // view id -> index in the bindings array
        viewIdIndexes = new SparseIntArray();
        // Slots 3 to 9 hold directly referenced views. Slots 0 to 2 are the root, its child that
        // hosts the include, and the include itself.
        viewIdIndexes.put(2131428038, 3);
        viewIdIndexes.put(2131428052, 4);
        viewIdIndexes.put(2131428903, 5);
        viewIdIndexes.put(2131428730, 6);
        viewIdIndexes.put(2131428049, 7);
        viewIdIndexes.put(2131428051, 8);
        viewIdIndexes.put(2131429076, 9);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * The slot-1 view that hosts the include, kept only so its tag can be cleared.
     */
    private final ConstraintLayout secondaryLayout;

    public SettingsBindingImpl(@Nullable final DataBindingComponent bindingComponent, @Nullable final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayoutInfo, viewIdIndexes));
    }

    private SettingsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Trace of the slots: 3 becomes guideline, 7 button, 8 imageButton, 4 constraintlayout3, 2
        // progressInclude, 6 textView2, 5 switch1 and 9 webView. The 1 goes to ViewDataBinding,
        // just as in CartSheetBindingImpl.
        super(bindingComponent, root, 1, (Guideline) bindings[3], (MaterialButton) bindings[7],
                (AppCompatImageButton) bindings[8], (ConstraintLayout) bindings[4],
                (LayoutProgressBinding) bindings[2], (MaterialTextView) bindings[6],
                (SwitchMaterial) bindings[5], (WebView) bindings[9]);
        // progressInclude is the base-class field, which super has already assigned.
        this.setContainedBinding(this.progressInclude);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag((Object) null);
        (this.secondaryLayout = (ConstraintLayout) bindings[1]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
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
            this.dirtyFlags = 0L;
        }
        // Runs after the local flag is cleared, so the included views update in the same pass.
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This check runs outside the lock. A pending include keeps this binding pending.
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending; this binding uses 2.
            this.dirtyFlags = 2L;
        }
        // The include is dirtied before the rebind request, so the next pass also refreshes it.
        this.progressInclude.invalidateAll();
        this.requestRebind();
    }
}
