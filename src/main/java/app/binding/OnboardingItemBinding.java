/*
 * Concrete onboarding binding that maps the inflated tree into eight slots and hands seven views
 * to OnboardingBinding's constructor. Only the top and bottom guidelines are mapped, so startGuide
 * and endGuide are null on this binding and code using it must not dereference them. It binds no
 * variables and observes no fields, so its rebind cycle only sets, clears and reads a dirty flag
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class OnboardingItemBinding extends OnboardingBinding {


    /**
     * No included layouts, so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Ids map to slots 1 through 7. Slot 0 is the root ConstraintLayout.
        sparseIntArray.put(2131427973, 1);
        viewIdMap.put(2131428012, 2);
        viewIdMap.put(2131428050, 3);
        viewIdMap.put(2131428055, 4);
        viewIdMap.put(2131428049, 5);
        viewIdMap.put(2131428342, 6);
        viewIdMap.put(2131428142, 7);
    }


    private long dirtyFlags;


    @NonNull
    private final ConstraintLayout rootLayout;

    public OnboardingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 slots: the root at 0 and the seven viewIdMap ids at 1 through 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIdMap));
    }

    private OnboardingItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes topGuide and slot 2 becomes bottomGuide. Slots 7 and 6 go to
        // primaryButton and secondaryButton, the reverse of their numbering.
        super(bindingComponent, view, 0, (Guideline) objArr[1], null, null, (Guideline) objArr[2], (AppCompatImageButton) objArr[5], (AppCompatImageView) objArr[3], (MaterialTextView) objArr[4], (MaterialButton) objArr[7], (MaterialButton) objArr[6]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];

        this.rootLayout = constraintLayout;
        // The root's tag is reset once its slot has been read.
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag completes the pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 shifted left by the field count of 0 passed to the parent.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
