/*
 * Concrete binding for the form layout that also owns an included progress layout binding. The
 * constructor maps 11 slots, fills the base fields, makes the included binding contained in this
 * one and invalidates both. Afterwards every lifecycle method touches the include as well.
 * invalidateAll dirties it, executeBindings runs it after clearing the local flag, and
 * hasPendingBindings reports its pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class LoginFormBindingImpl extends LoginFormBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayoutInfo;
    private static final SparseIntArray viewIdIndexes;

    static {
        // Eleven slots match the count given to mapBindings. The include named layout_progress is
        // nested in the slot-0 view and stored in slot 1.
        includedLayoutInfo = new ViewDataBinding.IncludedLayouts(11);
        includedLayoutInfo.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{2131624132});
        // view id -> index in the bindings array
        viewIdIndexes = new SparseIntArray();
        // Slots 2 to 10 hold the directly referenced views.
        viewIdIndexes.put(2131427971, 2);
        viewIdIndexes.put(2131427973, 3);
        viewIdIndexes.put(2131427555, 4);
        viewIdIndexes.put(2131427994, 5);
        viewIdIndexes.put(2131428178, 6);
        viewIdIndexes.put(2131427810, 7);
        viewIdIndexes.put(2131427808, 8);
        viewIdIndexes.put(2131427806, 9);
        viewIdIndexes.put(2131427943, 10);
    }

    /**
     * Starts at -1, so the binding is pending until the first pass.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout8;
    /**
     * Held only by this subclass. It is non-null after construction and is used without checks by
     * the methods below.
     */
    private final LayoutProgressBinding progressInclude;

    public LoginFormBindingImpl(@Nullable final DataBindingComponent bindingComponent, @Nullable final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayoutInfo, viewIdIndexes));
    }

    private LoginFormBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Trace of the slots: 4 becomes constraintlayout, 9 editTextText5, 8 textInputLayout5, 7
        // textView7, 10 button2, 2 guideline3, 3 guideline4, 5 guideline5 and 6 imageView2.
        // guideline6 receives null.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[4], (TextInputEditText)bindings[9], (TextInputLayout)bindings[8], (MaterialTextView)bindings[7], (MaterialButton)bindings[10], (Guideline)bindings[2], (Guideline)bindings[3], (Guideline)bindings[5], null, (AppCompatImageView)bindings[6]);
        this.progressInclude = (LayoutProgressBinding)bindings[1];
        // Placed after progressInclude is assigned, so the included binding's rebind requests are
        // routed through this binding.
        this.setContainedBinding(this.progressInclude);
        (this.rootLayout8 = (ConstraintLayout)bindings[0]).setTag((Object)null);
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
        // This check runs outside the lock. A pending include keeps the whole binding pending.
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The include is dirtied before the rebind request, so the scheduled pass also refreshes
        // it through executeBindingsOn.
        this.progressInclude.invalidateAll();
        this.requestRebind();
    }

}
