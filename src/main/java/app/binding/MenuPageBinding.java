/*
 * Binds a layout to FragmentHomeBinding, mapping eight views by id under a ConstraintLayout root
 * that this class keeps. It passes null for topGuide and rightGuide, so those inherited fields
 * stay null for this layout. With no variables or observed fields, the only state is a dirty flag
 * set by invalidateAll and cleared by executeBindings.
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

public class MenuPageBinding extends FragmentHomeBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsMap;

  /**
   * Only its zero or non-zero state matters here: invalidateAll writes 1 and executeBindings
   * writes 0.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;




  static {
    // view id -> index in the bindings array
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(2131427973, 1);
    viewIdsMap.put(2131428012, 2);
    viewIdsMap.put(2131427972, 3);
    viewIdsMap.put(2131427519, 4);
    viewIdsMap.put(2131427520, 5);
    viewIdsMap.put(2131428055, 6);
    viewIdsMap.put(2131428049, 7);
    viewIdsMap.put(2131428310, 8);
  }

  public MenuPageBinding(DataBindingComponent _bindingComponent , View _root) {
    // Nine slots: the root at 0 and the viewIdsMap ids at 1 to 8.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, includedLayouts, viewIdsMap));
  }

  private MenuPageBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Argument order follows the parent constructor, not the slot order. Slot 3 becomes
    // middleGuide, slot 1 bottomGuide and slot 2 leftGuide, which differs from MenuSectionBinding,
    // where slot 1 is topGuide.
    super(_bindingComponent, _root, 0
, (MaterialButton) _bindings[4]
, (AppCompatImageView) _bindings[5]
, null
, (Guideline) _bindings[3]
, (Guideline) _bindings[1]
, (Guideline) _bindings[2]
, null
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
