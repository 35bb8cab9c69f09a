/*
 * Abstract binding whose layout holds one StrikeThuAppCompatCheckBox, exposed as a public final
 * field. The static inflate methods build it from its layout through
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.checkbox.StrikeThuAppCompatCheckBox;

public abstract class StrikeCheckboxBinding extends androidx.databinding.ViewDataBinding {

    public final StrikeThuAppCompatCheckBox strikeCheckbox;

    protected StrikeCheckboxBinding(Object bindingComponent, View root, int localFieldCount
        , StrikeThuAppCompatCheckBox strikeCheckbox
    ) {
        super(bindingComponent, root, localFieldCount);
            this.strikeCheckbox = strikeCheckbox;
        }

    public static StrikeCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the layout with the id given below, attaching it to root only when attachToRoot is
     * true, and casts the binding returned. A binding of another type throws ClassCastException.
     */
    public static StrikeCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (StrikeCheckboxBinding)ViewDataBinding.inflateInternal(inflater, 2131624116, root, attachToRoot, bindingComponent);
    }
}
