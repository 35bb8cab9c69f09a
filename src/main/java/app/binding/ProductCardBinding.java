/*
 * Concrete binding for a card layout whose root is a MaterialCardView. It maps the tree into five
 * slots and passes four views (two AppCompatTextViews, an image and a button) to
 * AddressItemBinding's constructor. No variables or fields are bound, so the binding cycle only
 * sets, clears and reads a dirty flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ProductCardBinding extends AddressItemBinding {


    /**
     * No included layouts, so every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Ids map to slots 1 through 4. Slot 0 is the card root.
        sparseIntArray.put(2131428080, 1);
        viewIdMap.put(2131428964, 2);
        viewIdMap.put(2131427736, 3);
        viewIdMap.put(2131428767, 4);
    }


    private long dirtyFlags;


    /**
     * Kept as a MaterialCardView, so the layout's root must be that type or the cast in the
     * constructor fails.
     */
    @NonNull
    private final MaterialCardView cardRoot;

    public ProductCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots: the card root at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Views are passed by position in the slot order 3, 1, 4, 2: text, image, button, text.
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[3], (AppCompatImageView) objArr[1], (MaterialButton) objArr[4], (AppCompatTextView) objArr[2]);
        // All bits are set until invalidateAll below lowers the value to 1.
        this.dirtyFlags = -1;
        MaterialCardView materialCardView = (MaterialCardView) objArr[0];

        this.cardRoot = materialCardView;
        // The root's tag is reset once its slot has been read.
        materialCardView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 shifted left by the field count of 0.
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings after the lock is released.
        requestRebind();
    }
}
