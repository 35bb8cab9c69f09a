/*
 * Binds a details screen: a card root holding two containers, three included layouts and eight
 * further views, all handed to CollapsingProductBinding. The three included bindings are
 * registered as children. invalidateAll, executeBindings and hasPendingBindings each handle their
 * own flag first and then fan out to the children in turn, so a rebind clears this flag and then
 * runs basketSummary, contentBasket and basketUnavailable in that order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class HalfAndHalfDetailsBinding extends CollapsingProductBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsMap;

  private long dirtyFlags = -1;

  private final RoundedTopMaterialCardView cardView;

  /**
   * The view at index 1; the content_half_and_half_details include sits inside it and becomes
   * basketSummary.
   */
  private final ConstraintLayout footerLayout;

  static {
    // included layouts at binding indices 3, 4 and 5 inside the views at indices 1 and 2
    includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    includedLayouts.setIncludes(1
        , new String[] {"content_half_and_half_details"}
        , new int[] {3}
        , new int[] {2131624006});
    includedLayouts.setIncludes(2
        , new String[] {"view_basket_btn","view_basket_unavailable"}
        , new int[] {4,5}
        , new int[] {2131624279,
            2131624280});
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(2131427615, 6);
    viewIdsMap.put(2131427617, 7);
    viewIdsMap.put(2131427968, 8);
    viewIdsMap.put(2131428016, 9);
    viewIdsMap.put(2131428715, 10);
    viewIdsMap.put(2131427471, 11);
    viewIdsMap.put(2131427626, 12);
    viewIdsMap.put(2131428546, 13);
  }

  public HalfAndHalfDetailsBinding(DataBindingComponent _bindingComponent , View _root) {
    // Fourteen slots: 0 is the card root, 1 and 2 the two containers, 3 to 5 the included bindings
    // and 6 to 13 the views of viewIdsMap.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, includedLayouts, viewIdsMap));
  }

  private HalfAndHalfDetailsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // The local field count is 3, and the 8L that invalidateAll writes is 1 << 3, the bit right
    // above those fields. Index 4, the view_basket_btn include, goes to contentBasket, index 3
    // goes to basketSummary, and index 5, view_basket_unavailable, goes to basketUnavailable.
    super(_bindingComponent, _root, 3
, (CardItemBinding3) _bindings[4]
, (AppBarLayout) _bindings[11]
, (ConstraintLayout) _bindings[2]
, (AppCompatImageButton) _bindings[6]
, (AppCompatImageButton) _bindings[7]
, (CollapsingToolbarLayout) _bindings[12]
, (Guideline) _bindings[8]
, (Guideline) _bindings[9]
, (DealsListBinding) _bindings[3]
, (AppCompatImageView) _bindings[13]
, (CoordinatorLayout) _bindings[10]
, (ItemCardBinding) _bindings[5]
);
    // Each included binding is made a child of this one before invalidateAll runs, since
    // invalidateAll invalidates all three.
    setContainedBinding(this.contentBasket);
    this.container.setTag(null);

    setContainedBinding(this.basketSummary);
    this.cardView = (RoundedTopMaterialCardView) _bindings[0];
    this.cardView.setTag(null);

    this.footerLayout = (ConstraintLayout) _bindings[1];
    this.footerLayout.setTag(null);

    setContainedBinding(this.basketUnavailable);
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
        ViewDataBinding.executeBindingsOn(this.basketSummary);
        ViewDataBinding.executeBindingsOn(this.contentBasket);
        ViewDataBinding.executeBindingsOn(this.basketUnavailable);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order executeBindings runs them, and only after the own
        // flag is found clear; the first child with work ends the search.
        if(basketSummary.hasPendingBindings()) {
            return true;
        }
        if(contentBasket.hasPendingBindings()) {
            return true;
        }
        if(basketUnavailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        basketSummary.invalidateAll();
        contentBasket.invalidateAll();
        basketUnavailable.invalidateAll();
        requestRebind();
    }

}
