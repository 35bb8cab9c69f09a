/*
 * Fills OrderSummaryBinding3 for a layout whose card root and inner ConstraintLayout each hold an
 * include. mapBindings walks 13 slots: slots 0 and 1 come from binding tags, slots 2 and 3 are the
 * child bindings of the includes listed in bindingInfo, and slots 4 to 12 come from viewIdMap.
 * Both children are registered with setContainedBinding and are invalidated, executed and polled
 * together with this binding, so a rebind here also rebinds both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class OrderSummaryBindingImpl extends OrderSummaryBinding3 {

    private static final ViewDataBinding.IncludedLayouts bindingInfo;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {

        bindingInfo = new ViewDataBinding.IncludedLayouts(13);

        // the card holds the progress overlay, the inner layout holds the invoice content
        bindingInfo.setIncludes(0, new String[]{"layout_progress"}, new int[]{3}, new int[]{2131624132});
        bindingInfo.setIncludes(1, new String[]{"content_invoice"}, new int[]{2}, new int[]{2131624007});

    }

    private final RoundedTopMaterialCardView cardView;

    public OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, bindingInfo, viewIdMap));

    }

    private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slot 2, the content_invoice include, goes into progressLayout, and slot 3, the
        // layout_progress include, goes into contentLayout. The field names therefore run opposite
        // to the layouts they hold.
        super(bindingComponent, root, 2, (Barrier) bindings[10], (MaterialButton) bindings[11], (Guideline) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (AppCompatImageButton) bindings[8], (AppCompatImageView) bindings[9], (MaterialTextView) bindings[7], (AddressFormBinding2) bindings[2], (ProgressContainerBinding) bindings[3], (MaterialButton) bindings[12]);

        // Makes this binding the child's container, so rebind requests from the child are routed
        // through this binding.
        setContainedBinding(progressLayout);
        this.cardView = (RoundedTopMaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(contentLayout);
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

        // The children run after this binding's own flag is cleared, progressLayout first.
        executeBindingsOn(progressLayout);
        executeBindingsOn(contentLayout);

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) return true;

        }

        // A pending child keeps the whole binding pending even after this binding's own flag is
        // zero.
        if (progressLayout.hasPendingBindings()) return true;
        if (contentLayout.hasPendingBindings()) return true;

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // The value is 4L rather than 1L, but only zero versus nonzero is read, so any nonzero
            // value marks the binding pending.
            dirtyFlags = 4L;

        }

        progressLayout.invalidateAll();
        contentLayout.invalidateAll();

        // Requested after both children are invalidated, so the rebind pass finds all three
        // bindings marked.
        requestRebind();

    }

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(2131427968, 4);
        viewIdMap.put(2131427994, 5);
        viewIdMap.put(2131428016, 6);
        viewIdMap.put(2131428055, 7);
        viewIdMap.put(2131428049, 8);
        viewIdMap.put(2131428050, 9);
        viewIdMap.put(2131427571, 10);
        viewIdMap.put(2131427718, 11);
        viewIdMap.put(2131428728, 12);

    }

}
