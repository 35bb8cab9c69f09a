package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

/**
 * A layout with just a root and one image; no includes or variables.
 */
public class ItemImageBinding extends IconLabelBinding {

    private static final g_2.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428027, 1);
    }

    /**
     * Size 2 covers the root at slot 0 and the image at slot 1.
     */
    public ItemImageBinding(@NonNull e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, g_2
                .t(bindingComponent, root, 2,
                        sIncludes, sViewsWithIds));
    }

    private ItemImageBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1]
        );
        // The root is the parent's rootLayout field, so its tag is cleared there.
        this.rootLayout.setTag(null);
        y(root);
        // Starts dirty so the first binding pass runs.
        q();
    }

    @Override
    protected void g() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        w();
    }
}
