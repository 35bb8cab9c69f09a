/*
 * Abstract binding for a title bar layout holding six view references, created through the static
 * inflate methods from one fixed layout resource.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleBarBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialTextView headerText;
    public final ConstraintLayout container;
    public final Guideline guideline;
    /**
     * A plain framework TextView, while buttonRow is a LinearLayout, next to the Material and
     * AppCompat fields.
     */
    public final TextView label;
    public final LinearLayout buttonRow;
    public final AppCompatImageView logoImage;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView headerText
        , ConstraintLayout container
        , Guideline guideline
        , TextView label
        , LinearLayout buttonRow
        , AppCompatImageView logoImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.container = container;
        this.guideline = guideline;
        this.label = label;
        this.buttonRow = buttonRow;
        this.logoImage = logoImage;
    }

    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the inflated layout's binding is not a TitleBarBinding; a
        // non-null root supplies layout parameters even when not attached.
        return ((TitleBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131624134, root, attachToRoot, component));
    }
}
