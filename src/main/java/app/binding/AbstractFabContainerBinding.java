/*
 * Declares the views of a screen as public final fields of a ViewDataBinding: a fragment
 * container, a floating action button, header and body sections, guidelines, an icon and three
 * text lines. The static inflate overloads inflate one fixed layout through inflateInternal and
 * cast the result to this type. FabContainerBindingImpl supplies the concrete constructor that
 * maps the inflated views into these fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractFabContainerBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final FragmentContainerView fragmentContainer;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final Guideline centerGuideline;
    public final FloatingActionButton fab;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final AppCompatImageView iconImage;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView captionText;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, and each view is then stored once.
     * Several parameters share a type (three Guideline, three MaterialTextView, two
     * ConstraintLayout), so swapping two of them still compiles but binds the wrong view to a
     * field.
     */
    protected AbstractFabContainerBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, MaterialButton actionButton, FragmentContainerView fragmentContainer
        , Guideline startGuideline, Guideline endGuideline, Guideline centerGuideline
        , FloatingActionButton fab, ConstraintLayout headerLayout, ConstraintLayout bodyLayout
        , AppCompatImageView iconImage, MaterialTextView titleText, MaterialTextView subtitleText
        , MaterialTextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.fragmentContainer = fragmentContainer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.centerGuideline = centerGuideline;
        this.fab = fab;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    /**
     * Convenience overload. It calls DataBindingUtil.getDefaultComponent() and then delegates with a null component.
     */
    public static AbstractFabContainerBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates the layout with the fixed id and builds its binding using the given
     * component. With attachToRoot true and a non-null root, LayoutInflater adds the view to root;
     * with false, root only supplies layout parameters. The cast throws ClassCastException if that
     * layout is bound to a type outside this hierarchy.
     */
    public static AbstractFabContainerBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, Object component) {
        return ((AbstractFabContainerBinding) inflateInternal(inflater, 2131624057, root, attachToRoot, component));
    }
}
