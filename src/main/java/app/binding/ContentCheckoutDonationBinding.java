/*
 * Concrete binding for the donation section. One mapBindings pass finds the root and six views,
 * and all seven go to ProfileBinding's constructor. Nothing is bound from data, so the only state
 * is a dirty flag. Construction and invalidateAll set it, requestRebind schedules a pass, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the checkout donation section (content_checkout_donation), included in the checkout
 * as a ProfileBinding: a card with an image, title, subtitle and the list of donation options.
 */
public class ContentCheckoutDonationBinding extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's number is its slot in the array mapBindings returns, with slot 0 being the
        // root, and the constructor casts slot by slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavebex.dominos.R.id.cardView, 1);
        sViewsWithIds.put(com.quavebex.dominos.R.id.imageView, 2);
        sViewsWithIds.put(com.quavebex.dominos.R.id.titleText, 3);
        sViewsWithIds.put(com.quavebex.dominos.R.id.subtitleText, 4);
        sViewsWithIds.put(com.quavebex.dominos.R.id.guideline, 5);
        sViewsWithIds.put(com.quavebex.dominos.R.id.recyclerView, 6);
    }

    /**
     * -1 has every bit set, so a new binding reports pending bindings until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ContentCheckoutDonationBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContentCheckoutDonationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields because nothing is observed. Arguments follow ProfileBinding's
        // parameter order, not slot order, so slot 2 comes before slot 6 and the root, slot 0,
        // comes near the end.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (RecyclerView) bindings[6]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (Guideline) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (MaterialCardView) bindings[1]);
        this.contentLayout.setTag(null);
        // Tags the root with this binding so a later bind on that view finds it.
        setRootTag(root);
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until the next executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit, which is enough for hasPendingBindings to report true, then asks
            // for a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
