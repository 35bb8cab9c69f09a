/*
 * Builds a ListScreenBinding for a list layout that includes a progress layout. mapBindings
 * returns fifteen slots: slot 0 is the root, slot 1 is the included binding, and slots 2 to 14
 * come from viewsWithIds. The included binding is registered as contained, and every invalidate,
 * pending check and execute is passed on to it. As a result, the pair counts as up to date only
 * when both sides are clean.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ListWithProgressBinding extends ListScreenBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Fifteen slots in total. The include entry says the root, at index 0, contains a layout
        // named layout_progress whose binding is stored in slot 1; the constructor casts that slot
        // to LayoutProgressBinding.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(
                0, new String[]{"layout_progress"}, new int[]{1},
                new int[]{2131624132});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131427970, 2);
        viewsWithIds.put(2131427994, 3);
        viewsWithIds.put(2131428018, 4);
        viewsWithIds.put(2131428055, 5);
        viewsWithIds.put(2131428049, 6);
        viewsWithIds.put(2131428051, 7);
        viewsWithIds.put(2131428323, 8);
        viewsWithIds.put(2131428324, 9);
        viewsWithIds.put(2131427815, 10);
        viewsWithIds.put(2131427435, 11);
        viewsWithIds.put(2131427481, 12);
        viewsWithIds.put(2131427456, 13);
        viewsWithIds.put(2131427442, 14);
    }

    /**
     * All bits set at first, then 2 after the constructor's invalidateAll; any nonzero value
     * counts as pending.
     */
    private long dirtyFlags = -1L;

    public ListWithProgressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, includes, viewsWithIds));
    }

    private ListWithProgressBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // One local field is declared, unlike the classes without includes, which pass 0. Two
        // guidelines receive null because no slot supplies them, so those inherited fields stay
        // null.
        super(bindingComponent, view, 1
                , (MaterialTextView) objects[11]
                , (MaterialButton) objects[14]
                , (RecyclerView) objects[13]
                , (AppCompatImageView) objects[12]
                , (ConstraintLayout) objects[0]
                , (AppCompatImageView) objects[10]
                , (Guideline) objects[2]
                , (Guideline) null
                , (Guideline) objects[3]
                , (Guideline) objects[4]
                , (Guideline) null
                , (MaterialButton) objects[6]
                , (AppCompatImageButton) objects[7]
                , (MaterialTextView) objects[5]
                , (LayoutProgressBinding) objects[1]
                , (ConstraintLayout) objects[8]
                , (MaterialTextView) objects[9]
        );
        this.rootLayout.setTag(null);
        // Links the included binding to this one before setRootTag and invalidateAll, so the first
        // invalidation already reaches a linked child.
        setContainedBinding(this.progressInclude);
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
        // The local flag is cleared first and the included binding executed after it, so a rebind
        // request from the child during its execution finds the parent clean and can schedule a
        // new pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(progressInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        progressInclude.invalidateAll();
        requestRebind();
    }
}
