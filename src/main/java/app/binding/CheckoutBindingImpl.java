/*
 * Binds a screen built from 29 mapped slots, fourteen of which are included layouts that carry
 * their own bindings. The constructor maps the tree, passes views and child bindings to
 * MainScreenBinding2, registers each child as contained and keeps three tagged containers of its
 * own. executeBindings(), hasPendingBindings() and invalidateAll() each handle this binding's own
 * dirty flag and then fan out to the same fourteen children. No field change can set that flag,
 * because onFieldChange() always returns false.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class CheckoutBindingImpl extends MainScreenBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdIndex;
    static {
        // 29 is the slot count. setIncludes records which slots hold included layouts, so that
        // mapBindings creates a child binding for each one instead of storing a plain view.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The two includes nested in the container at slot 1 land in slots 15 and 16, in the order
        // of the name array.
        includedLayouts.setIncludes(1, new String[]{"view_basket_btn", "layout_progress"},
                new int[]{15, 16}, new int[]{2131624279,
                2131624132});
        // The twelve includes nested in slot 2 take slots 3 to 14 in name-array order, so slot 3
        // holds the first name and slot 14 the last.
        includedLayouts.setIncludes(2, new String[]{"content_checkout_address", "content_checkout_coupons", "content_checkout_invoice", "content_checkout_basket", "content_swap_delivery_method", "content_checkout_suggestions", "content_checkout_donation", "content_contactless", "content_checkout_payment_options", "content_tip", "content_consent", "content_checkout_terms"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{2131623992, 2131623994, 2131623997, 2131623993, 2131624019, 2131623999, 2131623995, 2131624003,
                        2131623998, 2131624020, 2131624002, 2131624000});
        // Twelve id keys fill slots 17 to 28. Together with slots 0 to 2 for tagged containers and
        // 3 to 16 for includes, that gives 3 + 14 + 12 = 29 slots.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131427964, 17);
        viewIdIndex.put(2131428020, 18);
        viewIdIndex.put(2131428055, 19);
        viewIdIndex.put(2131428049, 20);
        viewIdIndex.put(2131428048, 21);
        viewIdIndex.put(2131428740, 22);
        viewIdIndex.put(2131427963, 23);
        viewIdIndex.put(2131428019, 24);
        viewIdIndex.put(2131428100, 25);
        viewIdIndex.put(2131427726, 26);
        viewIdIndex.put(2131428954, 27);
        viewIdIndex.put(2131428953, 28);
    }
    /**
     * Starts with all bits set so that everything counts as pending until the first executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    private final RoundedTopMaterialCardView topCard;
    private final ConstraintLayout contentLayout;
    private final ConstraintLayout footerLayout;

    public CheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewIdIndex));
    }
    private CheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 14 equals the number of included bindings. Arguments follow the
        // superclass parameter order rather than slot order, so slot 26 comes sixth and slot 12
        // last.
        super(bindingComponent, root, 14
                , (app.binding.InfoCardBinding) bindings[3]
                , (app.binding.ListCardBinding) bindings[6]
                , (app.binding.BasketFragmentBinding) bindings[13]
                , (app.binding.SwitchCardBinding) bindings[10]
                , (app.binding.SearchBarBinding) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[26]
                , (app.binding.ProfileBinding) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.constraintlayout.widget.Barrier) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (app.binding.SettingsBinding) bindings[5]
                , (app.binding.ProgressContainerBinding) bindings[16]
                , (app.binding.CardListBinding) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[22]
                , (app.binding.CardItemBinding3) bindings[15]
                , (app.binding.RecyclerListBinding) bindings[8]
                , (app.binding.SettingsItemBinding) bindings[7]
                , (app.binding.AbstractCheckBoxItemBinding) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[28]
                , (com.google.android.material.card.MaterialCardView) bindings[27]
                , (app.binding.ListCardBinding2) bindings[12]
                );
        // Each included binding is marked as contained by this one. Every registration finishes
        // before setRootTag and invalidateAll below, so the children are linked before the first
        // rebind is requested.
        this.setContainedBinding(header);
        this.setContainedBinding(footer);
        this.setContainedBinding(toolbar);
        this.setContainedBinding(searchBar);
        this.setContainedBinding(item);
        this.setContainedBinding(title);
        this.setContainedBinding(detail);
        // Slots 0 to 2 are tagged views that no superclass field covers, so they are kept here.
        // Each tag is cleared once mapBindings has used it to find the view.
        this.topCard = (com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView) bindings[0];
        this.topCard.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.setContainedBinding(progress);
        this.setContainedBinding(content);
        this.setContainedBinding(summary);
        this.setContainedBinding(action);
        this.setContainedBinding(price);
        this.setContainedBinding(checkBoxItem);
        this.setContainedBinding(badge);

        // Makes this binding retrievable from the root view through
        // DataBindingUtil.getBinding(root).
        setRootTag(root);
        // invalidateAll() dereferences all fourteen children, so every include must be present in
        // the inflated layout for construction to finish.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field means only invalidateAll() and the initial -1 can make
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock so a concurrent invalidateAll() or hasPendingBindings() sees a consistent value.
            mDirtyFlags = 0;
        }
        // Each child now runs its own pending bindings. The own flag was zeroed first, so an
        // invalidateAll() that arrives during this loop sets the flag again and the binding stays
        // pending.
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
        androidx.databinding.ViewDataBinding.executeBindingsOn(item);
        androidx.databinding.ViewDataBinding.executeBindingsOn(detail);
        androidx.databinding.ViewDataBinding.executeBindingsOn(footer);
        androidx.databinding.ViewDataBinding.executeBindingsOn(price);
        androidx.databinding.ViewDataBinding.executeBindingsOn(action);
        androidx.databinding.ViewDataBinding.executeBindingsOn(title);
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(content);
        androidx.databinding.ViewDataBinding.executeBindingsOn(badge);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(checkBoxItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(summary);
        androidx.databinding.ViewDataBinding.executeBindingsOn(progress);
    }
    @Override
    public boolean hasPendingBindings() {
        // The own flag is read under the lock. The children are then asked outside it, one at a
        // time, and the first that reports pending work ends the search with true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (item.hasPendingBindings()) {
            return true;
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (price.hasPendingBindings()) {
            return true;
        }
        if (action.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (badge.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (checkBoxItem.hasPendingBindings()) {
            return true;
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        // Reached only when this flag is zero and none of the fourteen children has pending
        // bindings.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is 1 << 14, the bit just above the fourteen local fields given to the
            // superclass. Any nonzero value counts as pending.
            mDirtyFlags = 16384;
        }
        // Children are invalidated after the own flag is set and before requestRebind(), so each
        // child is already dirty when the rebind runs.
        header.invalidateAll();
        item.invalidateAll();
        detail.invalidateAll();
        footer.invalidateAll();
        price.invalidateAll();
        action.invalidateAll();
        title.invalidateAll();
        searchBar.invalidateAll();
        content.invalidateAll();
        badge.invalidateAll();
        toolbar.invalidateAll();
        checkBoxItem.invalidateAll();
        summary.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }
}
