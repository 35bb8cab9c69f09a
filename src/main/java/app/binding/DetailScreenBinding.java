/*
 * Declares final references to the views of a detail screen, including cards, text views,
 * guidelines, a scroll view and a checkout button, and provides static inflate helpers. A subclass
 * fills every field through the protected constructor, which stores each argument as given. The
 * inflate helpers hand a fixed layout id to ViewDataBinding.inflateInternal, which inflates that
 * layout and returns its binding. Callers therefore get a DetailScreenBinding without naming a
 * concrete class. The result is cast to this type, so a layout bound to any other binding class
 * fails with a ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class DetailScreenBinding extends ViewDataBinding {

    public final MaterialTextView titleText;

    public final ConstraintLayout contentLayout;

    public final MaterialCardView summaryCard;

    public final MaterialTextView priceText;

    public final MaterialTextView quantityText;

    /**
     * The five Guideline fields give code access to the layout's positioning anchors, which have
     * no visible content of their own.
     */
    public final Guideline statusGuideline;

    public final Guideline startGuideline;

    public final Guideline topGuideline;

    public final Guideline endGuideline;

    public final Guideline bottomGuideline;

    /**
     * Typed as a plain TextView, unlike the MaterialTextView fields around it, so only TextView
     * methods are available without a cast.
     */
    public final TextView statusText;

    public final MaterialCardView infoCard;

    public final MaterialTextView infoText;

    public final MaterialCardView actionCard;

    public final MaterialTextView totalText;

    public final MaterialTextView taxText;

    public final MaterialButton checkoutButton;

    public final ConstraintLayout footerLayout;

    public final MaterialTextView detailText;

    public final NestedScrollView scrollView;

    public final AppCompatImageView photoIcon;

    public final MaterialTextView nameText;

    public final MaterialTextView captionText;

    public final MaterialTextView sizeText;

    public final MaterialTextView colorText;

    public final AppCompatImageView favoriteIcon;

    public final MaterialTextView messageText;

    /**
     * Twenty-seven view arguments follow the three ViewDataBinding arguments, and many share a
     * type. A subclass that swaps two same-typed arguments still compiles but puts views in the
     * wrong fields, so the argument order here is the contract.
     */
    protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialTextView titleText, ConstraintLayout contentLayout,
                                  MaterialCardView summaryCard, MaterialTextView priceText,
                                  MaterialTextView quantityText, Guideline statusGuideline,
                                  Guideline startGuideline, Guideline topGuideline,
                                  Guideline endGuideline, Guideline bottomGuideline,
                                  TextView statusText, MaterialCardView infoCard,
                                  MaterialTextView infoText, MaterialCardView actionCard,
                                  MaterialTextView totalText, MaterialTextView taxText,
                                  MaterialButton checkoutButton, ConstraintLayout footerLayout,
                                  MaterialTextView detailText, NestedScrollView scrollView,
                                  AppCompatImageView photoIcon, MaterialTextView nameText,
                                  MaterialTextView captionText, MaterialTextView sizeText,
                                  MaterialTextView colorText, AppCompatImageView favoriteIcon,
                                  MaterialTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.summaryCard = summaryCard;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.statusGuideline = statusGuideline;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.statusText = statusText;
        this.infoCard = infoCard;
        this.infoText = infoText;
        this.actionCard = actionCard;
        this.totalText = totalText;
        this.taxText = taxText;
        this.checkoutButton = checkoutButton;
        this.footerLayout = footerLayout;
        this.detailText = detailText;
        this.scrollView = scrollView;
        this.photoIcon = photoIcon;
        this.nameText = nameText;
        this.captionText = captionText;
        this.sizeText = sizeText;
        this.colorText = colorText;
        this.favoriteIcon = favoriteIcon;
        this.messageText = messageText;
    }

    /**
     * Forwards to the four-argument inflate with a null component, so a caller who has no
     * DataBindingComponent can still create the binding.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * When attachToRoot is true the inflated hierarchy is added to root. With a null root nothing
     * is attached, and layout params are not taken from a parent.
     */
    public static DetailScreenBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot,
                                              Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131624096, root, attachToRoot, component);
    }
}
