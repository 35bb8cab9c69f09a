/*
 * Holds typed references to five views of one inflated layout, a card with two text views and two
 * images, so callers reach them without looking them up by id. The data binding library builds a
 * concrete subclass through inflateInternal and fills these fields through the protected
 * constructor. The three-argument inflate forwards to the four-argument one with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding2 extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView arrowImage;

  /**
   * Only subclasses call this. Each view argument is stored exactly as passed, and the binding
   * component, root and field count go straight to ViewDataBinding.
   */
  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView iconImage, AppCompatImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
  }

  public static CardItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the library returns a subclass of this type for this fixed layout id.
    // The new views are added to root only when attachToRoot is true.
    return (CardItemBinding2) ViewDataBinding.inflateInternal(inflater, 2131624133, root, attachToRoot, component);
  }

  public static CardItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
}
