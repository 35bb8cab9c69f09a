/*
 * Binds a large screen layout with thirty id-mapped views and three included layouts into the
 * fields of MainContentBinding2. mapBindings fills a 36-slot array in which slots 3 to 5 hold the
 * child bindings created for the includes. The constructor registers those children as contained
 * bindings, clears tags on the root and two layouts, and invalidates everything. Pending checks,
 * invalidation and execution all fan out from this binding's dirtyFlags to the three children, so
 * a rebind of the parent also drives theirs.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public class HomeScreenBinding2 extends MainContentBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Sized to the same 36 slots as the bindings array.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Slot 0, the root, contains an include of layout_progress whose binding lands in slot 3;
        // the last array carries the included layout's id.
        includedLayouts.setIncludes(0, new String[] {"layout_progress"}, new int[] {3}, new int[] {

                2131624132 });

        // Slots 1 and 2 each contain a layout_landing_address include, placed in slots 4 and 5
        // respectively.
        includedLayouts.setIncludes(1, new String[] {"layout_landing_address"}, new int[] {4}, new int[] {

                2131624131 });

        includedLayouts.setIncludes(2, new String[] {"layout_landing_address"}, new int[] {5}, new int[] {

                2131624131 });

        // Thirty ids fill slots 6 to 35; with the root, the two include parents and the three
        // included bindings in slots 0 to 5, that totals the 36 slots passed to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(2131428039, 6);
        viewsWithIds.put(2131428041, 7);
        viewsWithIds.put(2131427973, 8);
        viewsWithIds.put(2131428016, 9);
        viewsWithIds.put(2131427522, 10);
        viewsWithIds.put(2131427525, 11);
        viewsWithIds.put(2131428336, 12);
        viewsWithIds.put(2131428335, 13);
        viewsWithIds.put(2131427576, 14);
        viewsWithIds.put(2131427520, 15);
        viewsWithIds.put(2131428337, 16);
        viewsWithIds.put(2131428067, 17);
        viewsWithIds.put(2131428069, 18);
        viewsWithIds.put(2131428068, 19);
        viewsWithIds.put(2131428263, 20);
        viewsWithIds.put(2131428009, 21);
        viewsWithIds.put(2131428435, 22);
        viewsWithIds.put(2131427995, 23);
        viewsWithIds.put(2131428440, 24);
        viewsWithIds.put(2131428437, 25);
        viewsWithIds.put(2131428436, 26);
        viewsWithIds.put(2131428717, 27);
        viewsWithIds.put(2131428434, 28);
        viewsWithIds.put(2131427721, 29);
        viewsWithIds.put(2131427994, 30);
        viewsWithIds.put(2131427725, 31);
        viewsWithIds.put(2131427728, 32);
        viewsWithIds.put(2131427727, 33);
        viewsWithIds.put(2131428716, 34);
        viewsWithIds.put(2131427720, 35);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public HomeScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 36, includedLayouts, viewsWithIds));
    }

    private HomeScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 3 equals the number of included bindings. Arguments follow
        // MainContentBinding2's parameter order, so slots appear out of sequence, and one position
        // receives null instead of a mapped view.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[10]
                , (ProgressContainerBinding) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[11]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (com.google.android.material.card.MaterialCardView) bindings[31]
                , (com.google.android.material.button.MaterialButton) bindings[33]
                , (com.google.android.material.textview.MaterialTextView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (ItemSummaryBinding) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[30]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[20]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , null
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (com.google.android.material.button.MaterialButton) bindings[26]
                , (com.google.android.material.textview.MaterialTextView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (ItemSummaryBinding) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[24]
                , (com.google.android.material.card.MaterialCardView) bindings[34]
                , (com.google.android.material.card.MaterialCardView) bindings[27]
        );

        // Registering each included binding as contained makes its rebind requests go through this
        // binding rather than being scheduled on their own. This happens before invalidateAll
        // below invalidates the children.
        setContainedBinding(this.contentLayout);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.panelOne);

        // bindings[0] is the root ConstraintLayout, kept privately and untagged like the two other
        // layouts here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.footerLayout.setTag(null);
        setContainedBinding(this.panelTwo);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // If this binding's own flag is clear, the answer depends on the children, checked in this
        // order and stopping at the first that has pending work.
        return contentLayout.hasPendingBindings()
                || panelTwo.hasPendingBindings()
                || panelOne.hasPendingBindings();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sets bit 3; hasPendingBindings only cares that the value is nonzero.
            dirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so a full refresh also rebuilds the included layouts.
        contentLayout.invalidateAll();
        panelTwo.invalidateAll();
        panelOne.invalidateAll();
        requestRebind();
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
            dirtyFlags = 0L;
        }
        // After this binding's flags are cleared, each included binding is run through its own
        // pending pass, in the same order hasPendingBindings checks them.
        androidx.databinding.ViewDataBinding.executeBindingsOn(contentLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(panelTwo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(panelOne);
    }

}
