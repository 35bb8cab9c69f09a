/*
 * Builds the web screen binding from an inflated view tree and keeps one dirty flag that tells the
 * data binding runtime whether a rebind is pending. The static tables tell mapBindings where each
 * view and the included progress layout go in a nine-slot array, and the private constructor casts
 * those slots into the base fields. invalidateAll, hasPendingBindings and executeBindings read or
 * write dirtyFlags under the object's lock and forward to the included progress binding, so parent
 * and child are marked, checked and cleared together.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine slots are used: 0 and 1 for the two tagged containers, 2 for the included binding,
        // and 3 to 8 for the views found by ID.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // the progress layout is included as binding 2 inside the view at binding 1
        includes.setIncludes(1, new String[]{"layout_progress"}, new int[]{2}, new int[]{2131624132});
        // Each entry maps a view ID to its slot. For example, the view with ID 2131428038 lands in
        // slot 3 and becomes the guideline field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428038, 3);
        viewsWithIds.put(2131428052, 4);
        viewsWithIds.put(2131428903, 5);
        viewsWithIds.put(2131428730, 6);
        viewsWithIds.put(2131428049, 7);
        viewsWithIds.put(2131429076, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (LayoutProgressBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.webkit.WebView) bindings[8]
            );
        // Slots 0 and 1 hold the root and the container that wraps the included layout, and each
        // has the tag the layout set for binding lookup cleared once it has been found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.progressLayout);
        // Stores this binding on the root view, so a later lookup on that view returns it instead
        // of creating another.
        setRootTag(root);
        // Replaces the all-bits-set initial flag value and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, and invalidating the progress layout
                // too keeps both pending until the next pass.
                dirtyFlags = 0x2L;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked separately, so the screen reports pending work even when only the
        // included layout is dirty.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored, and every id is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false means no observed field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child runs, so an invalidation that arrives during
            // the pass sets it again and is not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(progressLayout);
    }

    /**
     * Starts with every bit set, but field initializers run before the constructor body, so the
     * constructor's invalidateAll call replaces it with 0x2.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
