/*
 * Declares an abstract binding exposing eleven views of a list item layout, including a
 * StrikeThuAppCompatTextView and an included layout's GuidelineButtonsBinding held as actionBar.
 * It only stores the references a subclass passes, and the fields are final and public for direct
 * access.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.textview.StrikeThuAppCompatTextView;

public abstract class StrikeTextItemBinding extends ViewDataBinding {

    public final MaterialTextView subtitleText;
    public final AppCompatImageView iconImage;
    public final AppCompatCheckBox checkBox;
    public final Guideline startGuide;
    public final MaterialTextView titleText;
    /**
     * Holds a binding for an included layout, not a View, so it has its own pending state separate
     * from this binding's.
     */
    public final GuidelineButtonsBinding actionBar;
    public final AppCompatImageView actionIcon;
    public final MaterialTextView badgeText;
    public final Guideline endGuide;
    public final StrikeThuAppCompatTextView strikePriceText;
    public final MaterialTextView priceText;

    /**
     * Assignment is by position: the four MaterialTextView parameters go to titleText,
     * subtitleText, priceText and badgeText in that order, the two Guidelines to startGuide then
     * endGuide, and the two image views to iconImage then actionIcon. Same-typed arguments can
     * therefore be swapped without a compile error.
     */
    protected StrikeTextItemBinding(Object bindingComponent,
                                    View view,
                                    int localFieldCount,
                                    MaterialTextView materialTextView,
                                    MaterialTextView materialTextView2,
                                    Guideline guideline,
                                    Guideline guideline2,
                                    AppCompatImageView appCompatImageView,
                                    AppCompatImageView appCompatImageView2,
                                    MaterialTextView materialTextView3,
                                    StrikeThuAppCompatTextView strikeThuAppCompatTextView,
                                    AppCompatCheckBox appCompatCheckBox,
                                    MaterialTextView materialTextView4,
                                    GuidelineButtonsBinding guidelineButtonsBinding) {

        super(bindingComponent, view, localFieldCount);

        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.startGuide = guideline;
        this.endGuide = guideline2;
        this.iconImage = appCompatImageView;
        this.actionIcon = appCompatImageView2;
        this.priceText = materialTextView3;
        this.strikePriceText = strikeThuAppCompatTextView;
        this.checkBox = appCompatCheckBox;
        this.badgeText = materialTextView4;
        this.actionBar = guidelineButtonsBinding;
    }
}
