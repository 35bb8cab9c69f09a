/*
 * Holds final references to the 38 views of a product detail layout: text views, an image for the
 * thumbnail and several others, seven guidelines, a divider, two cards, buttons, a RecyclerView
 * and a NestedScrollView. A subclass such as ItemDetailBinding2 supplies every view in one
 * constructor call, in the order of its parameters, after the library has mapped the inflated
 * tree. The inflate overloads create that subclass through inflateInternal using a fixed layout
 * id, and the shorter one passes a null component. Nothing here reads or changes the views after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProductDetailBinding2 extends ViewDataBinding {
  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView priceText;

  public final AppCompatImageView thumbnailImage;

  public final MaterialTextView discountText;

  public final MaterialTextView originalPriceText;

  public final MaterialTextView descriptionText;

  public final MaterialTextView ratingText;

  /**
   * leftGuideline through fifthGuideline are nine Guideline fields filled from consecutive
   * constructor parameters. Their meaning on screen is set by the layout, not by code in this
   * type.
   */
  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final Guideline thirdGuideline;

  public final Guideline fourthGuideline;

  public final Guideline fifthGuideline;

  /**
   * Declared as a plain View, so no cast is needed for whatever widget the layout uses as a
   * divider.
   */
  public final View divider;

  public final MaterialCardView mainCard;

  public final MaterialButton addButton;

  public final MaterialCardView infoCard;

  public final AppCompatImageView iconImage;

  public final MaterialTextView labelText;

  public final AppCompatImageView arrowImage;

  public final MaterialTextView valueText;

  public final MaterialTextView unitText;

  public final MaterialTextView detailText;

  public final AppCompatImageView badgeImage;

  /**
   * The list view is stored without an adapter or layout manager. Whoever holds the binding has to
   * attach those before any rows appear.
   */
  public final RecyclerView itemsRecyclerView;

  public final AppCompatImageView closeImage;

  /**
   * ItemDetailBinding2 passes its root view, slot 0, as this scroll view, so this field is also
   * the layout's root.
   */
  public final NestedScrollView scrollView;

  public final AppCompatImageView shareImage;

  public final ConstraintLayout contentLayout;

  public final MaterialTextView totalText;

  public final MaterialTextView taxText;

  public final MaterialButton checkoutButton;

  public final AppCompatImageView favoriteImage;

  public final MaterialTextView sizeText;

  public final MaterialTextView quantityText;

  /**
   * Only subclasses call this. The order of the 38 view parameters must match the subclass's
   * argument list exactly, because many adjacent parameters share the type MaterialTextView,
   * Guideline or AppCompatImageView. A swap between two such parameters puts the wrong view into a
   * field and still compiles and runs.
   */
  protected ProductDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView priceText,
      AppCompatImageView thumbnailImage, MaterialTextView discountText,
      MaterialTextView originalPriceText, MaterialTextView descriptionText,
      MaterialTextView ratingText, Guideline leftGuideline, Guideline rightGuideline,
      Guideline topGuideline, Guideline bottomGuideline, Guideline firstGuideline,
      Guideline secondGuideline, Guideline thirdGuideline, Guideline fourthGuideline,
      Guideline fifthGuideline, View divider, MaterialCardView mainCard, MaterialButton addButton,
      MaterialCardView infoCard, AppCompatImageView iconImage, MaterialTextView labelText,
      AppCompatImageView arrowImage, MaterialTextView valueText, MaterialTextView unitText,
      MaterialTextView detailText, AppCompatImageView badgeImage, RecyclerView itemsRecyclerView,
      AppCompatImageView closeImage, NestedScrollView scrollView, AppCompatImageView shareImage,
      ConstraintLayout contentLayout, MaterialTextView totalText, MaterialTextView taxText,
      MaterialButton checkoutButton, AppCompatImageView favoriteImage, MaterialTextView sizeText,
      MaterialTextView quantityText) {
    // The base class gets the component, root and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.thumbnailImage = thumbnailImage;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.descriptionText = descriptionText;
    this.ratingText = ratingText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.fifthGuideline = fifthGuideline;
    this.divider = divider;
    this.mainCard = mainCard;
    this.addButton = addButton;
    this.infoCard = infoCard;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.arrowImage = arrowImage;
    this.valueText = valueText;
    this.unitText = unitText;
    this.detailText = detailText;
    this.badgeImage = badgeImage;
    this.itemsRecyclerView = itemsRecyclerView;
    this.closeImage = closeImage;
    this.scrollView = scrollView;
    this.shareImage = shareImage;
    this.contentLayout = contentLayout;
    this.totalText = totalText;
    this.taxText = taxText;
    this.checkoutButton = checkoutButton;
    this.favoriteImage = favoriteImage;
    this.sizeText = sizeText;
    this.quantityText = quantityText;
  }

  public static ProductDetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires the library to return a binding of this type for the fixed id. The new
    // views are attached to root only when attachToRoot is true.
    return (ProductDetailBinding2) ViewDataBinding.inflateInternal(inflater, 2131624101, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument inflate with a null component. The existing note covers the ignored
   * default lookup.
   */
  public static ProductDetailBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
}
