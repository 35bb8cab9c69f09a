/*
 * Concrete binding on SettingsWebBinding for a screen with a WebView, a switch, a text view, an
 * image button and an included progress layout. The static tables map ids to 9 slots and place the
 * included layout's binding in slot 2. The constructor casts the slots, registers progressInclude
 * as a contained binding and keeps two layouts of its own only to clear their tags. Invalidation,
 * the pending check and rebinding each handle this binding's dirty bits first and then
 * progressInclude.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class ProgressScreenBinding extends app.binding.SettingsWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 9 slots. The one include sits inside the view in slot 1, and its binding goes
        // to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
            , new String[] {"layout_progress"}
            , new int[] {2}
            , new int[] {2131624132});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428038, 3);
        sViewsWithIds.put(2131428052, 4);
        sViewsWithIds.put(2131428903, 5);
        sViewsWithIds.put(2131428730, 6);
        sViewsWithIds.put(2131428049, 7);
        sViewsWithIds.put(2131429076, 8);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1, the parent of the included progress layout.
     */
    private final ConstraintLayout secondaryLayout;

    public ProgressScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProgressScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the included layout's binding, cast to ProgressContainerBinding. Here
        // localFieldCount is 1.
        super(bindingComponent, root, 1
            , (Guideline) bindings[3]
            , (AppCompatImageButton) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (ProgressContainerBinding) bindings[2]
            , (MaterialTextView) bindings[6]
            , (SwitchMaterial) bindings[5]
            , (WebView) bindings[8]
            );
        // Links progressInclude to this binding as its container.
        setContainedBinding(this.progressInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (ConstraintLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only; any non-zero value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both rebind together.
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own bits are clear; the answer then depends on
        // progressInclude.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs progressInclude's pending bindings after the outer flags are cleared, outside the
        // lock.
        ViewDataBinding.executeBindingsOn(progressInclude);
    }
    // set bits mark parts that still need a rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
