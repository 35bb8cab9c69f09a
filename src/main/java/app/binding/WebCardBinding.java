/*
 * Binds a five-view web card to WebPageBinding: the card root at index 0, then the close button,
 * floating action button, progress bar and WebView at indexes 1 to 4 from sViewsWithIds. The
 * constructor hands those four to the base, keeps the root in cardView and marks itself dirty;
 * executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class WebCardBinding extends WebPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root card view, bindings[0], not exposed through WebPageBinding.
     */
    private final RoundedTopMaterialCardView cardView;
    private long mDirtyFlags = -1L;

    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427615, 1);
        sViewsWithIds.put(2131427616, 2);
        sViewsWithIds.put(2131429073, 3);
        sViewsWithIds.put(2131429076, 4);
    }


    public WebCardBinding(final DataBindingComponent bindingComponent, final View root) {
        // 5 slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[4] must be a WebView; any other view type there throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (FloatingActionButton) bindings[2], (ContentLoadingProgressBar) bindings[3], (WebView) bindings[4]);
        this.cardView = (RoundedTopMaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
