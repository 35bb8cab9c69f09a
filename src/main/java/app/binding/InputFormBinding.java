/*
 * Builds a FormBinding for a form layout. It maps twelve view slots, the root plus eleven views
 * found by id, and passes them in the superclass's parameter order. The root is kept in a private
 * field and untagged, and setRootTag links the view to this binding. No variables or observable
 * fields are bound, so the dirty flag only tracks whether bindings have executed since the last
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class InputFormBinding extends FormBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slots 1 to 11 come from these id entries and slot 0 is the root, which is why
        // mapBindings is asked for twelve slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131427968, 1);
        viewsWithIds.put(2131428016, 2);
        viewsWithIds.put(2131427993, 3);
        viewsWithIds.put(2131427994, 4);
        viewsWithIds.put(2131428110, 5);
        viewsWithIds.put(2131428969, 6);
        viewsWithIds.put(2131428049, 7);
        viewsWithIds.put(2131428427, 8);
        viewsWithIds.put(2131428426, 9);
        viewsWithIds.put(2131428147, 10);
        viewsWithIds.put(2131428711, 11);
    }

    /**
     * Held here rather than in FormBinding because the superclass declares no root field; callers
     * reach the root through getRoot instead.
     */
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at first, then 1 after the constructor's invalidateAll; any nonzero value
     * counts as pending.
     */
    private long dirtyFlags = -1L;

    public InputFormBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    private InputFormBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are not consumed in order. For example, leftGuideline takes slot 1 and
        // bottomGuideline slot 2, while rightGuideline and topGuideline take slots 3 and 4.
        // Changing a slot number in viewsWithIds must be matched here, or the cast throws or binds
        // the wrong view.
        super(bindingComponent, view, 0
                , (Guideline) objects[1]
                , (Guideline) objects[3]
                , (Guideline) objects[4]
                , (Guideline) objects[2]
                , (MaterialButton) objects[7]
                , (MaterialButton) objects[5]
                , (MaterialButton) objects[10]
                , (TextInputEditText) objects[9]
                , (TextInputLayout) objects[8]
                , (MaterialButton) objects[11]
                , (MaterialTextView) objects[6]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the tag mapBindings used to find the root before setRootTag links the view to
        // this binding.
        this.rootLayout.setTag(null);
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
