/*
 * Abstract binding type for a scrollable card layout. Callers get an instance from the static
 * inflate methods, which inflate one fixed layout resource and cast the binding the data binding
 * library builds for it to this type. A concrete subclass such as DetailsScrollBindingImpl passes
 * eighteen mapped views to the protected constructor, where each is stored in a public final
 * field.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardScrollBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each field is set once in the constructor from the parameter of the same name; a subclass
     * must pass views in parameter order, because a view cast to the wrong type fails at runtime
     * with ClassCastException.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final AppCompatImageView iconImage;
    public final MaterialTextView footerText;
    public final Guideline topGuideline;
    public final Guideline middleGuideline;
    public final Guideline bottomGuideline;
    public final AppCompatImageButton closeButton;
    public final MaterialTextView descriptionText;
    public final AppCompatImageView coverImage;
    public final MaterialCardView contentCard;
    public final AppCompatImageView arrowImage;
    public final MaterialButton actionButton;
    public final MaterialTextView priceText;
    public final MaterialTextView ratingText;
    public final ScrollView scrollContainer;
    public final MaterialTextView extraText;

    protected CardScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , MaterialTextView titleText
        , MaterialTextView subtitleText
        , AppCompatImageView iconImage
        , MaterialTextView footerText
        , Guideline topGuideline
        , Guideline middleGuideline
        , Guideline bottomGuideline
        , AppCompatImageButton closeButton
        , MaterialTextView descriptionText
        , AppCompatImageView coverImage
        , MaterialCardView contentCard
        , AppCompatImageView arrowImage
        , MaterialButton actionButton
        , MaterialTextView priceText
        , MaterialTextView ratingText
        , ScrollView scrollContainer
        , MaterialTextView extraText
    ) {
        // Runs before any field is set; the local field count passed here fixes how many observed
        // fields ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.closeButton = closeButton;
        this.descriptionText = descriptionText;
        this.coverImage = coverImage;
        this.contentCard = contentCard;
        this.arrowImage = arrowImage;
        this.actionButton = actionButton;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.scrollContainer = scrollContainer;
        this.extraText = extraText;
    }

    public static CardScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so the binding is built without any
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * As with LayoutInflater.inflate, a non-null root supplies layout parameters, and the inflated
     * view is added to root only when attachToRoot is true.
     */
    public static CardScrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; the cast
        // throws ClassCastException if that binding is not a CardScrollBinding.
        return ((CardScrollBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131624102, root, attachToRoot, component));
    }
}
