/*
 * Abstract binding for a page with a title, a RecyclerView and surrounding views. Instances come
 * from the static inflate methods, which inflate one fixed layout resource and cast the resulting
 * binding to this type. A concrete subclass passes twelve view references to the protected
 * constructor, which keeps each in a public final field.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerPageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Every field is assigned once from the parameter of the same name; five of them are
     * Guidelines with no content.
     */
    public final MaterialTextView titleText;
    public final MaterialButton actionButton;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final Guideline startGuideline;
    public final Guideline topGuideline;
    public final Guideline middleGuideline;
    public final Guideline lowerGuideline;
    public final Guideline bottomGuideline;
    public final MaterialTextView subtitleText;
    public final RecyclerView listView;
    public final ConstraintLayout contentLayout;

    protected RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialTextView titleText
        , MaterialButton actionButton
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , Guideline startGuideline
        , Guideline topGuideline
        , Guideline middleGuideline
        , Guideline lowerGuideline
        , Guideline bottomGuideline
        , MaterialTextView subtitleText
        , RecyclerView listView
        , ConstraintLayout contentLayout
    ) {
        // Runs before any assignment; _localFieldCount comes from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.lowerGuideline = lowerGuideline;
        this.bottomGuideline = bottomGuideline;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.contentLayout = contentLayout;
    }

    public static RecyclerPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RecyclerPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding built for the layout is not a
        // RecyclerPageBinding; the view is added to root only when attachToRoot is true.
        return ((RecyclerPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131624083, root, attachToRoot, component));
    }
}
