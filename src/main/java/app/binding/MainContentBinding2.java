/*
 * Abstract binding for a large screen layout that exposes 36 views and nested bindings as public
 * final fields and offers two static factories. inflate hands a fixed layout resource id to
 * ViewDataBinding.inflateInternal and casts the result, so the concrete binding created for that
 * layout decides which view fills each field. inflateSimple is the shortcut that passes a null
 * component. contentLayout, panelOne and panelTwo are bindings of included layouts rather than
 * views, so their own views are reached one level down.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainContentBinding2 extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final FrameLayout contentFrame;
    /**
     * A ProgressContainerBinding child binding; its views are reached through its own fields.
     */
    public final ProgressContainerBinding contentLayout;
    public final ViewPager2 viewPager;
    public final FloatingActionButton addButton;
    public final AppCompatImageButton menuButton;
    public final ConstraintLayout headerLayout;
    public final MaterialCardView summaryCard;
    public final MaterialButton checkoutButton;
    public final MaterialTextView totalText;
    public final ConstraintLayout bottomLayout;
    public final ItemSummaryBinding panelOne;
    /**
     * Seven Guideline fields serve as positioning references inside the ConstraintLayouts. They
     * carry no content and are stored like any other view.
     */
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    public final Guideline guidelineFour;
    public final Guideline guidelineFive;
    public final Guideline guidelineSix;
    public final Guideline guidelineSeven;
    public final ConstraintLayout listLayout;
    public final RecyclerView itemList;
    public final MaterialTextView emptyText;
    public final MotionLayout motionLayout;
    public final MaterialCardView promoCard;
    public final ConstraintLayout promoLayout;
    public final MaterialTextView promoText;
    public final MaterialCardView couponCard;
    public final AppCompatImageButton couponButton;
    public final ConstraintLayout couponLayout;
    public final MaterialButton applyButton;
    public final MaterialTextView couponText;
    public final ConstraintLayout footerLayout;
    /**
     * panelOne and panelTwo share the ItemSummaryBinding type but are separate instances, so
     * changes made through one do not touch the other.
     */
    public final ItemSummaryBinding panelTwo;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    public final MaterialCardView cardThree;

    /**
     * The constructor only stores references; it neither checks for null nor sets tags. A subclass
     * must pass views in exactly this parameter order, and any value it passes as null stays null.
     */
    protected MainContentBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, FrameLayout contentFrame, ProgressContainerBinding contentLayout, ViewPager2 viewPager, FloatingActionButton addButton, AppCompatImageButton menuButton, ConstraintLayout headerLayout, MaterialCardView summaryCard, MaterialButton checkoutButton, MaterialTextView totalText, ConstraintLayout bottomLayout, ItemSummaryBinding panelOne, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour, Guideline guidelineFive, Guideline guidelineSix, Guideline guidelineSeven, ConstraintLayout listLayout, RecyclerView itemList, MaterialTextView emptyText, MotionLayout motionLayout, MaterialCardView promoCard, ConstraintLayout promoLayout, MaterialTextView promoText, MaterialCardView couponCard, AppCompatImageButton couponButton, ConstraintLayout couponLayout, MaterialButton applyButton, MaterialTextView couponText, ConstraintLayout footerLayout, ItemSummaryBinding panelTwo, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentFrame = contentFrame;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.addButton = addButton;
        this.menuButton = menuButton;
        this.headerLayout = headerLayout;
        this.summaryCard = summaryCard;
        this.checkoutButton = checkoutButton;
        this.totalText = totalText;
        this.bottomLayout = bottomLayout;
        this.panelOne = panelOne;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
        this.guidelineSix = guidelineSix;
        this.guidelineSeven = guidelineSeven;
        this.listLayout = listLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.motionLayout = motionLayout;
        this.promoCard = promoCard;
        this.promoLayout = promoLayout;
        this.promoText = promoText;
        this.couponCard = couponCard;
        this.couponButton = couponButton;
        this.couponLayout = couponLayout;
        this.applyButton = applyButton;
        this.couponText = couponText;
        this.footerLayout = footerLayout;
        this.panelTwo = panelTwo;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
    }

    /**
     * Delegates to inflate with a null component. container and attached follow LayoutInflater's
     * attach-to-parent rule.
     */
    public static MainContentBinding2 inflateSimple(LayoutInflater inflater, ViewGroup container, boolean attached) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attached, null);
    }

    /**
     * inflateInternal inflates the fixed layout resource into container and returns the binding
     * built for it. The cast throws ClassCastException if that binding is not a
     * MainContentBinding2 subclass.
     */
    public static MainContentBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attached, Object component) {
        return (MainContentBinding2) ViewDataBinding.inflateInternal(inflater, 2131624072, container, attached, component);
    }

}
