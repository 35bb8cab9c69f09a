/*
 * Holds the button reference of a one-button layout and inflates that layout through the data
 * binding library; inflate hands off to inflateInternal with no component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonOnlyBinding extends ViewDataBinding {

    public final MaterialButton button;

    protected ButtonOnlyBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton button
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

    /**
     * The library inflates the layout named by the constant and builds its binding; the result is
     * cast to this type at the call site, so a binding of another class throws ClassCastException.
     */
    public static ButtonOnlyBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(
                inflater
                , 2131623991
                , root
                , attachToRoot
                , component
        );
    }

    public static ButtonOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is looked up but no component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
