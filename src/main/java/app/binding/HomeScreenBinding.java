/*
 * Binds the home screen layout to its base binding's fields. It uses the same view-id table,
 * basket button include and slot-to-parameter order as the alternative home screen binding.
 * mapBindings collects 18 slots, the constructor casts them, and it keeps the root and the footer
 * that holds the include. The basket button binding is contained, so each of invalidateAll,
 * hasPendingBindings and executeBindings also acts on it. Since no variables are bound, a pass
 * just resets the flag and runs the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public class HomeScreenBinding extends HomeScreenBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;
    /**
     * The footer wraps the included basket button and has no public field in the base class.
     */
    private final LinearLayout footerLayout;

    /**
     * Begins fully set so the screen counts as pending until invalidateAll stores 2.
     */
    private long dirtyFlags = -1;

    static {
        // Size 18 equals the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The footer at slot 1 holds the view_basket_btn include. Its binding fills slot 2, using
        // the listed layout resource.
        sIncludes.setIncludes(1, new String[]{"view_basket_btn"}, new int[]{2}, new int[]{2131624279});
        // Ids here populate slots 3 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428227, 3);
        sViewsWithIds.put(2131427963, 4);
        sViewsWithIds.put(2131428019, 5);
        sViewsWithIds.put(2131428905, 6);
        sViewsWithIds.put(2131428336, 7);
        sViewsWithIds.put(2131428335, 8);
        sViewsWithIds.put(2131427576, 9);
        sViewsWithIds.put(2131427520, 10);
        sViewsWithIds.put(2131428337, 11);
        sViewsWithIds.put(2131429048, 12);
        sViewsWithIds.put(2131427535, 13);
        sViewsWithIds.put(2131427909, 14);
        sViewsWithIds.put(2131427935, 15);
        sViewsWithIds.put(2131427908, 16);
        sViewsWithIds.put(2131428228, 17);
    }

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The slots are cast into the base parameter order, for example slot 12 becomes the pager
        // and slot 6 the tab layout. Slot 2 becomes viewBasketBtn.
        super(bindingComponent, root, 1
                , (CardItemBinding3) bindings[2]
                , (AppCompatImageView) bindings[10]
                , (ConstraintLayout) bindings[13]
                , (FloatingActionButton) bindings[9]
                , (AppCompatTextView) bindings[16]
                , (FrameLayout) bindings[14]
                , (FloatingActionButton) bindings[15]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (FragmentContainerView) bindings[17]
                , (MaterialCardView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (MaterialTextView) bindings[11]
                , (TabLayout) bindings[6]
                , (ViewPager2) bindings[12]
                );
        // Containing the basket button lets its rebind requests flow through this screen's
        // binding.
        this.setContainedBinding(this.viewBasketBtn);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Cleared like the root so the mapping tag does not stay on the footer.
        footerLayout = (LinearLayout) bindings[1];
        footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	@Override
	public boolean hasPendingBindings() {
        synchronized (this) {
			if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while the basket button still has work.
        if (viewBasketBtn.hasPendingBindings()) {
            return true;
        }
		return false;
	}

	@Override
    public void invalidateAll() {
		synchronized (this) {
			// Nonzero means pending; 2 marks a full invalidation.
			dirtyFlags = 2;
		}
        // Also invalidates the child so both refresh on the next pass.
        this.viewBasketBtn.invalidateAll();
        this.requestRebind();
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
        // Runs the basket button's bindings after this screen's flag is cleared.
        ViewDataBinding.executeBindingsOn(this.viewBasketBtn);
    }

}
