/*
 * Builds the ChoiceGroupBinding view references for a MaterialCardView layout. mapBindings fills
 * eight slots: slot 0 is the card root and slots 1 through 7 come from viewIdMap. The constructor
 * passes the slots to the parent in the parent's parameter order. invalidateAll then schedules a
 * rebind, but executeBindings only clears the dirty flag, because no variables or observed fields
 * exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CheckableCardBindingImpl extends ChoiceGroupBinding {

    private final MaterialCardView cardView;

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

    public CheckableCardBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, bindingInfo, viewIdMap));

    }

    private CheckableCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The parent's parameter order is two guidelines (slots 1 and 2), three checked text views
        // (slots 5, 6 and 7), the text view (slot 3) and the image button (slot 4). Each cast
        // throws ClassCastException if the mapped view has another type.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (Guideline) bindings[2], (AppCompatCheckedTextView) bindings[5], (AppCompatCheckedTextView) bindings[6], (AppCompatCheckedTextView) bindings[7], (MaterialTextView) bindings[3], (AppCompatImageButton) bindings[4]);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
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

            // Clearing to zero is what makes hasPendingBindings return false once a rebind has
            // run.
            dirtyFlags = 0L;

        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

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

        viewIdMap.put(2131427968, 1);
        viewIdMap.put(2131428016, 2);
        viewIdMap.put(2131428558, 3);
        viewIdMap.put(2131429009, 4);
        viewIdMap.put(2131428554, 5);
        viewIdMap.put(2131428556, 6);
        viewIdMap.put(2131428557, 7);

    }

}
