/*
 * Declares the view references of an error banner layout, plus static factories that inflate it.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with the banner's layout resource.
 * That call returns the binding the data binding library creates for the layout, typed as this
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;

public abstract class ErrorBannerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final MaterialTextView messageText;

    /**
     * This is the binding of an included layout, not a single view. Its own views are reached
     * through it.
     */
    public final ProductDetailBinding4 statusInclude;

    /**
     * Stores the views passed by a concrete subclass without checking them.
     */
    protected ErrorBannerBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, ConstraintLayout rootLayout,
                                 View divider, MaterialTextView messageText,
                                 ProductDetailBinding4 statusInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.messageText = messageText;
        this.statusInclude = statusInclude;
    }

    public static ErrorBannerBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null component.
        return ErrorBannerBinding.inflate(inflater, root, attachToRoot, null);
    }

    public static ErrorBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the banner is added to root; otherwise root only supplies layout
        // parameters, following LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, 2131624152, root, attachToRoot, component);
    }

}
