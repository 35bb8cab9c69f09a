/*
 * Binds a checkbox row layout whose six views are all handed to the parent class; this class keeps
 * only a dirty flag. No variables or observed fields exist, so invalidateAll and executeBindings
 * just set and clear that flag around one requested rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CartItemBinding2 extends CheckBoxRowBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsMap;

  private long dirtyFlags = -1;




  static {
    // view id -> index in the bindings array
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(2131427747, 1);
    viewIdsMap.put(2131428798, 2);
    viewIdsMap.put(2131427605, 3);
    viewIdsMap.put(2131428964, 4);
    viewIdsMap.put(2131427736, 5);
  }

  public CartItemBinding2(DataBindingComponent _bindingComponent , View _root) {
    // Six slots: the root at 0 and the five ids of viewIdsMap at 1 to 5; a mapped view absent from
    // the inflated layout leaves its slot null.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includedLayouts, viewIdsMap));
  }

  private CartItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
, (AppCompatCheckBox) _bindings[3]
, (ConstraintLayout) _bindings[0]
, (AppCompatTextView) _bindings[5]
, (View) _bindings[1]
, (AppCompatImageView) _bindings[2]
, (AppCompatTextView) _bindings[4]
);
    // rootLayout is inherited rather than declared here, so it relies on the parent constructor
    // having already assigned it.
    rootLayout.setTag(null);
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
