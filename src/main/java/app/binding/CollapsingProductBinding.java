/*
 * Declares the views and three nested bindings of a collapsing-toolbar product screen as public
 * final fields, filled once from constructor arguments supplied by a concrete subclass. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal and cast the result, so
 * the inflated layout must yield a subclass of this type or the cast fails.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingProductBinding extends ViewDataBinding {

  public final  AppBarLayout appBar;

  public final  AppCompatImageButton backButton;

  public final  ConstraintLayout container;

  public final  CollapsingToolbarLayout collapsingToolbar;

  public final  Guideline endGuide;

  public final  Guideline startGuide;

  public final  DealsListBinding basketSummary;

  public final  AppCompatImageView heroImage;

  public final  CoordinatorLayout coordinator;

  public final  AppCompatImageButton shareButton;

  public final  CardItemBinding3 contentBasket;

  public final  ItemCardBinding basketUnavailable;

  /**
   * Arguments are positional and their order differs from the field order; backButton and
   * shareButton share a type, as do startGuide and endGuide, so swapping either pair still
   * compiles but wires the wrong view.
   */
  protected CollapsingProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardItemBinding3 contentBasket, AppBarLayout appBar, ConstraintLayout container,
      AppCompatImageButton backButton, AppCompatImageButton shareButton,
      CollapsingToolbarLayout collapsingToolbar, Guideline startGuide, Guideline endGuide,
      DealsListBinding basketSummary, AppCompatImageView heroImage, CoordinatorLayout coordinator,
      ItemCardBinding basketUnavailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBasket = contentBasket;
    this.appBar = appBar;
    this.container = container;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.collapsingToolbar = collapsingToolbar;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.basketSummary = basketSummary;
    this.heroImage = heroImage;
    this.coordinator = coordinator;
    this.basketUnavailable = basketUnavailable;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the given component
   * forwarded to the binding.
   */
  public static CollapsingProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CollapsingProductBinding) ViewDataBinding.inflateInternal(inflater, 2131624069, root, attachToRoot, component);
  }

  public static CollapsingProductBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The three-argument form delegates to the four-argument one with a null component.
    return CollapsingProductBinding.inflate(inflater, root, attachToRoot, null);
  }

}
