/*
 * Abstract holder for a checkbox row layout, exposing its checkbox, root, title, subtitle, icon
 * and divider views as final fields. A subclass's constructor supplies the views, and the static
 * inflate helpers create the row from its layout resource. Nothing is bound here; the class only
 * gives typed access to the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.view.View divider;

    protected CheckBoxRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView icon
            , androidx.appcompat.widget.AppCompatTextView subtitleText) {
        // The superclass receives the local field count, which sizes its tracking of observed
        // fields; the view references are stored afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
        // icon and subtitleText are declared at the bottom of the class, but as final fields they
        // can still be assigned here. Each must be set exactly once in every constructor.
        this.icon = icon;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public static CheckBoxRowBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Delegates inflation of the row's layout resource to ViewDataBinding, which builds the
        // subclass for that layout; the result is cast to this base type.
        return (CheckBoxRowBinding)ViewDataBinding.inflateInternal(inflater, 2131624144, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and its value discarded, and inflateInternal then
        // receives null as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
}
