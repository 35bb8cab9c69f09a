/*
 * Binds a photo card layout. mapBindings fills an eight-slot array by view id. Slots 1 to 7 go to
 * the PhotoCardBinding fields, and the root card from slot 0 is kept in a private field. One dirty
 * flag tracks pending rebinds, and executeBindings only clears it because nothing is bound by
 * expression.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageCardBinding extends PhotoCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsByIndex;
    static {
        // Ids map to slots 1 to 7; slot 0 is left to the root card.
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(2131427968, 1);
        viewIdsByIndex.put(2131428016, 2);
        viewIdsByIndex.put(2131427975, 3);
        viewIdsByIndex.put(2131427585, 4);
        viewIdsByIndex.put(2131428562, 5);
        viewIdsByIndex.put(2131428563, 6);
        viewIdsByIndex.put(2131429009, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView card;
    private long dirtyFlags = -1;
    public ImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsByIndex));
    }
    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline slots are passed out of order: guidelineStart gets slot 1, guidelineTop
        // slot 3 and guidelineEnd slot 2. Reordering the id table therefore needs matching changes
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            );
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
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
            // Any nonzero value means invalidateAll has run since the last executeBindings.
            if (dirtyFlags != 0) {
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
        // The local field count is 0, so there is nothing observable to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing the flag, since the layout binds no
            // expressions.
            this.dirtyFlags = 0;
        }
    }
}
