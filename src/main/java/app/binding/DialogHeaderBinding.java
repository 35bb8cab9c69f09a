/*
 * Declares the nine views of a dialog header as public final fields: two image buttons, title,
 * subtitle and caption text views, two guidelines and two MaterialButtons. Static inflate methods
 * build the binding for one layout resource. Callers inflate through this abstract type, and a
 * concrete subclass such as CompactHeaderBinding fills the fields from its bindings array. The
 * fields are assigned only in the protected constructor and never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHeaderBinding extends ViewDataBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideEnd;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView captionText;

    /**
     * Views are passed by position, and several neighbours share a type (the two image buttons,
     * the two guidelines, the two MaterialButtons). Swapping two of the same type still compiles
     * but wires the wrong view.
     */
    protected DialogHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton backButton, androidx.appcompat.widget.AppCompatImageButton closeButton
        , com.google.android.material.textview.MaterialTextView titleText
        , androidx.constraintlayout.widget.Guideline guideStart, androidx.constraintlayout.widget.Guideline guideEnd
        , com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.textview.MaterialTextView captionText
    ) {
        // ViewDataBinding is set up before the final view fields are assigned, each exactly once
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource number decides which layout is inflated. root and attachToRoot mean
        // the same as in LayoutInflater.inflate, and the returned object is the binding the data
        // binding library creates for that layout, typed as DialogHeaderBinding.
        return ViewDataBinding.<DialogHeaderBinding>inflateInternal(inflater, 2131624127,
                    root, attachToRoot, bindingComponent);
    }
    public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but the layout is inflated without one
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Hands off to the four-argument form with a null component, so the two overloads inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, null);
    }
}
