/*
 * Concrete binding for a product detail screen inside a NestedScrollView, whose content layout
 * hosts three included layouts: one from a dough selection layout and two from the same product
 * selection layout. Construction maps eleven slots, passes them to DealsListBinding's constructor
 * and registers the three nested bindings (loadingView, itemBinding and errorView) as contained.
 * After the local dirty flag is handled, invalidation, execution and the pending check all visit
 * itemBinding, loadingView and errorView in that order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.recyclerview.autofit.AutofitRecyclerView;

public class ProductDetailBinding3 extends DealsListBinding {


    /**
     * Describes the includes: their host slot, the slots they fill and the layouts they inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to 11, one entry per slot of the mapped array.
        ViewDataBinding.IncludedLayouts bindVar = new ViewDataBinding.IncludedLayouts(11);
        includes = bindVar;
        // The includes live inside the view at slot 1 and take slots 2, 3 and 4. Slots 3 and 4 use
        // the same layout resource, so one layout yields two CardButtonBinding instances.
        bindVar.setIncludes(1, new String[]{"content_dough_selection", "content_product_selection", "content_product_selection"}, new int[]{2, 3, 4}, new int[]{2131624005, 2131624014, 2131624014});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Plain views follow the includes at slots 5 to 10.
        sparseIntArray.put(2131427968, 5);
        viewIdMap.put(2131428016, 6);
        viewIdMap.put(2131428099, 7);
        viewIdMap.put(2131428964, 8);
        viewIdMap.put(2131427736, 9);
        viewIdMap.put(2131428799, 10);
    }


    private long dirtyFlags;


    @NonNull
    private final NestedScrollView rootScroll;

    public ProductDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 slots: root at 0, content layout at 1, includes at 2 to 4, mapped views at 5 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIdMap));
    }

    private ProductDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Passes 3 as the field count. Slots 3 and 4 arrive as CardButtonBinding, slot 2 as
        // CardListBinding2, and slot 1 as a ConstraintLayout.
        super(bindingComponent, view, 3, (AppCompatTextView) objArr[9], (CardButtonBinding) objArr[3], (Guideline) objArr[5], (Guideline) objArr[6], (ConstraintLayout) objArr[7], (CardListBinding2) objArr[2], (ConstraintLayout) objArr[1], (CardButtonBinding) objArr[4], (AutofitRecyclerView) objArr[10], (AppCompatTextView) objArr[8]);
        this.dirtyFlags = -1;
        // Must run after super, because the nested binding fields are assigned by the parent
        // constructor.
        setContainedBinding(this.loadingView);
        setContainedBinding(this.itemBinding);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];

        this.rootScroll = nestedScrollView;
        nestedScrollView.setTag((Object) null);
        // The content layout, which hosts the includes, has its tag reset like the root.
        this.contentLayout.setTag((Object) null);
        // All three nested bindings are registered before setRootTag and invalidateAll run.
        setContainedBinding(this.errorView);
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Each nested binding runs after the local flag is cleared. This binding has no
        // expressions of its own.
        ViewDataBinding.executeBindingsOn(this.itemBinding);
        ViewDataBinding.executeBindingsOn(this.loadingView);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. The first nested binding with pending work makes the whole
        // binding pending.
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 shifted left by the field count 3 passed to the parent.
            this.dirtyFlags = 8;
        }
        // Each nested binding is marked dirty before the rebind is requested.
        this.itemBinding.invalidateAll();
        this.loadingView.invalidateAll();
        this.errorView.invalidateAll();
        // Requested last, after every nested binding is marked dirty, so the single pass in
        // executeBindings covers all of them.
        requestRebind();
    }
}
