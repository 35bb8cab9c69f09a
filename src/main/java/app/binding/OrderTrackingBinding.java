/*
 * Holds the views of a screen with a pager, a scroll view, three buttons, two labelled cards, five
 * guidelines and a nested ProgressContainerBinding, as nineteen public final fields. A concrete
 * subclass hands every view and the nested binding to the constructor once. The static inflate
 * methods create the layout through inflateInternal and cast the result to this type. No dirty
 * tracking or rebinding lives here; that belongs to the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class OrderTrackingBinding extends ViewDataBinding {

  /**
   * A nested binding rather than a view, so the views inside it are reached through its own
   * fields.
   */
  public final  ProgressContainerBinding basketBar;

  public final  AppCompatImageButton backButton;

  public final  AppCompatImageView logoImage;

  public final  ViewPager2 pager;

  public final  AppCompatImageButton closeButton;

  public final  AppCompatImageView bannerImage;

  public final  MaterialButton primaryButton;

  public final  MaterialButton secondaryButton;

  public final  MaterialButton tertiaryButton;

  public final  MaterialCardView firstCard;

  public final  AppCompatTextView firstLabel;

  public final  Guideline guideBottom;

  public final  Guideline guideEnd;

  public final  Guideline guideMiddle;

  public final  Guideline guideStart;

  public final  Guideline guideTop;

  public final  MaterialCardView secondCard;

  public final  AppCompatTextView secondLabel;

  public final  NestedScrollView scrollView;

  /**
   * Parameters come in a different order from the field declarations, and several share a type:
   * five Guidelines, three MaterialButtons, two cards, two labels, two image buttons and two image
   * views. A subclass that passes two same-typed views in the wrong slots still compiles but binds
   * each view to the other's field.
   */
  protected OrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressContainerBinding basketBar, ViewPager2 pager, AppCompatImageButton backButton,
      AppCompatImageView logoImage, AppCompatImageButton closeButton,
      AppCompatImageView bannerImage, Guideline guideStart, Guideline guideEnd, Guideline guideTop,
      Guideline guideBottom, Guideline guideMiddle, NestedScrollView scrollView,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialCardView firstCard,
      AppCompatTextView firstLabel, MaterialButton tertiaryButton, MaterialCardView secondCard,
      AppCompatTextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketBar = basketBar;
    this.pager = pager;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.closeButton = closeButton;
    this.bannerImage = bannerImage;
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.guideTop = guideTop;
    this.guideBottom = guideBottom;
    this.guideMiddle = guideMiddle;
    this.scrollView = scrollView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.firstCard = firstCard;
    this.firstLabel = firstLabel;
    this.tertiaryButton = tertiaryButton;
    this.secondCard = secondCard;
    this.secondLabel = secondLabel;
  }

  public static OrderTrackingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; component is forwarded
    // unchanged.
    return (OrderTrackingBinding) ViewDataBinding.inflateInternal(inflater, 2131624070, root, attachToRoot, component);
  }

  public static OrderTrackingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return OrderTrackingBinding.inflate(inflater, root, attachToRoot, null);
  }

}
