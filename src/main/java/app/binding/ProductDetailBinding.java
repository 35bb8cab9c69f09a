/*
 * Declares the view references for a product detail screen: layout guidelines, cards, text views,
 * images, a progress bar, a scroll container and a custom outlined text view. It also holds one
 * nested binding for an included info layout. The protected constructor only stores what a
 * concrete subclass passes in. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with the detail layout resource. No data is bound here; callers
 * use the fields directly after inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.textview.OutlinedTextView;

public abstract class ProductDetailBinding extends ViewDataBinding {

    /**
     * The six guidelines only fix positions for constraints and hold no content.
     */
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineMiddle;
    public final Guideline guidelineInner;
    public final MaterialCardView priceCard;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView priceText;
    /**
     * A progress indicator that sits among the detail views; nothing in this class sets its state.
     */
    public final ProgressBar progressBar;
    public final MaterialTextView statusText;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    /**
     * Binding of an included layout, not a single view. Views inside it are reached through this
     * binding.
     */
    public final OutlinedTextItemBinding infoInclude;
    public final MaterialCardView detailCard;
    public final MaterialTextView labelText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView footerText;
    public final MaterialTextView valueText;
    public final MaterialTextView unitText;
    public final MaterialTextView noteText;
    /**
     * The scroll container for the detail content.
     */
    public final NestedScrollView scrollView;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final AppCompatImageView iconClose;
    /**
     * A custom text view class from the app's own widget package, not a Material component.
     */
    public final OutlinedTextView outlinedText;

    /**
     * Twenty-seven views and one include are passed by position, so a subclass must keep this
     * exact order. Swapping two arguments of the same type, such as two MaterialTextViews, still
     * compiles but wires fields to the wrong views.
     */
    protected ProductDetailBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, Guideline guidelineTop,
                                   Guideline guidelineBottom, Guideline guidelineStart,
                                   Guideline guidelineEnd, Guideline guidelineMiddle,
                                   Guideline guidelineInner, MaterialCardView priceCard,
                                   MaterialTextView titleText, MaterialTextView subtitleText,
                                   MaterialTextView priceText, ProgressBar progressBar,
                                   MaterialTextView statusText, ConstraintLayout contentLayout,
                                   AppCompatImageView imageView, OutlinedTextItemBinding infoInclude,
                                   MaterialCardView detailCard, MaterialTextView labelText,
                                   MaterialTextView descriptionText, MaterialTextView footerText,
                                   MaterialTextView valueText, MaterialTextView unitText,
                                   MaterialTextView noteText, NestedScrollView scrollView,
                                   ConstraintLayout bottomLayout, AppCompatImageView iconLeft,
                                   AppCompatImageView iconRight, AppCompatImageView iconClose,
                                   OutlinedTextView outlinedText) {
        // Hands the component, the root and the observable-field count to the base class before
        // the fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineInner = guidelineInner;
        this.priceCard = priceCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.infoInclude = infoInclude;
        this.detailCard = detailCard;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.noteText = noteText;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconClose = iconClose;
        this.outlinedText = outlinedText;
    }

    public static ProductDetailBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with a null component.
        DataBindingUtil.getDefaultComponent();
        return ProductDetailBinding.inflate(inflater, root, attachToRoot, null);
    }

    public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater, and
        // the caller must add the view itself.
        return ViewDataBinding.inflateInternal(inflater, 2131624095, root, attachToRoot, component);
    }

}
