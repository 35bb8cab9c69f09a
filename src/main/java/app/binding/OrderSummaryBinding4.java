/*
 * Concrete binding that maps an eighteen-slot view tree and passes the views to its superclass
 * constructor in that constructor's parameter order. The tree has a scroll view at slot 0, a card
 * at slot 1 and sixteen further id-tagged views. Slot 2 is not passed as a raw view: when present,
 * TextGridBinding.bind wraps it so the nested layout gets its own binding object. There are no
 * variables or observed fields; the only state is dirtyFlags, shared by invalidateAll,
 * executeBindings and hasPendingBindings and always accessed under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class OrderSummaryBinding4 extends SettingsScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids map to slots 2 through 17; slots 0 and 1 are filled from tagged views instead.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 before the first invalidateAll, so a new binding reports pending work.
     */
    private long dirtyFlags = -1L;

    static {
        // view id -> index in the bindings array
        viewIds.put(2131428185, 2);
        viewIds.put(2131427973, 3);
        viewIds.put(2131428016, 4);
        viewIds.put(2131428039, 5);
        viewIds.put(2131428042, 6);
        viewIds.put(2131428043, 7);
        viewIds.put(2131428184, 8);
        viewIds.put(2131428992, 9);
        viewIds.put(2131427556, 10);
        viewIds.put(2131428787, 11);
        viewIds.put(2131428789, 12);
        viewIds.put(2131428794, 13);
        viewIds.put(2131427829, 14);
        viewIds.put(2131427661, 15);
        viewIds.put(2131427828, 16);
        viewIds.put(2131428931, 17);
    }

    public OrderSummaryBinding4(DataBindingComponent bindingComponent, View root) {
        // 18 is one more than the highest slot in viewIds, which is 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    private OrderSummaryBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is null when its view is absent from the layout; the conditional then passes null
        // instead of calling TextGridBinding.bind. The five guidelines are slots 3 to 7 in order,
        // so reordering viewIds shifts them.
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[10],
                (SwitchMaterial) bindings[15],
                (MaterialButton) bindings[16],
                (ConstraintLayout) bindings[14],
                (Guideline) bindings[3],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (Guideline) bindings[7],
                (AppCompatImageView) bindings[8],
                bindings[2] != null ? TextGridBinding.bind((View) bindings[2]) : null,
                (MaterialCardView) bindings[1],
                (NestedScrollView) bindings[0],
                (ConstraintLayout) bindings[11],
                (MaterialButton) bindings[12],
                (MaterialButton) bindings[13],
                (MaterialTextView) bindings[17],
                (MaterialTextView) bindings[9]);

        // Clears the tags on the card and scroll view so the markers used during mapping do not
        // stay on those views.
        this.infoCard.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This bit only reports pending work until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
