/*
 * Binds a layout holding a player view, a frame, an image and a text view, with no variables. The
 * root and four views found by id are mapped into a five-slot array and passed to
 * VideoPlayerBinding. Apart from that wiring, the class only tracks whether a rebind is pending,
 * through one dirty flag guarded by the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public class PlayerOverlayBinding extends VideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The four ids fill slots 1 to 4. Slot 1 is passed on as the image view and slot 2 as the
        // text view, so the argument order below differs from this table.
        viewIdMap.put(2131428178, 1);
        viewIdMap.put(2131428060, 2);
        viewIdMap.put(2131429045, 3);
        viewIdMap.put(2131429046, 4);
    }

    private long dirtyFlags = -1;

    public PlayerOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private PlayerOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[3]
                , (PlayerView) bindings[4]
        );
        // rootLayout is inherited and holds slot 0; its tag is cleared before the root view is
        // tagged with this binding.
        rootLayout.setTag(null);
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
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
