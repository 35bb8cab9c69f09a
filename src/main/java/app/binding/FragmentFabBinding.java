/*
 * Concrete binding for the floating action button layout. It maps five view IDs to slots 1 to 5 of
 * a six-slot array, casts them into the ContentFabBinding fields, and keeps slot 0 as the root
 * container. With no variables and no observed fields, the only state is dirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the object's
 * lock.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFabBinding extends ContentFabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers here decide the constructor casts. For example, ID 2131427959 goes to slot
        // 5, which is passed as the button.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131427615, 1);
        viewsWithIds.put(2131428546, 2);
        viewsWithIds.put(2131428551, 3);
        viewsWithIds.put(2131428545, 4);
        viewsWithIds.put(2131427959, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    /**
     * Arguments follow the base constructor order, not slot order: slot 1 is the fab, slot 5 the
     * button, slot 4 the message, slot 2 the image and slot 3 the caption.
     */
    private FragmentFabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root container once it has been found.
        this.mboundView0.setTag(null);
        // Lets a later lookup on root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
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
    }

    /**
     * All bits stay set until the constructor's invalidateAll lowers the value to 0x1.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
