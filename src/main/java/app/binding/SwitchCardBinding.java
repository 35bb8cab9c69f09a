/*
 * Holds final references to the four views of a toggle card layout: the card, an icon, a title
 * label and a switch. Subclasses supply them through the protected constructor, which passes the
 * first three arguments to ViewDataBinding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchCardBinding extends androidx.databinding.ViewDataBinding {

  public final MaterialCardView cardView;

  public final AppCompatImageView iconView;

  public final MaterialTextView titleView;

  public final SwitchMaterial toggleSwitch;

  /**
   * Stores each view as given in a final field, so the references cannot change after
   * construction.
   */
  protected SwitchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView iconView, MaterialTextView titleView,
      SwitchMaterial toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.toggleSwitch = toggleSwitch;
  }
}
