/*
 * Fills AbstractFabContainerBinding from a 13-slot array, with the root ConstraintLayout at slot 0
 * and twelve views found by id at slots 1 to 12. No variable or observable field drives the views,
 * so executeBindings() only resets the dirty flag. invalidateAll() sets that flag and schedules a
 * rebind, and hasPendingBindings() reads it under the same lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public class FabContainerBindingImpl extends AbstractFabContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427968, 1);
        sViewsWithIds.put(2131428016, 2);
        sViewsWithIds.put(2131428007, 3);
        sViewsWithIds.put(2131427944, 4);
        sViewsWithIds.put(2131428031, 5);
        sViewsWithIds.put(2131428192, 6);
        sViewsWithIds.put(2131428193, 7);
        sViewsWithIds.put(2131428969, 8);
        sViewsWithIds.put(2131428758, 9);
        sViewsWithIds.put(2131428446, 10);
        sViewsWithIds.put(2131428882, 11);
        sViewsWithIds.put(2131427676, 12);
    }

    /**
     * -1 keeps the binding dirty from construction until executeBindings() runs.
     */
    private long dirtyFlags = -1L;

    public FabContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve ids in sViewsWithIds plus the root at index 0. A new id entry needs
        // this count raised with it, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FabContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slot order differs from parameter order. The MaterialButton comes from bindings[12], the
        // three guidelines from 1, 3 and 2, and the three text views from 9, 11 and 8, matching
        // the positions in sViewsWithIds. Changing an entry there changes which view each cast
        // receives.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0], (MaterialButton) bindings[12], (FragmentContainerView) bindings[4]
            , (Guideline) bindings[1], (Guideline) bindings[3], (Guideline) bindings[2]
            , (FloatingActionButton) bindings[5], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[7]
            , (AppCompatImageView) bindings[10], (MaterialTextView) bindings[9], (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[8]);
        this.rootLayout.setTag(null);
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
            // No view is written to here. Once the flag is 0, hasPendingBindings() returns false
            // until the next invalidateAll().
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
            // Sets the single invalidation bit, which executeBindings() later resets to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
