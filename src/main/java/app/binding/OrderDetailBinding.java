/*
 * Abstract binding exposing 23 views as public final fields, including a NestedScrollView, a
 * RecyclerView and seven guidelines. inflate passes a fixed layout resource id to
 * ViewDataBinding.inflateInternal and casts the result to this type. A concrete subclass such as
 * OrderDetailBindingImpl2 fills each field from one of its mapped slots or passes null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderDetailBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final MaterialTextView headerText;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    public final Guideline guidelineFour;
    /**
     * guidelineFive and guidelineSix can be null, because OrderDetailBindingImpl2 passes null for
     * both. Code reading them needs a null check whenever that subclass produced the binding.
     */
    public final Guideline guidelineFive;
    public final Guideline guidelineSix;
    public final Guideline guidelineSeven;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final RecyclerView itemList;
    public final AppCompatImageView iconSeven;
    /**
     * In OrderDetailBindingImpl2 this is slot 0, the root view, and rootLayout is the
     * ConstraintLayout in slot 1.
     */
    public final NestedScrollView scrollView;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageButton backButton;
    public final MaterialTextView totalText;
    public final MaterialTextView titleText;

    /**
     * This parameter order is the contract subclasses follow. The icons are interleaved with the
     * guidelines: iconOne to iconThree, then seven guidelines, then iconFour to iconSix, then
     * itemList and iconSeven. A positional mistake still compiles whenever two neighbouring
     * parameters share a type.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, MaterialTextView headerText, ConstraintLayout rootLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour, Guideline guidelineFive, Guideline guidelineSix, Guideline guidelineSeven, AppCompatImageView iconFour, AppCompatImageView iconFive, AppCompatImageView iconSix, RecyclerView itemList, AppCompatImageView iconSeven, NestedScrollView scrollView, ConstraintLayout footerLayout, AppCompatImageButton backButton, MaterialTextView totalText, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.headerText = headerText;
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
        this.guidelineSix = guidelineSix;
        this.guidelineSeven = guidelineSeven;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.itemList = itemList;
        this.iconSeven = iconSeven;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.backButton = backButton;
        this.totalText = totalText;
        this.titleText = titleText;
    }

    /**
     * Inflates through inflate with a null component; container and attached behave as in
     * LayoutInflater.inflate.
     */
    public static OrderDetailBinding inflateSimple(LayoutInflater inflater, ViewGroup container, boolean attached) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attached, null);
    }

    /**
     * The cast assumes the binding produced for this resource id extends OrderDetailBinding;
     * otherwise it throws ClassCastException.
     */
    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attached, Object component) {
        return (OrderDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131624091, container, attached, component);
    }

}
