/*
 * Declares a title, a message and a positive and a negative button as public final fields of a
 * ViewDataBinding, for TextAndButtonsBindingImpl to fill. Callers obtain an instance through the
 * inflate overloads, which inflate one fixed layout and cast the result.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractTextAndButtonsBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView titleText;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final MaterialTextView messageText;

    protected AbstractTextAndButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialTextView titleText, MaterialButton positiveButton, MaterialButton negativeButton
        , MaterialTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

    /**
     * Delegates with a null component after calling DataBindingUtil.getDefaultComponent().
     */
    public static AbstractTextAndButtonsBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With attachToRoot true and a non-null root, LayoutInflater adds the inflated view to root;
     * with false, root only supplies layout parameters. The binding returned by inflateInternal is
     * cast to this type, so a mismatched layout fails with ClassCastException.
     */
    public static AbstractTextAndButtonsBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, Object component) {
        return ((AbstractTextAndButtonsBinding) inflateInternal(inflater, 2131624129, root, attachToRoot, component));
    }
}
