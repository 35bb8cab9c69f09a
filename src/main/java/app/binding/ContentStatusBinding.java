/*
 * Binds a layout holding one image view below a ConstraintLayout root, passing the image to the
 * parent class and keeping the root itself. No variables or observed fields exist, so the only
 * state is a dirty flag that invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentStatusBinding extends ImageOnlyBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsMap;

  /**
   * Starts with all bits set (-1), so a fresh instance counts as having pending bindings until the
   * first executeBindings.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;




  static {
    // view id -> index in the bindings array
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(2131428723, 1);
  }

  public ContentStatusBinding(DataBindingComponent _bindingComponent , View _root) {
    // Two slots: 0 for the root and 1 for the image found through viewIdsMap.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, includedLayouts, viewIdsMap));
  }

  private ContentStatusBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
, (AppCompatImageView) _bindings[1]
);
    rootLayout= (ConstraintLayout) _bindings[0];
    rootLayout.setTag(null);
    // Root tag must be set before invalidateAll(), which requests the first binding pass.
    setRootTag(_root);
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings and invalidateAll write under, so the
        // reader sees the latest flag.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
