/*
 * Binds a footer layout that nests an included product binding inside its second view and hands
 * six mapped views, including that nested binding, to the parent class. Its own dirty flag and the
 * nested binding's state are kept in step. invalidateAll invalidates both, executeBindings clears
 * the flag and then runs the nested binding, and hasPendingBindings reports true while either one
 * still has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class BasketFooterBinding extends ProductItemBinding2  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsMap;

  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  private final ConstraintLayout footerLayout;

  static {
    // included layout at binding index 2 inside the view at index 1
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(1
        , new String[] {"content_product"}
        , new int[] {2}
        , new int[] {2131624011});
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(2131428619, 3);
    viewIdsMap.put(2131428774, 4);
    viewIdsMap.put(2131428047, 5);
    viewIdsMap.put(2131427599, 6);
    viewIdsMap.put(2131428157, 7);
  }

  public BasketFooterBinding(DataBindingComponent _bindingComponent , View _root) {
    // mapBindings fills eight slots: 0 is the root, 1 the footer container, 2 the included binding
    // and 3 to 7 the views found through viewIdsMap.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, includedLayouts, viewIdsMap));
  }

  private BasketFooterBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // Passes a local field count of 1; the flag 2L that invalidateAll writes is 1 << 1, the bit
    // just above that one field.
    super(_bindingComponent, _root, 1
, (MaterialButton) _bindings[6]
, (AppCompatTextView) _bindings[5]
, (View) _bindings[7]
, (ProductDetailBinding4) _bindings[2]
, (AppCompatImageButton) _bindings[3]
, (MaterialCardView) _bindings[4]
);
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);

    this.footerLayout = (ConstraintLayout) _bindings[1];
    this.footerLayout.setTag(null);

    // Marks this binding as the parent of the inherited productContent, so a rebind the included
    // binding requests is routed through this one; it comes before invalidateAll, which calls into
    // productContent.
    setContainedBinding(productContent);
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
            this.dirtyFlags = 0;
        }
        // The nested binding runs after the flag is cleared and outside the lock, so its work is
        // not done while holding this object's monitor.
        ViewDataBinding.executeBindingsOn(this.productContent);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flag is zero, and checked without holding this object's lock.
        if(productContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        productContent.invalidateAll();
        requestRebind();
    }

}
