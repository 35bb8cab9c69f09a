/*
 * Declares the view references of a selectable quantity row and inflates that layout through the
 * data binding library. The views are a custom checkbox, a root layout, a label and a custom
 * quantities selector. QuantitySelectorBinding fills these fields from its mapped views, and
 * inflate forwards to inflateInternal without a component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.checkbox.StrikeThuAppCompatCheckBox;
import com.quavebex.dominos.custom.viewgroup.groupquantities.QuantitiesSelectionView;

public abstract class QuantityItemBinding extends ViewDataBinding {

    public final StrikeThuAppCompatCheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView labelText;
    public final QuantitiesSelectionView quantitySelector;

    /**
     * Stores each view as passed, with no null checks, after the library has set up the root and
     * sized its table of observed fields from localFieldCount.
     */
    protected QuantityItemBinding(Object bindingComponent, View root, int localFieldCount
            , StrikeThuAppCompatCheckBox checkBox
            , ConstraintLayout rootLayout
            , MaterialTextView labelText
            , QuantitiesSelectionView quantitySelector
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.quantitySelector = quantitySelector;
    }


    /**
     * Returns the library's binding for the constant layout, cast to this type at the call site.
     */
    public static QuantityItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(
                inflater
                , 2131624146
                , root
                , attachToRoot
                , component
        );
    }

    public static QuantityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is looked up but no component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
