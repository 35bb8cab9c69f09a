/*
 * Concrete web page binding that maps a root ConstraintLayout and two views into three slots and
 * passes the progress bar and web view to WebPageBinding2's constructor. With no variables or
 * observed fields, its binding cycle only sets, clears and reads one dirty flag under the instance
 * lock. invalidateAll also schedules a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebPageProgressBinding extends WebPageBinding2 {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The progress bar id takes slot 1 and the web view id takes slot 2, matching the casts in
        // the private constructor.
        sparseIntArray.put(2131429073, 1);
        viewIdMap.put(2131429076, 2);
    }


    private long dirtyFlags;


    @NonNull
    private final ConstraintLayout rootLayout;

    public WebPageProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }

    private WebPageProgressBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ContentLoadingProgressBar) objArr[1], (WebView) objArr[2]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];

        this.rootLayout = constraintLayout;
        // The root's tag is reset once its slot has been read.
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        // Leaves the flag at 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so clearing the flag completes the pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings and invalidateAll use, so it sees their
        // latest write.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 shifted left by the field count of 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
