/*
 * Builds a ProductDetailBinding for a product detail layout. mapBindings returns twenty-nine
 * slots, and each slot is cast into the superclass constructor in its parameter order. Slot 0 is
 * the root, slot 1 is filled without an id entry, and slots 2 to 28 come from viewsWithIds. The
 * view in slot 2 is wrapped in its own OutlinedTextItemBinding rather than passed as a view. No
 * variables or observable fields are bound, so the dirty flag only tracks whether executeBindings
 * has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.textview.OutlinedTextView;

public class ProductDetailBindingImpl extends ProductDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Entries begin at slot 2; slot 0 is the root and slot 1 has no id entry, so mapBindings
        // fills it another way.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131428584, 2);
        viewsWithIds.put(2131428740, 3);
        viewsWithIds.put(2131427968, 4);
        viewsWithIds.put(2131428016, 5);
        viewsWithIds.put(2131427973, 6);
        viewsWithIds.put(2131428043, 7);
        viewsWithIds.put(2131428249, 8);
        viewsWithIds.put(2131428243, 9);
        viewsWithIds.put(2131427994, 10);
        viewsWithIds.put(2131428248, 11);
        viewsWithIds.put(2131428994, 12);
        viewsWithIds.put(2131428246, 13);
        viewsWithIds.put(2131428247, 14);
        viewsWithIds.put(2131428245, 15);
        viewsWithIds.put(2131428441, 16);
        viewsWithIds.put(2131428022, 17);
        viewsWithIds.put(2131428442, 18);
        viewsWithIds.put(2131428614, 19);
        viewsWithIds.put(2131428613, 20);
        viewsWithIds.put(2131428611, 21);
        viewsWithIds.put(2131428608, 22);
        viewsWithIds.put(2131428863, 23);
        viewsWithIds.put(2131428609, 24);
        viewsWithIds.put(2131428869, 25);
        viewsWithIds.put(2131428612, 26);
        viewsWithIds.put(2131428867, 27);
        viewsWithIds.put(2131428610, 28);
    }

    /**
     * Kept privately because the root is not among the superclass arguments; only its tag is
     * touched here.
     */
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at first, then 1 after the constructor's invalidateAll; any nonzero value
     * counts as pending.
     */
    private long dirtyFlags = -1L;


    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twenty-nine slots: the root, slot 1 and twenty-seven id entries. A new id entry needs a
        // larger count and a matching cast below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, includes, viewsWithIds));
    }

    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Most slots are passed out of order. For example, the first four Guideline arguments read
        // slots 4, 6, 10 and 17, so the mapping must be traced argument by argument. Slot 2 is
        // turned into an OutlinedTextItemBinding only when the view exists; otherwise null is
        // passed.
        super(bindingComponent, view, 0,
                (Guideline) objects[4],
                (Guideline) objects[6],
                (Guideline) objects[10],
                (Guideline) objects[17],
                (Guideline) objects[5],
                (Guideline) objects[7],
                (MaterialCardView) objects[9],
                (MaterialTextView) objects[15],
                (MaterialTextView) objects[13],
                (MaterialTextView) objects[14],
                (ProgressBar) objects[11],
                (MaterialTextView) objects[8],
                (ConstraintLayout) objects[16],
                (AppCompatImageView) objects[18],
                objects[2] != null ? OutlinedTextItemBinding.bind((View) objects[2]) : null,
                (MaterialCardView) objects[22],
                (MaterialTextView) objects[24],
                (MaterialTextView) objects[28],
                (MaterialTextView) objects[21],
                (MaterialTextView) objects[26],
                (MaterialTextView) objects[20],
                (MaterialTextView) objects[19],
                (NestedScrollView) objects[3],
                (ConstraintLayout) objects[1],
                (AppCompatImageView) objects[23],
                (AppCompatImageView) objects[27],
                (AppCompatImageView) objects[25],
                (OutlinedTextView) objects[12]
        );

        this.rootLayout = (ConstraintLayout) objects[0];
        // Both the root and contentLayout lose the tags mapBindings used, before setRootTag links
        // the root view to this binding.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, so no data reaches the views through
        // this binding.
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
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
