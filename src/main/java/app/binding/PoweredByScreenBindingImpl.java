/*
 * Concrete MainLayoutBinding for a screen that embeds one child layout: mapBindings fills
 * twenty-two slots, and slot 2 holds the child IconLabelBinding that becomes poweredByGoogle.
 * Parent and child are kept in step, because invalidateAll, hasPendingBindings and executeBindings
 * each pass on to the child after handling the parent's own dirtyFlags, so one rebind pass covers
 * both. No bound expressions exist, so a pass only clears flags here and runs the child's pending
 * work.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class PoweredByScreenBindingImpl extends MainLayoutBinding {

    /**
     * Sized 22 like the bindings array; only index 1 receives include data, in the static block
     * below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Declares that the view in slot 1 holds one included layout, named as given, whose
        // binding goes into slot 2 and whose layout resource is the given id; mapBindings then
        // builds a child binding for slot 2 instead of storing a plain view.
        includedLayouts.setIncludes(1, new String[]{"view_powered_by_google"}, new int[]{2}, new int[]{2131624283});
        viewIdToIndex.put(2131427968, 3);
        viewIdToIndex.put(2131428016, 4);
        viewIdToIndex.put(2131427969, 5);
        viewIdToIndex.put(2131428017, 6);
        viewIdToIndex.put(2131427974, 7);
        viewIdToIndex.put(2131428177, 8);
        viewIdToIndex.put(2131428745, 9);
        viewIdToIndex.put(2131428744, 10);
        viewIdToIndex.put(2131428191, 11);
        viewIdToIndex.put(2131428028, 12);
        viewIdToIndex.put(2131427912, 13);
        viewIdToIndex.put(2131427911, 14);
        viewIdToIndex.put(2131428964, 15);
        viewIdToIndex.put(2131428881, 16);
        viewIdToIndex.put(2131428443, 17);
        viewIdToIndex.put(2131427646, 18);
        viewIdToIndex.put(2131427993, 19);
        viewIdToIndex.put(2131427650, 20);
        viewIdToIndex.put(2131427647, 21);
    }

    public PoweredByScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the highest slot in viewIdToIndex (21) plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIdToIndex));
    }
    private PoweredByScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, unlike the sibling implementations that pass 0; slot
        // 2 arrives already as an IconLabelBinding because of the include declared above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (app.binding.IconLabelBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        this.rootLayout.setTag(null);
        // Registers this binding as the child's container, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.poweredByGoogle);
        // The view holding the include also has its tag cleared.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Called last, so the child reference is set before invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1: the one local field passed to super takes bit 0x1,
                // leaving 0x2 to mark a full invalidation.
                dirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both are rebuilt in the next pass.
        poweredByGoogle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a child with pending work makes the parent report pending as
        // well.
        if (poweredByGoogle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Parent flags are cleared before the child runs.
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass rather than in a separate one.
        androidx.databinding.ViewDataBinding.executeBindingsOn(poweredByGoogle);
    }
}
