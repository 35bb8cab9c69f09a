/*
 * Binds a list screen layout that includes a progress layout. sIncludes tells mapBindings to build
 * the include's own binding and put it in slot 1, and thirteen listed ids fill slots 2 to 14 of a
 * fifteen-slot array. This is the only concrete binding here that owns a child binding.
 * setContainedBinding links that child to this binding, and invalidateAll, hasPendingBindings and
 * executeBindings each pass the call on to it. The parent gets a local field count of 1, where the
 * other concrete bindings pass 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressListBinding extends ListScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // the progress layout is included at index 1
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits under the view in slot 0. Its layout name, target slot 1 and layout
        // resource number are given as parallel arrays with one entry each.
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress"},
            new int[] {1},
            new int[] {2131624132});
        // Slot 1 is taken by the include, so the listed ids start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427970, 2);
        sViewsWithIds.put(2131427994, 3);
        sViewsWithIds.put(2131428018, 4);
        sViewsWithIds.put(2131428055, 5);
        sViewsWithIds.put(2131428049, 6);
        sViewsWithIds.put(2131428051, 7);
        sViewsWithIds.put(2131428323, 8);
        sViewsWithIds.put(2131428324, 9);
        sViewsWithIds.put(2131427815, 10);
        sViewsWithIds.put(2131427435, 11);
        sViewsWithIds.put(2131427481, 12);
        sViewsWithIds.put(2131427456, 13);
        sViewsWithIds.put(2131427442, 14);
    }

    public ProgressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the include at 1 and the ids at 2 to 14, which matches the
        // size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed to the parent as a constructor argument, so no private root field is
        // kept here. bindings[1] is cast to the included layout's binding type, not to a view.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , null
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (LayoutProgressBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]);
        // The root's layout tag is cleared through the inherited rootLayout field.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the progress binding, so a rebind the child requests
        // goes through this binding.
        setContainedBinding(this.progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, not the 0x1 used by the sibling bindings with no local fields.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full invalidation also redoes the
        // progress layout.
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
        // Pending work in the include counts as pending for this binding even when its own flag is
        // zero.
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
        // The flag is cleared first, and then the included binding runs its own rebind as part of
        // this one.
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
