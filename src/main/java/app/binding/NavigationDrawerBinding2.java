/*
 * Binds a navigation drawer whose root is a NavigationView. The root holds a container with one
 * included layout, plus many image, checked-text, text, layout and guideline views. mapBindings
 * fills a 28-slot array using both sViewsWithIds and the include table. The private constructor
 * passes the slots to the parent and registers the included binding as a child. After that,
 * executeBindings, hasPendingBindings and invalidateAll each handle this binding's own dirty flag
 * and then forward to the child. There are no variables, so rebinding here only drives the
 * included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NavigationDrawerBinding2 extends NavigationDrawerBinding  {

    /**
     * The include table says the view in slot 1 contains one included layout, whose binding is
     * stored in slot 2. The table is sized 28, the same as the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, new String[]{"layout_commerce_laws"},
            new int[]{2},
            new int[]{2131624126});
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 through 27. Slot 0 holds the root NavigationView, slot 1 the
        // container of the include, and slot 2 the included binding.
        sViewsWithIds.put(2131427975, 3);
        sViewsWithIds.put(2131427968, 4);
        sViewsWithIds.put(2131428007, 5);
        sViewsWithIds.put(2131428016, 6);
        sViewsWithIds.put(2131428178, 7);
        sViewsWithIds.put(2131428383, 8);
        sViewsWithIds.put(2131428387, 9);
        sViewsWithIds.put(2131428560, 10);
        sViewsWithIds.put(2131427956, 11);
        sViewsWithIds.put(2131428180, 12);
        sViewsWithIds.put(2131428428, 13);
        sViewsWithIds.put(2131428425, 14);
        sViewsWithIds.put(2131427653, 15);
        sViewsWithIds.put(2131427994, 16);
        sViewsWithIds.put(2131427993, 17);
        sViewsWithIds.put(2131429012, 18);
        sViewsWithIds.put(2131428811, 19);
        sViewsWithIds.put(2131427778, 20);
        sViewsWithIds.put(2131427782, 21);
        sViewsWithIds.put(2131427780, 22);
        sViewsWithIds.put(2131427779, 23);
        sViewsWithIds.put(2131427702, 24);
        sViewsWithIds.put(2131427784, 25);
        sViewsWithIds.put(2131427781, 26);
        sViewsWithIds.put(2131427783, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits are set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NavigationDrawerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one slot for the single included binding. Slot 2's
        // entry is cast to CheckedOptionsBinding for that include, and the root NavigationView
        // from slot 0 is handed to the parent as well.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (CheckedOptionsBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[12]
            , (com.google.android.material.navigation.NavigationView) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // Links the included binding as a child of this one. This must follow the super call,
        // because headerInclude is only assigned there.
        setContainedBinding(headerInclude);
        // Unlike the other slot-0 roots, mboundView0 here takes slot 1, the container that holds
        // the include. Slot 0 is the NavigationView.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        // The root NavigationView also has its tag cleared, because it is a located view too.
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * No variables exist, so any id is accepted without storing anything and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * This binding never reports a field change as needing a rebind; the included binding is
     * driven directly by the methods below.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's own flag first, then runs the included binding's pending work
        // synchronously.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flag is set or the included binding still has work.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit just above the one local-field slot (bit 0 is 0x1), and here it marks
            // a full invalidation.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so both layouts rebind on the next pass.
        headerInclude.invalidateAll();
        requestRebind();
    }
}
