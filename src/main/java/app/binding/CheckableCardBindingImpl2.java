/*
 * Wires ChoiceGroupBinding the same way as CheckableCardBindingImpl, with identical slot casts and
 * viewIdMap entries. An eight-slot mapBindings pass runs over a MaterialCardView root, and the
 * slots are handed to the parent. invalidateAll raises a dirty flag and executeBindings lowers it,
 * with no view updates in between.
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

public class CheckableCardBindingImpl2 extends ChoiceGroupBinding {

    private final MaterialCardView cardView;

    /**
     * With -1L the binding reads as pending from construction until the first executeBindings. The
     * constructor's invalidateAll replaces it with 1L, which is still nonzero.
     */
    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

    public CheckableCardBindingImpl2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, bindingInfo, viewIdMap));

    }

    private CheckableCardBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots 1 and 2 are both cast to Guideline, so swapping these two indices would still
        // compile but would hand the parent the wrong guideline.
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

        // requestRebind schedules executeBindings rather than running it here, so the flag set
        // above stays nonzero until that pass runs.
        requestRebind();

    }

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        // Keys are view ids and values are slot indices. Slot 0 is absent because the card root is
        // found through its binding tag.
        viewIdMap.put(2131427968, 1);
        viewIdMap.put(2131428016, 2);
        viewIdMap.put(2131428558, 3);
        viewIdMap.put(2131429009, 4);
        viewIdMap.put(2131428554, 5);
        viewIdMap.put(2131428556, 6);
        viewIdMap.put(2131428557, 7);

    }

}
