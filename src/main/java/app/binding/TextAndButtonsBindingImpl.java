package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements the title, message and two-button layout. The root view is kept privately.
 */
public class TextAndButtonsBindingImpl extends AbstractTextAndButtonsBinding {

    private static final androidx.databinding.g_2.i_2 sIncludes = null;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The message view is slot 1 and the title is slot 2. The constructor reorders them to
        // match the parent's title-first parameters.
        sViewsWithIds.put(2131428969, 1);
        sViewsWithIds.put(2131428236, 2);
        sViewsWithIds.put(2131428309, 3);
        sViewsWithIds.put(2131428530, 4);
    }
    private final ConstraintLayout rootLayout;

    /**
     * -1 means pending changes until the first g() call.
     */
    private long dirtyFlags = -1L;

    public TextAndButtonsBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // The size of 5 covers slot 0 for the root plus the four id slots.
        this(bindingComponent, root, t(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextAndButtonsBindingImpl(androidx.databinding.e_2 bindingComponent, View root
        , Object[] bindings) {
        // Slot 2 is passed as titleText and slot 1 as messageText. Changing the id map without
        // updating this swaps the two texts.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4]
            , (MaterialTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // Sets the single invalidation bit. o() stays true until g() zeroes it.
            dirtyFlags = 1;
        }
        w();
    }
}
