/*
 * Holds a card layout's six views as public final fields assigned once by a subclass: a card with
 * a title, a subtitle, two images and its ConstraintLayout root. The static inflate methods create
 * the layout with inflateInternal and cast the result to this type; the three-argument form
 * forwards a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PromoCardBaseBinding extends ViewDataBinding {

  public final  AppCompatImageView iconImage;

  public final  ConstraintLayout rootLayout;

  public final  AppCompatImageView arrowImage;

  public final  MaterialCardView card;

  public final  MaterialTextView subtitleText;

  public final  MaterialTextView titleText;

  /**
   * The card and root come first, then title, icon, subtitle and arrow; the two text views share a
   * type, as do the two image views, so their order must match.
   */
  protected PromoCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ConstraintLayout rootLayout, MaterialTextView titleText,
      AppCompatImageView iconImage, MaterialTextView subtitleText, AppCompatImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.arrowImage = arrowImage;
  }

  public static PromoCardBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PromoCardBaseBinding) ViewDataBinding.inflateInternal(inflater, 2131624118, root, attachToRoot, component);
  }

  public static PromoCardBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return PromoCardBaseBinding.inflate(inflater, root, attachToRoot, null);
  }

}
