/*
 * Abstract binding for a layout that holds one included child binding, exposed as checkoutInclude.
 * Both static inflate overloads end in ViewDataBinding.inflateInternal with a fixed id; the
 * shorter one passes a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckoutBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the included binding that a subclass maps out of the view
     * tree.
     */
    public final StrikeTextItemBinding checkoutInclude;

    protected CheckoutBinding(Object bindingComponent, View root, int localFieldCount, StrikeTextItemBinding checkoutInclude) {
        super(bindingComponent, root, localFieldCount);
        this.checkoutInclude = checkoutInclude;
    }

    public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, 2131624150, parent, attachToParent, bindingComponent);
    }

    public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
}
