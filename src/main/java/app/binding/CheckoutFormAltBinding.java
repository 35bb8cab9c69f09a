/*
 * Binds the alternative checkout form layout, whose view tree is mapped into 53 slots. The root
 * ConstraintLayout is at index 0 and the inner container is at index 1, which hosts two included
 * layouts at slots 2 and 3. Slots 4 through 52 hold views found by ID. The constructor passes
 * every slot, cast to its widget type, to FormScreenBinding, and then adopts the two included
 * bindings as children. executeBindings, hasPendingBindings and invalidateAll set no values of
 * their own and forward to those children. Its dirty flag shares the same lock-guarded protocol as
 * the other bindings here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckoutFormAltBinding extends FormScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit starts set, so the form counts as dirty until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    static {
        // The size 53 must equal the count passed to mapBindings, or the include and ID slots
        // would not line up.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // The two includes sit inside the view at slot 1, and the two layout names pair by
        // position with slots 2 and 3 and with the two layout resource ids.
        sIncludes.setIncludes(
                1,
                new String[]{"content_consent", "content_social_type"},
                new int[]{2, 3},
                new int[]{2131624002, 2131624017});
        // Each entry maps a view ID to its slot, and the slots run 4 to 52 in order with no gaps.
        // Any added ID must take a fresh slot and raise the array size above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427994, 4);
        sViewsWithIds.put(2131427967, 5);
        sViewsWithIds.put(2131428015, 6);
        sViewsWithIds.put(2131428740, 7);
        sViewsWithIds.put(2131428044, 8);
        sViewsWithIds.put(2131427966, 9);
        sViewsWithIds.put(2131427973, 10);
        sViewsWithIds.put(2131428016, 11);
        sViewsWithIds.put(2131427664, 12);
        sViewsWithIds.put(2131427603, 13);
        sViewsWithIds.put(2131428424, 14);
        sViewsWithIds.put(2131428423, 15);
        sViewsWithIds.put(2131428099, 16);
        sViewsWithIds.put(2131427979, 17);
        sViewsWithIds.put(2131428043, 18);
        sViewsWithIds.put(2131427811, 19);
        sViewsWithIds.put(2131427813, 20);
        sViewsWithIds.put(2131427918, 21);
        sViewsWithIds.put(2131427917, 22);
        sViewsWithIds.put(2131428141, 23);
        sViewsWithIds.put(2131428140, 24);
        sViewsWithIds.put(2131427543, 25);
        sViewsWithIds.put(2131427542, 26);
        sViewsWithIds.put(2131427683, 27);
        sViewsWithIds.put(2131427681, 28);
        sViewsWithIds.put(2131428162, 29);
        sViewsWithIds.put(2131427682, 30);
        sViewsWithIds.put(2131427684, 31);
        sViewsWithIds.put(2131428254, 32);
        sViewsWithIds.put(2131428253, 33);
        sViewsWithIds.put(2131428255, 34);
        sViewsWithIds.put(2131427604, 35);
        sViewsWithIds.put(2131427711, 36);
        sViewsWithIds.put(2131427710, 37);
        sViewsWithIds.put(2131427823, 38);
        sViewsWithIds.put(2131427822, 39);
        sViewsWithIds.put(2131427697, 40);
        sViewsWithIds.put(2131427696, 41);
        sViewsWithIds.put(2131428348, 42);
        sViewsWithIds.put(2131428347, 43);
        sViewsWithIds.put(2131428318, 44);
        sViewsWithIds.put(2131428317, 45);
        sViewsWithIds.put(2131428320, 46);
        sViewsWithIds.put(2131428319, 47);
        sViewsWithIds.put(2131427921, 48);
        sViewsWithIds.put(2131428759, 49);
        sViewsWithIds.put(2131428952, 50);
        sViewsWithIds.put(2131428792, 51);
        sViewsWithIds.put(2131428727, 52);
    }
    public CheckoutFormAltBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 53-slot array that the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private CheckoutFormAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match FormScreenBinding's constructor parameters
        // exactly, because each cast picks a slot by index. The local field count 2 matches the
        // two included bindings. For example, slot 2 is passed as a BasketFragmentBinding and slot
        // 3 as a GuidedTextBinding.
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[35]
                , (app.binding.BasketFragmentBinding) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (com.google.android.material.textview.MaterialTextView) bindings[31]
                , (com.google.android.material.card.MaterialCardView) bindings[41]
                , (com.google.android.material.textview.MaterialTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[48]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[29]
                , (com.google.android.material.textfield.TextInputEditText) bindings[33]
                , (com.google.android.material.textfield.TextInputLayout) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (com.google.android.material.textfield.TextInputEditText) bindings[45]
                , (com.google.android.material.textfield.TextInputLayout) bindings[44]
                , (com.google.android.material.textfield.TextInputEditText) bindings[47]
                , (com.google.android.material.textfield.TextInputLayout) bindings[46]
                , (com.google.android.material.textfield.TextInputEditText) bindings[43]
                , (com.google.android.material.textfield.TextInputLayout) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[52]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[49]
                , (com.google.android.material.button.MaterialButton) bindings[51]
                , (app.binding.GuidedTextBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[50]
                );
        // Registering each included binding as contained makes its rebind requests pass through
        // this binding.
        setContainedBinding(this.includedHeader);
        // The inner container at slot 1 is kept here because FormScreenBinding takes no parameter
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this. mboundView0.setTag(null);
        // Like the inner container's tag just above, this tag is cleared so that the view's tag
        // slot is free after mapping.
        this.formContainer.setTag(null);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        // Called last so that both includes are adopted and the root is tagged before the first
        // rebind is scheduled.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is accepted as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in either observed field never marks this binding dirty
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the lock before the children run, so a concurrent
        // invalidateAll that sets it again is not lost.
        synchronized(this) {
            // reset
            this.dirtyFlags = 0;
        }
        // Runs the children's pending bindings, because this class has no values of its own to
        // apply.
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flag is read under the lock; each child checks its own state.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first child with pending work, so the header is asked before the
        // footer.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit just above the two local field bits (1 shifted left by 2), and it
            // marks the whole binding as dirty.
            this.dirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so a full rebind refreshes the included layouts as well
        // as this one.
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        // Schedules a rebind instead of running executeBindings right away.
        requestRebind();
    }

}
