/*
 * Builds the concrete comments form binding. mapBindings walks the inflated root and fills a
 * 16-slot array from the view-id table and the included comments layout. The private constructor
 * casts those slots into the fields of the abstract form binding. The included input layout has
 * its own binding, registered as contained, so invalidation, pending checks and execution each
 * pass through to it after this object's own flag. The form binds no variables, so its pass only
 * clears its flag and runs the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class CommentsFormBinding extends AbstractCommentsFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Begins at -1 so the form reads as pending until invalidateAll stores 2.
     */
    private long dirtyFlags = -1;

    static {
        // The 16 matches the slot array size. setIncludes says the view at slot 0 contains one
        // include, content_comments, whose binding lands in slot 1 and is inflated from the listed
        // layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"content_comments"}, new int[]{1}, new int[]{2131624001});
        // These ids fill slots 2 to 15. Slots 0 and 1 go to the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427994, 2);
        sViewsWithIds.put(2131428002, 3);
        sViewsWithIds.put(2131427918, 4);
        sViewsWithIds.put(2131427938, 5);
        sViewsWithIds.put(2131428141, 6);
        sViewsWithIds.put(2131428135, 7);
        sViewsWithIds.put(2131427683, 8);
        sViewsWithIds.put(2131427681, 9);
        sViewsWithIds.put(2131428162, 10);
        sViewsWithIds.put(2131427682, 11);
        sViewsWithIds.put(2131427684, 12);
        sViewsWithIds.put(2131428427, 13);
        sViewsWithIds.put(2131428426, 14);
        sViewsWithIds.put(2131428255, 15);
    }

    public CommentsFormBinding(DataBindingComponent bindingComponent, View root) {
        // The include entry lets mapBindings create the nested binding in the same walk that
        // collects the views.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CommentsFormBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slots are cast by position into the base constructor's parameter order. For example,
        // slot 9 becomes the submit button, and slots 13 and 14 become the name layout and input.
        super(bindingComponent, root, 1
                , (InputItemBinding) bindings[1]
                , (AppCompatButton) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[8]
                , (MaterialTextView) bindings[12]
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[5]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[15]
                , (TextInputEditText) bindings[14]
                , (TextInputLayout) bindings[13]
                );
        // Registering the include routes the child's rebind requests through this binding, so both
        // update in the same pass.
        this.setContainedBinding(this.commentsInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	@Override
	public boolean hasPendingBindings() {
        synchronized (this) {
			if (dirtyFlags != 0) {
                return true;
            }
        }
        // The form still counts as pending while the child has unbound changes, even when its own
        // flag is clear.
        if (this.commentsInclude.hasPendingBindings()) {
            return true;
        }
		return false;
	}

	@Override
    public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value marks the form pending; 2 is the value this class uses for a full
			// invalidation.
			this.dirtyFlags = 2;
		}
        // Invalidating the child too means the next pass rebinds both, not just the parent.
        this.commentsInclude.invalidateAll();
        this.requestRebind();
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
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after the parent's flag is reset.
        ViewDataBinding.executeBindingsOn(this.commentsInclude);
    }

}
