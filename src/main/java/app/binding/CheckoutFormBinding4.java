/*
 * Binds the checkout form variant whose view tree maps into 52 slots. The root ConstraintLayout is
 * at 0, the inner container at 1, two included layouts at 2 and 3, and views found by ID at 4
 * through 51. The constructor casts each slot into FormScreenBinding's constructor and adopts the
 * two includes as children. Rebind, pending checks and invalidation are forwarded to those
 * children. The ID-mapped views use one slot fewer than in CheckoutFormAltBinding, so the slot
 * numbers from 17 onward sit one lower.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckoutFormBinding4 extends FormScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so hasPendingBindings returns true until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    static {
        // Sized to 52 to match the count given to mapBindings; the two must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // Both includes sit inside slot 1 and are paired by position with slots 2 and 3 and with
        // their layout resource ids.
        sIncludes.setIncludes(
                1,
                new String[]{"content_consent", "content_social_type"},
                new int[]{2, 3},
                new int[]{2131624002, 2131624017});
        // The ID-to-slot entries fill 4 through 51 contiguously. A new entry needs the next free
        // slot and a matching rise in the array size.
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
        sViewsWithIds.put(2131428043, 17);
        sViewsWithIds.put(2131427811, 18);
        sViewsWithIds.put(2131427813, 19);
        sViewsWithIds.put(2131427918, 20);
        sViewsWithIds.put(2131427917, 21);
        sViewsWithIds.put(2131428141, 22);
        sViewsWithIds.put(2131428140, 23);
        sViewsWithIds.put(2131427543, 24);
        sViewsWithIds.put(2131427542, 25);
        sViewsWithIds.put(2131427683, 26);
        sViewsWithIds.put(2131427681, 27);
        sViewsWithIds.put(2131428162, 28);
        sViewsWithIds.put(2131427682, 29);
        sViewsWithIds.put(2131427684, 30);
        sViewsWithIds.put(2131428254, 31);
        sViewsWithIds.put(2131428253, 32);
        sViewsWithIds.put(2131428255, 33);
        sViewsWithIds.put(2131427604, 34);
        sViewsWithIds.put(2131427711, 35);
        sViewsWithIds.put(2131427710, 36);
        sViewsWithIds.put(2131427823, 37);
        sViewsWithIds.put(2131427822, 38);
        sViewsWithIds.put(2131427697, 39);
        sViewsWithIds.put(2131427696, 40);
        sViewsWithIds.put(2131428348, 41);
        sViewsWithIds.put(2131428347, 42);
        sViewsWithIds.put(2131428318, 43);
        sViewsWithIds.put(2131428317, 44);
        sViewsWithIds.put(2131428320, 45);
        sViewsWithIds.put(2131428319, 46);
        sViewsWithIds.put(2131427921, 47);
        sViewsWithIds.put(2131428759, 48);
        sViewsWithIds.put(2131428952, 49);
        sViewsWithIds.put(2131428792, 50);
        sViewsWithIds.put(2131428727, 51);
    }
    public CheckoutFormBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor relies on the 52-slot array filled here in a single walk of the
        // view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private CheckoutFormBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FormScreenBinding's parameter order by position. Local field count
        // 2 covers the two included bindings, which arrive as a BasketFragmentBinding from slot 2
        // and a GuidedTextBinding from slot 3.
        super(bindingComponent, root, 2
                , (com.google.android.material.textfield.TextInputEditText) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[34]
                , (app.binding.BasketFragmentBinding) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (com.google.android.material.textview.MaterialTextView) bindings[30]
                , (com.google.android.material.card.MaterialCardView) bindings[40]
                , (com.google.android.material.textview.MaterialTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[47]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputEditText) bindings[32]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (android.widget.TextView) bindings[33]
                , (com.google.android.material.textfield.TextInputEditText) bindings[44]
                , (com.google.android.material.textfield.TextInputLayout) bindings[43]
                , (com.google.android.material.textfield.TextInputEditText) bindings[46]
                , (com.google.android.material.textfield.TextInputLayout) bindings[45]
                , (com.google.android.material.textfield.TextInputEditText) bindings[42]
                , (com.google.android.material.textfield.TextInputLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[51]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[48]
                , (com.google.android.material.button.MaterialButton) bindings[50]
                , (app.binding.GuidedTextBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[49]
                );
        // Adopting the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.includedHeader);
        // Slot 1 is the inner container that hosts both includes, and it is held locally because
        // the base class has no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this. mboundView0.setTag(null);
        // The tag is cleared on the container as well, which frees the view's tag after mapping.
        this.formContainer.setTag(null);
        setContainedBinding(this.includedFooter);
        setRootTag(root);
        // Scheduled only after the includes are adopted and the root is tagged, so the first
        // rebind can reach everything.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so an observed field cannot make this binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock before running the children keeps an invalidation made during
        // the run.
        synchronized(this) {
            // reset
            this.dirtyFlags = 0;
        }
        // All binding work belongs to the included layouts, so this step only forwards to them.
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flag needs the lock; the includes guard their own state.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns as soon as either child reports pending work.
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
            // 0x4 equals 1 shifted left by the local field count of 2, which places the
            // full-invalidate bit above the per-field bits.
            this.dirtyFlags = 0x4L;
        }
        // The includes are invalidated together with this binding, so both are refreshed on the
        // next pass.
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        // Schedules a single rebind for this binding and its children.
        requestRebind();
    }

}
