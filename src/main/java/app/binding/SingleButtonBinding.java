/*
 * Declares a binding with a single button field and static inflate helpers that pass a fixed
 * layout id to ViewDataBinding.inflateInternal and cast the result to SingleButtonBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final MaterialButton button;

    /**
     * Stores the button exactly as given, so a subclass passing null leaves the field null.
     */
    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * Forwards to the four-argument inflate with a null component, so a caller who has no
     * DataBindingComponent can still create the binding.
     */
    public static SingleButtonBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast from inflateInternal is unchecked, so a layout bound to another binding class fails
     * only where the result is used.
     */
    public static SingleButtonBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot,
                                              Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131624153, root, attachToRoot, component);
    }
}
