/*
 * Binds a banner item laid out as a guideline and eight image views inside a root container.
 * mapBindings fills a ten-slot array using the ID table, the private constructor casts each slot
 * into the matching ImageGridBinding parameter, and invalidateAll schedules the first pass. The
 * dirty flag is the only mutable state: it is set on invalidation, reported by hasPendingBindings
 * and cleared by executeBindings, which binds no values.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBannerBindingImpl extends ImageGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Nine IDs map to slots 1 to 9, and slot 0 holds the root container.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131427994, 1);
        viewsWithIds.put(2131428241, 2);
        viewsWithIds.put(2131428240, 3);
        viewsWithIds.put(2131428854, 4);
        viewsWithIds.put(2131428857, 5);
        viewsWithIds.put(2131428856, 6);
        viewsWithIds.put(2131428853, 7);
        viewsWithIds.put(2131428852, 8);
        viewsWithIds.put(2131428855, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    /**
     * The image arguments are not in slot order: after the guideline from slot 1 come slots 3, 2,
     * 8, 7, 4, 9, 6 and 5. Reordering either this list or the ID table changes which view each
     * base field gets.
     */
    private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every variable id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * The initial all-bits value is overwritten by the constructor.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
