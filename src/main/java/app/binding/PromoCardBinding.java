/*
 * Binds a card layout to PromoCardBaseBinding: the root plus five views found by id go to the
 * parent, which owns the public fields. With no variables or observed fields, the binding only
 * tracks whether a first pass is still pending, using a flag set in invalidateAll and cleared in
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class PromoCardBinding extends PromoCardBaseBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsMap;

  private long dirtyFlags = -1;




  static {
    // view id -> index in the bindings array
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(2131428066, 1);
    viewIdsMap.put(2131428381, 2);
    viewIdsMap.put(2131428417, 3);
    viewIdsMap.put(2131428542, 4);
    viewIdsMap.put(2131428778, 5);
  }

  public PromoCardBinding(DataBindingComponent _bindingComponent , View _root) {
    // Six slots: 0 is the root, and 1 to 5 come from viewIdsMap in the order card, title, icon,
    // subtitle, arrow.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, includedLayouts, viewIdsMap));
  }

  private PromoCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0
, (MaterialCardView) _bindings[1]
, (ConstraintLayout) _bindings[0]
, (MaterialTextView) _bindings[2]
, (AppCompatImageView) _bindings[3]
, (MaterialTextView) _bindings[4]
, (AppCompatImageView) _bindings[5]
);
    // rootLayout is the parent's field, already set from slot 0 by the super call.
    this.rootLayout.setTag(null);

    setRootTag(_root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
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
