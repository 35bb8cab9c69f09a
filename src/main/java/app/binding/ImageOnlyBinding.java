/*
 * Abstract holder for a layout whose only exposed view is one AppCompatImageView. A subclass's
 * constructor supplies that view, and the static helpers inflate the layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
    ) {
        // The superclass receives the local field count, and only then is the image view stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    @NonNull
    public static ImageOnlyBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates through ViewDataBinding using this layout's resource id and casts the result to
        // this base type; a null root leaves the view unattached.
        return (ImageOnlyBinding)ViewDataBinding.inflateInternal(inflater, 2131624117, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component's value is discarded; inflation receives null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
