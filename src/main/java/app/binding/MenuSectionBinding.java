/*
 * Binds a second layout to FragmentHomeBinding under a ConstraintLayout root kept by this class,
 * mapping eight views by id. It passes null for bottomGuide and leftGuide, so those inherited
 * fields stay null here while the other guidelines are filled. Besides that wiring, it holds only
 * a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class MenuSectionBinding extends FragmentHomeBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsMap;

  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;




  static {
    // view id -> index in the bindings array
    viewIdsMap = new SparseIntArray();
    // Slots 3 to 8 use the same ids as MenuPageBinding; only the ids for slots 1 and 2 differ, and
    // those two views end up as topGuide and rightGuide.
    viewIdsMap.put(2131427968, 1);
    viewIdsMap.put(2131428016, 2);
    viewIdsMap.put(2131427972, 3);
    viewIdsMap.put(2131427519, 4);
    viewIdsMap.put(2131427520, 5);
    viewIdsMap.put(2131428055, 6);
    viewIdsMap.put(2131428049, 7);
    viewIdsMap.put(2131428310, 8);
  }

  public MenuSectionBinding(DataBindingComponent _bindingComponent , View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, includedLayouts, viewIdsMap));
  }

  private MenuSectionBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Slot 1 goes to topGuide, slot 3 to middleGuide and slot 2 to rightGuide; a null passed for a
    // parent field cannot be replaced later, since the fields are final.
    super(_bindingComponent, _root, 0
, (MaterialButton) _bindings[4]
, (AppCompatImageView) _bindings[5]
, (Guideline) _bindings[1]
, (Guideline) _bindings[3]
, null
, null
, (Guideline) _bindings[2]
, (AppCompatImageView) _bindings[7]
, (MaterialTextView) _bindings[6]
, (FragmentContainerView) _bindings[8]
);
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);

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
