/*
 * Binds a screen with a collapsing app bar in a coordinator layout under a rounded-top card root,
 * together with buttons, an image and guidelines. It has three included layouts: one inside slot
 * 1's container and two inside slot 2's. mapBindings fills a 15-slot array from both tables. The
 * constructor hands the views and child bindings to the parent and registers each child. After
 * that, executeBindings, hasPendingBindings and invalidateAll handle this binding's own flag and
 * then forward to all three children. There are no variables, so rebinding only drives the
 * children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.cardview.RoundedTopMaterialCardView;

public class StoreHomeLegacyBinding extends CollapsingAppBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The container in slot 1 holds one include, whose binding goes to slot 3. The container in
     * slot 2 holds two includes, whose bindings go to slots 4 and 5. The names, slots and layout
     * ids in each call match by position.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"content_deals"},
            new int[]{3},
            new int[]{2131624004});
        sIncludes.setIncludes(2, new String[]{"view_basket_btn", "view_basket_unavailable"},
            new int[]{4, 5},
            new int[]{2131624279, 2131624280});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 6 through 14. Slots 0 to 5 are taken by the root card, the two
        // include containers and the three include bindings.
        sViewsWithIds.put(2131427968, 6);
        sViewsWithIds.put(2131428016, 7);
        sViewsWithIds.put(2131427615, 8);
        sViewsWithIds.put(2131427617, 9);
        sViewsWithIds.put(2131428715, 10);
        sViewsWithIds.put(2131427471, 11);
        sViewsWithIds.put(2131427626, 12);
        sViewsWithIds.put(2131428546, 13);
        sViewsWithIds.put(2131427616, 14);
    }
    // views
    private final RoundedTopMaterialCardView mboundView0;
    private final ConstraintLayout mboundView1;

    /**
     * Every bit is set at first, so the binding is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public StoreHomeLegacyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StoreHomeLegacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local-field slots, one for each included binding. Slots 4, 3 and 5 become the
        // three child bindings, and slot 2 is passed as the layout that contains two of them.
        super(bindingComponent, root, 3
            , (CardItemBinding3) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ListScreenBinding2) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (ItemCardBinding) bindings[5]
            );
        // The children are registered only after the super call has assigned the include fields.
        setContainedBinding(toolbarInclude);
        // Clears the tag on the slot-2 container that holds two of the includes.
        this.contentLayout.setTag(null);
        setContainedBinding(listInclude);
        // The root card from slot 0 and the container from slot 1 are kept locally, because the
        // parent does not take them.
        this.mboundView0 = (RoundedTopMaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(bottomSheetInclude);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * No variables exist, so any id is accepted, nothing is stored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field change leads to a rebind here; the children are driven directly by the methods
     * below.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets this binding's flag, then runs the pending work of the list, toolbar and
        // bottom-sheet children in that order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(listInclude);
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(bottomSheetInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child that still has pending work and reports true.
        if (listInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits just above the local-field bits 0x1, 0x2 and 0x4, and it marks that
            // everything must be rebound.
            mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so all three included layouts rebind on the next pass.
        listInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        bottomSheetInclude.invalidateAll();
        requestRebind();
    }
}
