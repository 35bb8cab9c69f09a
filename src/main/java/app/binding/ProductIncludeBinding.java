/*
 * Builds a binding for a layout whose card view contains an included content_product layout.
 * mapBindings returns six slots: slot 0 is the root, slot 1 the card, slot 2 the included binding,
 * and slots 3 to 5 come from viewsWithIds. The inherited statusInclude binding is registered as
 * contained. Every invalidate, pending check and execute is passed on to statusInclude, so this
 * binding counts as clean only when it is clean too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ProductIncludeBinding extends ErrorBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Six slots. The include entry says the view at index 1 (the card) contains a layout named
        // content_product whose binding lands in slot 2; the constructor casts that slot to
        // ProductDetailBinding4.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(
                1, new String[]{"content_product"}, new int[]{2},
                new int[]{2131624011});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428447, 3);
        viewsWithIds.put(2131428449, 4);
        viewsWithIds.put(2131428448, 5);
    }

    /**
     * The root and card are kept privately because the superclass constructor takes neither; the
     * fields are used only to clear their tags.
     */
    private final ConstraintLayout rootLayout2;
    private final MaterialCardView cardView;
    /**
     * All bits set at first, then 2 after the constructor's invalidateAll; any nonzero value
     * counts as pending.
     */
    private long dirtyFlags = -1L;


    public ProductIncludeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6,
                includes, viewsWithIds));
    }
    private ProductIncludeBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // One local field is declared, which the two classes with includes share; the four
        // remaining arguments read slots 3, 5, 4 and 2 in that order.
        super(bindingComponent, view, 1
                , (ConstraintLayout) objects[3]
                , (View) objects[5]
                , (MaterialTextView) objects[4]
                , (ProductDetailBinding4) objects[2]
        );
        this.rootLayout2 = (ConstraintLayout) objects[0];
        this.rootLayout2.setTag(null);
        this.cardView = (MaterialCardView) objects[1];
        this.cardView.setTag(null);
        // Links statusInclude to this binding after both own views are untagged and before
        // setRootTag and invalidateAll.
        setContainedBinding(this.statusInclude);
        setRootTag(view);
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
        ViewDataBinding.executeBindingsOn(statusInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        statusInclude.invalidateAll();
        requestRebind();
    }
}
