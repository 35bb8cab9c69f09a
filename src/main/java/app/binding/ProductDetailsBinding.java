/*
 * Binds a product details screen, an 18-view layout holding three included layouts, to the fields
 * of MainScreenBinding. mapBindings builds the array from two include tables and sViewsWithIds;
 * the constructor casts the slots into the base constructor, keeps the card root and content
 * layout locally and registers the three included bindings as contained. executeBindings,
 * hasPendingBindings and invalidateAll each handle this binding's own flag and then the same three
 * included bindings, so the whole tree is rebound, checked and invalidated together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class ProductDetailsBinding extends MainScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, bindings[0].
     */
    private final RoundedTopMaterialCardView cardView;
    /**
     * bindings[1], the view that holds the content_product_details include.
     */
    private final ConstraintLayout contentLayout;
    private long mDirtyFlags = -1L;

    static  {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view at index 1 includes content_product_details, whose binding is stored at index
        // 3.
        sIncludes.setIncludes(
                1
                , new String[] {"content_product_details"}
                , new int[] {3}, new int[] {2131624013});
        // The view at index 2 includes view_basket_btn twice; the two bindings go to indexes 4 and
        // 5 from one layout resource, which is why the constructor casts both to the same binding
        // type.
        sIncludes.setIncludes(
                2
                , new String[] {"view_basket_btn", "view_basket_btn"}
                , new int[] {4
                        , 5}
                , new int[] {2131624279
                        , 2131624279});
        sViewsWithIds = new SparseIntArray();
        // These ids fill indexes 6 to 17; indexes 0 to 5 come from the root, the include holders
        // and the include tables.
        sViewsWithIds.put(2131427615, 6);
        sViewsWithIds.put(2131427617, 7);
        sViewsWithIds.put(2131427963, 8);
        sViewsWithIds.put(2131428019, 9);
        sViewsWithIds.put(2131428715, 10);
        sViewsWithIds.put(2131427473, 11);
        sViewsWithIds.put(2131427471, 12);
        sViewsWithIds.put(2131427626, 13);
        sViewsWithIds.put(2131428547, 14);
        sViewsWithIds.put(2131428546, 15);
        sViewsWithIds.put(2131427616, 16);
        sViewsWithIds.put(2131427567, 17);
    }


    public ProductDetailsBinding(final DataBindingComponent bindingComponent, final View root) {
        // 18 slots: 0 to 2 for the root and the two include holders, 3 to 5 for included bindings,
        // 6 to 17 for sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ProductDetailsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount is 3 here, unlike the 0 passed by the other bindings in this package;
        // onFieldChange still reports no change for any slot.
        super(bindingComponent, root, 3, (CardItemBinding3) bindings[4], (AppBarLayout) bindings[12]
                , (NestedScrollView) bindings[11], (Barrier) bindings[17]
                , (ConstraintLayout) bindings[2], (AppCompatImageButton) bindings[6]
                , (FloatingActionButton) bindings[16]
                , (AppCompatImageButton) bindings[7], (CollapsingToolbarLayout) bindings[13]
                , (Guideline) bindings[8], (Guideline) bindings[9], (HomeFragmentBinding) bindings[3]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[14]
                , (CoordinatorLayout) bindings[10]
                , (CardItemBinding3) bindings[5]);
        // All three includes are registered as contained before invalidateAll, which calls
        // invalidateAll on each of them.
        this.setContainedBinding(includedToolbar);
        // rootLayout comes from the base constructor; its mapping tag is cleared like those of the
        // card and content layouts.
        this.rootLayout.setTag(null);
        this.setContainedBinding(includedNavBar);
        this.cardView = (RoundedTopMaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setContainedBinding(includedFooter);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing a value.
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
        // Rebinds the three includes in the same order invalidateAll invalidates them.
        ViewDataBinding.executeBindingsOn(includedNavBar);
        ViewDataBinding.executeBindingsOn(includedToolbar);
        ViewDataBinding.executeBindingsOn(includedFooter);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        // Stops at the first included binding that still has pending work.
        return includedNavBar.hasPendingBindings()
                || includedToolbar.hasPendingBindings()
                || includedFooter.hasPendingBindings() || false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L sets only bit 3; executeBindings and hasPendingBindings test only for non-zero,
            // so the exact bit does not change their behavior here.
            this.mDirtyFlags = 8L;
        }
        this.includedNavBar.invalidateAll();
        this.includedToolbar.invalidateAll();
        this.includedFooter.invalidateAll();
        this.requestRebind();
    }
}
