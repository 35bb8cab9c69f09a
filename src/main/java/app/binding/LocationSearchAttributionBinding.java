/*
 * Concrete location search binding whose layout nests one included layout, exposed as the
 * attribution IconLabelBinding. Construction maps the view tree into ten slots, passes them to
 * LocationSearchBinding's constructor and registers the nested binding as contained. Every later
 * call also reaches the nested binding. invalidateAll invalidates it too, executeBindings runs its
 * pending work after clearing the local flag, and hasPendingBindings is true if either binding has
 * work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class LocationSearchAttributionBinding extends LocationSearchBinding {


    /**
     * Describes the include: which slot hosts it, which slot it fills and which layout it
     * inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to 10, one entry per slot of the array that mapBindings fills.
        ViewDataBinding.IncludedLayouts bindVar = new ViewDataBinding.IncludedLayouts(10);
        includes = bindVar;
        // Inside the view at slot 0 (the root), one include takes slot 1 and is inflated from the
        // given layout resource.
        bindVar.setIncludes(0, new String[]{"view_powered_by_google"}, new int[]{1}, new int[]{2131624283});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Plain views take slots 2 to 9, after the root and the include.
        sparseIntArray.put(2131427968, 2);
        viewIdMap.put(2131428016, 3);
        viewIdMap.put(2131427519, 4);
        viewIdMap.put(2131428055, 5);
        viewIdMap.put(2131428049, 6);
        viewIdMap.put(2131428745, 7);
        viewIdMap.put(2131428744, 8);
        viewIdMap.put(2131428028, 9);
    }


    private long dirtyFlags;


    @NonNull
    private final ConstraintLayout rootLayout;

    public LocationSearchAttributionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 10 slots: root at 0, include at 1, mapped views at 2 to 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIdMap));
    }

    private LocationSearchAttributionBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes 1 as the field count, unlike the zero-count bindings. Slot 1 arrives as the
        // IconLabelBinding that fills attribution.
        super(bindingComponent, view, 1, (AppCompatImageButton) objArr[4], (Guideline) objArr[2], (Guideline) objArr[3], (IconLabelBinding) objArr[1], (RecyclerView) objArr[9], (AppCompatImageButton) objArr[6], (MaterialTextView) objArr[5], (TextInputEditText) objArr[8], (TextInputLayout) objArr[7]);
        this.dirtyFlags = -1;
        // Must come after super, because attribution is assigned only by the parent constructor.
        setContainedBinding(this.attribution);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];

        this.rootLayout = constraintLayout;
        // The root's tag is reset once its slot has been read.
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock, but the nested binding runs outside it.
            this.dirtyFlags = 0;
        }
        // Runs after the local flag is cleared, so the nested layout is brought up to date in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.attribution);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock and after the local flag, so a clean parent still reports
        // pending work held by the nested binding.
        if (this.attribution.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 1 shifted left by the field count 1 passed to the parent.
            this.dirtyFlags = 2;
        }
        // Marks the nested binding dirty as well, so the rebind requested below refreshes it too.
        this.attribution.invalidateAll();
        requestRebind();
    }
}
