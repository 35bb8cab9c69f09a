/*
 * Declares the view references shared by check card bindings and the static entry points that
 * inflate their layout. Concrete subclasses such as CheckCardBinding pass already-mapped views up
 * through the protected constructor. Callers reach the views through the public final fields once
 * inflate returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding  {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView footnote;
    /**
     * The local field count goes to ViewDataBinding untouched; CheckCardBinding passes 0. Each
     * view is stored as given, so the subclass's casts and argument order decide what each field
     * holds.
     */
    protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatImageView thumbnail
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.textview.MaterialTextView subtitle
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.textview.MaterialTextView footnote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.footnote = footnote;
    }

    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is fetched but not passed on
        DataBindingUtil.getDefaultComponent();
        // The three-argument form passes a null component, so inflation runs without a binding
        // component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static CheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding that the library's
        // mapper creates for it. The cast expects that object to be a CheckItemBinding. When
        // attachToRoot is true, the inflated tree is added to root.
        return (CheckItemBinding) ViewDataBinding.inflateInternal(inflater, 2131624148, root, attachToRoot, component);
    }
}
