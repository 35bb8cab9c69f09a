/*
 * Implements LoginFormBinding for a layout that includes a layout_progress layout. mapBindings
 * fills an eleven-slot array: slot 0 is the root, slot 1 is the included layout's
 * ProgressContainerBinding, and slots 2 to 10 are the views from viewIndexes. The constructor
 * casts these into the superclass and registers the include as a contained binding. Every later
 * invalidate, execute or pending check goes to that child as well as to this binding's own flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class ProgressInputBinding extends LoginFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIndexes;
    private long pendingFlags = -1L;
    private final ProgressContainerBinding progressBinding;
    private final ConstraintLayout rootLayout9;

    static {
        // Declares one include inside the root view at slot 0; its binding lands in slot 1, which
        // is why the id table starts at 2.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(
                0, new String[]{"layout_progress"}, new int[]{1}, new int[]{2131624132});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131427973, 2);
        viewIndexes.put(2131428012, 3);
        viewIndexes.put(2131427555, 4);
        viewIndexes.put(2131427994, 5);
        viewIndexes.put(2131428178, 6);
        viewIndexes.put(2131427810, 7);
        viewIndexes.put(2131427808, 8);
        viewIndexes.put(2131427806, 9);
        viewIndexes.put(2131427943, 10);
    }

    public ProgressInputBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIndexes));
    }

    private ProgressInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One superclass argument is a literal null, so the matching inherited field is always
        // null in this binding, and code that uses it must check for null.
        super(bindingComponent,
                view,
                0,
                (ConstraintLayout) bindings[4],
                (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[8],
                (MaterialTextView) bindings[7],
                (MaterialButton) bindings[10],
                null,
                (Guideline) bindings[2],
                (Guideline) bindings[5],
                (Guideline) bindings[3],
                (AppCompatImageView) bindings[6]);

        progressBinding = (ProgressContainerBinding) bindings[1];
        // Links the child so that its rebind requests are handled through this binding.
        setContainedBinding(progressBinding);
        rootLayout9 = (ConstraintLayout) bindings[0];
        rootLayout9.setTag(null);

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
        // Runs the included binding's pending work in the same pass, after this binding's flag is
        // cleared.
        ViewDataBinding.executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // The child is checked after leaving the lock, so this binding never holds its own monitor
        // while taking the child's.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }
}
