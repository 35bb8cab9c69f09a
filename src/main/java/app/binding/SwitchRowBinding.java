/*
 * Declares the five views of a settings-style row as public final fields: the root
 * ConstraintLayout, title and subtitle text views, a switch and a guideline. Static inflate
 * methods build the binding for that row's layout resource. The type is abstract, and a concrete
 * subclass fills the fields once through the protected constructor. The class does not bind the
 * switch state or the texts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    /**
     * The switch's checked state and listener are not bound here; callers set them on the view.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial toggleSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    /**
     * The two MaterialTextView arguments are next to each other, so swapping title and subtitle
     * compiles but puts each view in the other's field.
     */
    protected SwitchRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.switchmaterial.SwitchMaterial toggleSwitch
        , androidx.constraintlayout.widget.Guideline guideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toggleSwitch = toggleSwitch;
        this.guideline = guideline;
    }

    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the row's layout resource and returns the library's binding for it. Pass a
        // parent with attachToRoot false to get layout params without adding the row.
        return ViewDataBinding.<SwitchRowBinding>inflateInternal(inflater, 2131624154,
                    root, attachToRoot, bindingComponent);
    }
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but the layout is inflated without one
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Works like the four-argument form with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
}
