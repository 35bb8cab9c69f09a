/*
 * Holds an icon, a label, an action button and a ConstraintLayout from a header row layout and
 * inflates that layout by resource id. The constructor stores the views it is given in public
 * final fields; inflate delegates to ViewDataBinding.inflateInternal, and inflateDefault calls
 * inflate with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class HeaderRowBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    public final MaterialButton actionButton;
    public final ConstraintLayout rootLayout;
    /**
     * rootLayout is whatever ConstraintLayout the subclass passes; the root View goes to the
     * superclass separately.
     */
    protected HeaderRowBinding(final Object bindingComponent, final View root, final int localFieldCount, final androidx.appcompat.widget.AppCompatImageView iconView, final androidx.appcompat.widget.AppCompatTextView labelText, final com.google.android.material.button.MaterialButton actionButton, final androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
    public static HeaderRowBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The generic result is checked against HeaderRowBinding on return, so a mismatched layout
        // throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, 2131624155, root, attachToRoot, bindingComponent);
    }
    public static HeaderRowBinding inflateDefault(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        // attachToRoot is passed straight through to inflate.
        return HeaderRowBinding.inflate(inflater, root, attachToRoot, null);
    }
}
