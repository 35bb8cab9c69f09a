/*
 * Binds the main screen layout, which embeds three other layouts alongside its own views.
 * mapBindings fills a 36-slot array using the include table, which puts child binding objects in
 * slots 3 to 5, and the id table, which covers slots 6 to 35. Most slots go to
 * MainContentBinding2, while the root ConstraintLayout from slot 0 is kept in a private field. The
 * three child bindings are registered as contained bindings. invalidateAll, hasPendingBindings and
 * executeBindings each handle the screen's own dirty flag and then forward to the children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainScreenBinding4 extends MainContentBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // The include table is sized to match the 36 binding slots.
        includedLayouts =  new ViewDataBinding.IncludedLayouts(36);
        // Each setIncludes call gives the slot of the view that holds the include, then the layout
        // name, the target slot and the layout resource. The root (slot 0) includes the progress
        // layout into slot 3, and slots 1 and 2 each include the same address layout, into slots 4
        // and 5.
        includedLayouts.setIncludes(
            0
            , new String[] {"layout_progress"}
            , new int[] {3}
            , new int[] {2131624132});
        includedLayouts.setIncludes(
            1
            , new String[] {"layout_landing_address"}
            , new int[] {4}
            , new int[] {2131624131});
        includedLayouts.setIncludes(
            2
            , new String[] {"layout_landing_address"}
            , new int[] {5}
            , new int[] {2131624131});
    }
    @Nullable
    private static final SparseIntArray viewIdsByIndex;
    static {
        // Slots 6 to 35 by id. Slots 0 to 5 are filled by the root, the tagged containers and the
        // include entries instead.
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(2131428039, 6);
        viewIdsByIndex.put(2131428041, 7);
        viewIdsByIndex.put(2131427973, 8);
        viewIdsByIndex.put(2131428016, 9);
        viewIdsByIndex.put(2131427522, 10);
        viewIdsByIndex.put(2131427525, 11);
        viewIdsByIndex.put(2131428067, 12);
        viewIdsByIndex.put(2131428069, 13);
        viewIdsByIndex.put(2131428068, 14);
        viewIdsByIndex.put(2131428336, 15);
        viewIdsByIndex.put(2131428335, 16);
        viewIdsByIndex.put(2131427576, 17);
        viewIdsByIndex.put(2131427520, 18);
        viewIdsByIndex.put(2131428337, 19);
        viewIdsByIndex.put(2131428263, 20);
        viewIdsByIndex.put(2131428009, 21);
        viewIdsByIndex.put(2131428435, 22);
        viewIdsByIndex.put(2131427995, 23);
        viewIdsByIndex.put(2131428433, 24);
        viewIdsByIndex.put(2131428437, 25);
        viewIdsByIndex.put(2131428436, 26);
        viewIdsByIndex.put(2131428717, 27);
        viewIdsByIndex.put(2131428434, 28);
        viewIdsByIndex.put(2131427721, 29);
        viewIdsByIndex.put(2131427994, 30);
        viewIdsByIndex.put(2131427725, 31);
        viewIdsByIndex.put(2131427728, 32);
        viewIdsByIndex.put(2131427727, 33);
        viewIdsByIndex.put(2131428716, 34);
        viewIdsByIndex.put(2131427720, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    private long dirtyFlags = -1;
    public MainScreenBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root, two containers holding includes, three included bindings and 30 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, includedLayouts, viewIdsByIndex));
    }
    private MainScreenBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 3, unlike the 0 used by the single-layout bindings. Slots
        // 3, 4 and 5 hold binding objects rather than views, which is why those arguments are cast
        // to binding types.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (app.binding.LayoutProgressBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (app.binding.ItemSummaryBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.binding.ItemSummaryBinding) bindings[4]
            , null
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            );
        // setContainedBinding makes the child route its rebind requests through this binding, so
        // children are refreshed inside this binding's rebind.
        setContainedBinding(this.contentLayout);
        // Clears this container's tag now that mapping has read it.
        this.bottomLayout.setTag(null);
        setContainedBinding(this.panelOne);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.footerLayout.setTag(null);
        setContainedBinding(this.panelTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is 1 shifted left by 3, so bits 0 to 2 stay clear. hasPendingBindings only
                // tests for nonzero, so this still counts as pending.
                dirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so a full invalidate also rebinds every included
        // layout.
        contentLayout.invalidateAll();
        panelTwo.invalidateAll();
        panelOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child makes the whole screen pending even when its own flag is
        // clear. The checks stop at the first child that has some.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        if (panelTwo.hasPendingBindings()) {
            return true;
        }
        if (panelOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so a field change notification never requests a
        // rebind of this binding on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The screen's own flag is cleared first. It has no expressions of its own, so the
            // rest of the rebind is running each child's pending bindings.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn skips a child that has nothing pending, so children are not rebound
        // needlessly.
        ViewDataBinding.executeBindingsOn(contentLayout);
        ViewDataBinding.executeBindingsOn(panelTwo);
        ViewDataBinding.executeBindingsOn(panelOne);
    }
}
