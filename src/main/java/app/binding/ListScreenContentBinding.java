/*
 * Binds the list screen layout, which has no variables. The constructor maps the tagged root and
 * twelve views found by id into a 13-slot array, passes the twelve views to ListScreenBinding3,
 * and keeps the root in its own field. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state, and no view values are set when bindings execute.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ListScreenContentBinding extends ListScreenBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Slot numbers follow this table, not the order of the superclass parameters. For example,
        // the first entry fills slot 1, which is passed as the top guideline, while slot 4 becomes
        // the start guideline.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131427968, 1);
        viewIdMap.put(2131428016, 2);
        viewIdMap.put(2131428581, 3);
        viewIdMap.put(2131427965, 4);
        viewIdMap.put(2131428013, 5);
        viewIdMap.put(2131428328, 6);
        viewIdMap.put(2131427819, 7);
        viewIdMap.put(2131427920, 8);
        viewIdMap.put(2131427481, 9);
        viewIdMap.put(2131427446, 10);
        viewIdMap.put(2131428570, 11);
        viewIdMap.put(2131428571, 12);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;


    public ListScreenContentBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is slot 0 for the root plus the twelve ids mapped to slots 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    private ListScreenContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (MaterialTextView) bindings[8]
                , (Guideline) bindings[4]
                , (Guideline) bindings[1]
                , (Guideline) bindings[5]
                , (Guideline) bindings[2]
                , (MaterialTextView) bindings[6]
                , (ConstraintLayout) bindings[11]
                , (RecyclerView) bindings[12]
                , (ConstraintLayout) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Only the root is found by tag rather than by id, so only its tag is cleared before the
        // root is tagged with this binding.
        rootLayout.setTag(null);


        setRootTag(root);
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough to keep hasPendingBindings true until executeBindings resets
            // the flag.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
