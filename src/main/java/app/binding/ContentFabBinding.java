/*
 * Holds the five views of a layout built from a floating action button, a button, a message, an
 * image and a caption, and provides two static inflate entry points. Both inflate methods end in
 * ViewDataBinding.inflateInternal with one fixed layout resource, and the result is returned as
 * this abstract type, so callers never name a concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFabBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView message;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView caption;

    protected ContentFabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab, com.google.android.material.button.MaterialButton button
        , com.google.android.material.textview.MaterialTextView message, androidx.appcompat.widget.AppCompatImageView image
        , com.google.android.material.textview.MaterialTextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.button = button;
        this.message = message;
        this.image = image;
        this.caption = caption;
    }
    /**
     * Inflates the layout resource under root and attaches it only when attachToRoot is true. The
     * component may be null and is handed on to the new binding.
     */
    @NonNull
    public static ContentFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131624138, root, attachToRoot, component);
    }

    /**
     * Shorthand that delegates to the four-argument form with a null component.
     */
    @NonNull
    public static ContentFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
}
