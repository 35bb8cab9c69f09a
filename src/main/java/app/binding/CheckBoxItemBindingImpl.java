package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Implements the checkbox row. The root is stored in the inherited rootLayout field rather than a
 * private one.
 */
public class CheckBoxItemBindingImpl extends AbstractCheckBoxItemBinding {

    private static final androidx.databinding.g_2.i_2 sIncludes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only two ids are mapped, to slots 1 and 2. The root occupies slot 0, which sets the
        // array size at 3.
        sViewsWithIds.put(2131428926, 1);
        sViewsWithIds.put(2131428930, 2);
    }

    /**
     * Starts fully dirty as -1 until g() clears it.
     */
    private long dirtyFlags = -1L;

    public CheckBoxItemBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // The count of 3 is root slot 0 plus slots 1 and 2.
        this(bindingComponent, root, t(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckBoxItemBindingImpl(androidx.databinding.e_2 bindingComponent, View root
        , Object[] bindings) {
        // Slot 0, the root, is passed as the parent's second argument. That is why the next line
        // can reach it as this.rootLayout.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[2]);
        // The inherited field is usable here because the super call above has already assigned it.
        this.rootLayout.setTag(null);
        y(root);
        q();
    }

    @Override
    protected void g() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            // Marks the single invalidation bit for the next check in o().
            dirtyFlags = 1;
        }
        w();
    }
}
