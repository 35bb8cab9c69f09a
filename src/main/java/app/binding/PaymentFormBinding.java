/*
 * Binds a 31-view payment form, with a nested progress layout, to the fields of
 * EditorScreenBinding. mapBindings returns an array with the root at index 0, the included
 * layout_progress binding at 1 and the views from sViewsWithIds at 2 to 30; the constructor casts
 * them into the base constructor and keeps the include in progressLayout. The single dirty flag is
 * guarded by the instance lock, and rebinding, pending checks and invalidation all extend to
 * progressLayout so the nested layout never lags behind this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class PaymentFormBinding extends EditorScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Included progress binding from bindings[1]; invalidateAll dereferences it, so it is assigned
     * before that call.
     */
    private final LayoutProgressBinding progressLayout;
    private long mDirtyFlags = -1L;

    static  {
        // 31 matches the array length given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The root, index 0, contains one layout_progress include whose binding goes to index 1.
        sIncludes.setIncludes(
                0
                , new String[] {"layout_progress"}
                , new int[] {1}
                , new int[] {2131624132});
        sViewsWithIds = new SparseIntArray();
        // Index 2 becomes a Guideline in the base constructor's seventh slot, unlike
        // CheckoutFormBinding, which maps another id there and uses the sixth slot.
        sViewsWithIds.put(2131427973, 2);
        sViewsWithIds.put(2131428012, 3);
        sViewsWithIds.put(2131427519, 4);
        sViewsWithIds.put(2131427520, 5);
        sViewsWithIds.put(2131428828, 6);
        sViewsWithIds.put(2131428055, 7);
        sViewsWithIds.put(2131428049, 8);
        sViewsWithIds.put(2131428051, 9);
        sViewsWithIds.put(2131428310, 10);
        sViewsWithIds.put(2131428737, 11);
        sViewsWithIds.put(2131428740, 12);
        sViewsWithIds.put(2131427671, 13);
        sViewsWithIds.put(2131428178, 14);
        sViewsWithIds.put(2131428811, 15);
        sViewsWithIds.put(2131428023, 16);
        sViewsWithIds.put(2131428814, 17);
        sViewsWithIds.put(2131428812, 18);
        sViewsWithIds.put(2131428813, 19);
        sViewsWithIds.put(2131428818, 20);
        sViewsWithIds.put(2131427697, 21);
        sViewsWithIds.put(2131429036, 22);
        sViewsWithIds.put(2131429035, 23);
        sViewsWithIds.put(2131428409, 24);
        sViewsWithIds.put(2131428408, 25);
        sViewsWithIds.put(2131427942, 26);
        sViewsWithIds.put(2131428789, 27);
        sViewsWithIds.put(2131428925, 28);
        sViewsWithIds.put(2131428796, 29);
        sViewsWithIds.put(2131428793, 30);
    }


    public PaymentFormBinding(final DataBindingComponent bindingComponent, final View root) {
        // Slots 0 and 1 come from the root and the include table; 2 to 30 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PaymentFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Null fills the three slots this layout has no view for; the Guidelines from bindings[2]
        // and bindings[3] sit in the seventh and eighth slots.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (AppCompatImageButton) bindings[5], (ConstraintLayout) bindings[13]
                , (MaterialTextView) bindings[21], (MaterialTextView) bindings[26], null, (Guideline) bindings[2], (Guideline) bindings[3], null
                , (Guideline) bindings[16], null, (MaterialButton) bindings[8], (AppCompatImageButton) bindings[9]
                , (MaterialTextView) bindings[7], (AppCompatImageView) bindings[14], (FragmentContainerView) bindings[10]
                , (ConstraintLayout) bindings[0], (TextInputEditText) bindings[25], (TextInputLayout) bindings[24]
                , (ConstraintLayout) bindings[11], (NestedScrollView) bindings[12], (MaterialButton) bindings[27]
                , (MaterialTextView) bindings[30], (MaterialTextView) bindings[29], (ConstraintLayout) bindings[15]
                , (MaterialButton) bindings[18], (MaterialButton) bindings[19], (MaterialTextView) bindings[17], (MaterialButton) bindings[20]
                , (AppCompatSpinner) bindings[6], (MaterialTextView) bindings[28], (TextInputEditText) bindings[23]
                , (TextInputLayout) bindings[22]
        );
        this.progressLayout = (LayoutProgressBinding) bindings[1];
        // Makes progressLayout a child of this binding so that its rebind requests are routed
        // through this one.
        this.setContainedBinding(progressLayout);
        // contentLayout is inherited; its mapping tag is removed after lookup.
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // Runs last since it calls invalidateAll on progressLayout, which must be set by now.
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever reported, so observation never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so a new invalidation during that pass is not lost.
            this.mDirtyFlags = 0L;
        }
        // Forces the included binding's pending work to run immediately.
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // The include is checked after the lock is released.
        return progressLayout.hasPendingBindings() || false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Marks the include dirty too; the requested rebind then covers both.
        this.progressLayout.invalidateAll();
        this.requestRebind();
    }
}
