/*
 * Data binding base for fragment_menu, with one public final field per view that code reads.
 * viewBasketBtn is the exception: it holds the binding of an included layout rather than a view. A
 * concrete subclass maps the views and hands them to the protected constructor, which only stores
 * them. The static inflate and bind overloads route through ViewDataBinding with the default
 * component and return the binding built for fragment_menu.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base of the menu screen layout (fragment_menu): basket button include, header, promo card, tabs and pager.
 */
public abstract class HomeScreenBaseBinding extends ViewDataBinding {

    /**
     * A nested binding: its own fields reach the views of the included basket button, and its
     * getRoot is the included view.
     */
    public final CardItemBinding3 viewBasketBtn;

    public final AppCompatImageView backButton;

    public final ConstraintLayout bannerLayout;

    public final FloatingActionButton cartButton;

    public final AppCompatTextView headerText;

    public final FrameLayout headerContainer;

    public final FloatingActionButton filterButton;

    public final Guideline guidelineTop;

    public final Guideline guidelineStart;

    public final ConstraintLayout mainLayout;

    public final FragmentContainerView mainFragment;

    public final MaterialCardView promoCard;

    public final ConstraintLayout promoLayout;

    public final MaterialTextView promoText;

    /**
     * tabs and pager are only held side by side, and nothing here connects one to the other.
     */
    public final TabLayout tabs;

    public final ViewPager2 pager;

    /**
     * Several parameters share a type, such as the two FloatingActionButtons, the two Guidelines
     * and the three ConstraintLayouts. Passing them in the wrong order still compiles and only
     * shows at run time as the wrong views.
     */
    protected HomeScreenBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CardItemBinding3 viewBasketBtn
            , AppCompatImageView backButton
            , ConstraintLayout bannerLayout
            , FloatingActionButton cartButton
            , AppCompatTextView headerText
            , FrameLayout headerContainer
            , FloatingActionButton filterButton
            , Guideline guidelineTop
            , Guideline guidelineStart
            , ConstraintLayout mainLayout
            , FragmentContainerView mainFragment
            , MaterialCardView promoCard
            , ConstraintLayout promoLayout
            , MaterialTextView promoText
            , TabLayout tabs
            , ViewPager2 pager) {
        // localFieldCount tells ViewDataBinding how many observed fields to track.
        super(bindingComponent, root, localFieldCount);
        this.viewBasketBtn = viewBasketBtn;
        this.backButton = backButton;
        this.bannerLayout = bannerLayout;
        this.cartButton = cartButton;
        this.headerText = headerText;
        this.headerContainer = headerContainer;
        this.filterButton = filterButton;
        this.guidelineTop = guidelineTop;
        this.guidelineStart = guidelineStart;
        this.mainLayout = mainLayout;
        this.mainFragment = mainFragment;
        this.promoCard = promoCard;
        this.promoLayout = promoLayout;
        this.promoText = promoText;
        this.tabs = tabs;
        this.pager = pager;
    }

    public static HomeScreenBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeScreenBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // All inflate overloads end here with fragment_menu, and attachToRoot decides whether the
        // view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.quavebex.dominos.R.layout.fragment_menu, root, attachToRoot, component);
    }

    public static HomeScreenBaseBinding inflate(LayoutInflater inflater) {
        // A null parent gives a detached view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeScreenBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeScreenBaseBinding bind(View view, Object component) {
        // view must be a fragment_menu root for this cast to hold.
        return (HomeScreenBaseBinding) ViewDataBinding.bind(component, view, com.quavebex.dominos.R.layout.fragment_menu);
    }
}
