/*
 * Binds a detail screen layout. Twenty-seven listed ids map to slots 1 to 27 of a
 * twenty-eight-slot array, and the root ConstraintLayout is in slot 0. The constructor passes
 * every listed view to DetailScreenBinding exactly once, in that class's parameter order. The
 * views are twelve MaterialTextViews, five guidelines, three cards, two ConstraintLayouts, two
 * image views, one plain TextView, one button and one NestedScrollView. The binding has no
 * variables or watched fields, so it keeps only a dirty flag that is set on construction and
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailBinding extends DetailScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428740, 1);
        sViewsWithIds.put(2131427968, 2);
        sViewsWithIds.put(2131427994, 3);
        sViewsWithIds.put(2131428016, 4);
        sViewsWithIds.put(2131427973, 5);
        sViewsWithIds.put(2131428043, 6);
        sViewsWithIds.put(2131428618, 7);
        sViewsWithIds.put(2131428617, 8);
        sViewsWithIds.put(2131428615, 9);
        sViewsWithIds.put(2131427671, 10);
        sViewsWithIds.put(2131427623, 11);
        sViewsWithIds.put(2131428064, 12);
        sViewsWithIds.put(2131428525, 13);
        sViewsWithIds.put(2131428527, 14);
        sViewsWithIds.put(2131428526, 15);
        sViewsWithIds.put(2131427948, 16);
        sViewsWithIds.put(2131427950, 17);
        sViewsWithIds.put(2131427949, 18);
        sViewsWithIds.put(2131428078, 19);
        sViewsWithIds.put(2131428077, 20);
        sViewsWithIds.put(2131428864, 21);
        sViewsWithIds.put(2131428863, 22);
        sViewsWithIds.put(2131428870, 23);
        sViewsWithIds.put(2131428869, 24);
        sViewsWithIds.put(2131428868, 25);
        sViewsWithIds.put(2131428865, 26);
        sViewsWithIds.put(2131428866, 27);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots: the root at 0 plus the twenty-seven ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 27 appears once, in parent parameter order rather than slot order;
        // for example bindings[1], the NestedScrollView, is the twentieth view argument.
        // bindings[12] is cast to android.widget.TextView, not MaterialTextView, so the view with
        // that id only has to be a TextView for the cast to succeed.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]);
        // The root is kept in this private field and not passed to the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag; a full invalidation sets it and then requests a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // The flag is reset under the lock, and no view is updated, since nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
