/*
 * Binds a video layout with the same view-id table and slot order as PlayerOverlayBinding: a
 * constraint root, an image, a text view, a frame and a player view, all handed to
 * VideoPlayerBinding. There are no variables or observed fields, so the only state is a dirty flag
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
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

public class PlayerPanelBinding extends VideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131428178, 1);
        viewIdMap.put(2131428060, 2);
        viewIdMap.put(2131429045, 3);
        viewIdMap.put(2131429046, 4);
    }

    /**
     * Starts at -1, so the binding counts as pending from the moment it exists, before
     * invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1;

    public PlayerPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private PlayerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[3]
                , (PlayerView) bindings[4]
        );
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, and the call always reports true.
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
            // Read under the same lock that executeBindings and invalidateAll use when they write
            // the flag.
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
