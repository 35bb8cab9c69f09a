/*
 * Abstract binding whose layout holds one AppCompatTextView, exposed as captionText. The static
 * inflate methods create it from its layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView captionText;

    protected TextOnlyBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView captionText
    ) {
        super(bindingComponent, root, localFieldCount);
            this.captionText = captionText;
        }

    public static TextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the layout with the id given below into root, attaching it only when attachToRoot
     * is true. The cast assumes the returned binding extends TextOnlyBinding.
     */
    public static TextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TextOnlyBinding)ViewDataBinding.inflateInternal(inflater, 2131624143, root, attachToRoot, bindingComponent);
    }
}
