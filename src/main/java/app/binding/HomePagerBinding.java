/*
 * Binds a scrolling screen that embeds one included layout with its own binding, and keeps that
 * child binding in step with itself. The static tables tell the library that the view in slot 1
 * contains the include, that the include's binding goes in slot 2, and which slot each of the
 * seventeen other views found by id takes. The constructor registers the child. invalidateAll
 * marks both dirty and requests a rebind, executeBindings clears this flag and then runs the
 * child's bindings, and hasPendingBindings is true while either one is dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class HomePagerBinding extends OrderTrackingBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // Sized 20 for all binding slots. setIncludes says the view at slot 1 holds one include
        // named layout_progress, inflated from the given layout constant, and that its binding is
        // stored at slot 2.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(
                1
                , new String[]{"layout_progress"}
                , new int[]{2}
                , new int[]{2131624132}
        );

        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131427973, 3);
        viewIdMap.put(2131428016, 4);
        viewIdMap.put(2131428039, 5);
        viewIdMap.put(2131428042, 6);
        viewIdMap.put(2131428043, 7);
        viewIdMap.put(2131427525, 8);
        viewIdMap.put(2131428790, 9);
        viewIdMap.put(2131428791, 10);
        viewIdMap.put(2131428789, 11);
        viewIdMap.put(2131428795, 12);
        viewIdMap.put(2131428796, 13);
        viewIdMap.put(2131428794, 14);
        viewIdMap.put(2131428785, 15);
        viewIdMap.put(2131427711, 16);
        viewIdMap.put(2131427710, 17);
        viewIdMap.put(2131427823, 18);
        viewIdMap.put(2131427822, 19);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;


    public HomePagerBinding(DataBindingComponent bindingComponent, View root) {
        // The 20 slots are 0 for the scroll root, 1 for the include's parent, 2 for the include's
        // binding, and 3 to 19 for the seventeen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }

    private HomePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] holds a LayoutProgressBinding object rather than a view, because the include
        // table puts it there.
        super(bindingComponent, root, 1
                , (LayoutProgressBinding) bindings[2]
                , (ViewPager2) bindings[8]
                , (AppCompatImageButton) bindings[17]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageButton) bindings[19]
                , (AppCompatImageView) bindings[18]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (NestedScrollView) bindings[0]
                , (MaterialButton) bindings[15]
                , (MaterialButton) bindings[11]
                , (MaterialCardView) bindings[9]
                , (AppCompatTextView) bindings[10]
                , (MaterialButton) bindings[14]
                , (MaterialCardView) bindings[12]
                , (AppCompatTextView) bindings[13]
        );
        // Registering basketBar as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(basketBar);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        scrollView.setTag(null);

        setRootTag(root);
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
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(basketBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (basketBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding as pending, then also invalidates basketBar so both are rebuilt
            // on the next pass.
            dirtyFlags = 2;
        }
        basketBar.invalidateAll();
        requestRebind();
    }
}
