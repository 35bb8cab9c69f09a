/*
 * Holds the seven views of an option row and provides static inflate methods. The views are an
 * icon, three guidelines, a title, a subtitle and a checkbox. A concrete subclass supplies the
 * views in constructor order, and each is stored once in a public final field. inflate builds the
 * binding from one layout resource through ViewDataBinding.inflateInternal and returns it as this
 * abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    /**
     * The three guidelines are layout anchors with no content of their own, but they are exposed
     * like the other views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    /**
     * A subclass must pass the guidelines in start, top, end order. Swapping them still compiles
     * but stores the wrong guideline, since all three share one type.
     */
    protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon, androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline topGuideline, androidx.constraintlayout.widget.Guideline endGuideline
        , com.google.android.material.textview.MaterialTextView title, com.google.android.material.textview.MaterialTextView subtitle
        , androidx.appcompat.widget.AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.title = title;
        this.subtitle = subtitle;
        this.checkBox = checkBox;
    }
    /**
     * The component may be null and is handed on to the created binding unchanged.
     */
    @NonNull
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131624112, root, attachToRoot, component);
    }

    /**
     * Delegates to the four-argument form with a null component.
     */
    @NonNull
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
}
