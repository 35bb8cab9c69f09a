/*
 * Fills OrderDetailBinding for a layout with a NestedScrollView root. mapBindings walks the tree
 * into 21 slots: slot 0 comes from the root's binding tag and slots 1 to 20 come from viewIdMap.
 * The constructor passes the slots to the parent in the parent's own parameter order. With no
 * variables or observed fields, invalidateAll only raises a dirty flag and requests a rebind, and
 * executeBindings lowers the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class OrderDetailBindingImpl2 extends OrderDetailBinding {

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

    public OrderDetailBindingImpl2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, bindingInfo, viewIdMap));

    }

    /**
     * Worked mapping: the view whose id maps to 18 becomes submitButton and the one mapped to 19
     * becomes headerText. Slot 2 becomes guidelineOne and slot 5 becomes guidelineTwo. Both are
     * Guideline, so swapping their indices would compile but bind the wrong view.
     */
    private OrderDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // this layout variant has no views for the fifth and sixth guideline
        super(bindingComponent, root, 0, (MaterialButton) bindings[18], (MaterialTextView) bindings[19], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[12], (Guideline) bindings[2], (Guideline) bindings[5], (Guideline) bindings[3], (Guideline) bindings[8], null, null, (Guideline) bindings[4], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[11], (RecyclerView) bindings[17], (AppCompatImageView) bindings[10], (NestedScrollView) bindings[0], (ConstraintLayout) bindings[7], (AppCompatImageButton) bindings[16], (MaterialTextView) bindings[15], (MaterialTextView) bindings[6]);

        // scrollView was assigned by the parent constructor from slot 0, so its tag can only be
        // cleared after super returns.
        this.scrollView.setTag(null);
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

            dirtyFlags = 0L;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // True while dirtyFlags is nonzero, from construction (-1L, then 1L) until
            // executeBindings resets it to zero.
            if (dirtyFlags != 0L) return true;

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            dirtyFlags = 1L;

        }

        requestRebind();

    }

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        // Slot 1, the ConstraintLayout, also comes through this map, so slot 0 is the only slot
        // that relies on a binding tag.
        viewIdMap.put(2131427671, 1);
        viewIdMap.put(2131427973, 2);
        viewIdMap.put(2131427994, 3);
        viewIdMap.put(2131428016, 4);
        viewIdMap.put(2131427982, 5);
        viewIdMap.put(2131429012, 6);
        viewIdMap.put(2131428811, 7);
        viewIdMap.put(2131427992, 8);
        viewIdMap.put(2131428573, 9);
        viewIdMap.put(2131428576, 10);
        viewIdMap.put(2131428574, 11);
        viewIdMap.put(2131427784, 12);
        viewIdMap.put(2131427781, 13);
        viewIdMap.put(2131427783, 14);
        viewIdMap.put(2131428877, 15);
        viewIdMap.put(2131428875, 16);
        viewIdMap.put(2131428575, 17);
        viewIdMap.put(2131427463, 18);
        viewIdMap.put(2131427670, 19);
        viewIdMap.put(2131428425, 20);

    }

}
