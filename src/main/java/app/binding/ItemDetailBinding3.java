/*
 * Declares the seven views of one item-detail layout as public final fields and lets callers
 * inflate that layout into a binding of this type. The constructor only stores views handed over
 * by a concrete binding such as CardDetailBinding, which takes them from its mapped slot array.
 * inflate forwards to inflateInternal with a null component, and inflateInternal has
 * ViewDataBinding inflate the layout and casts the result.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemDetailBinding3 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton actionButton;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline endGuideline;

    @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView leadingIcon;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

    @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView trailingIcon;

    @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView valueText;

    @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView titleText;

  /**
   * Parameter order differs from field order, and callers depend on it: swapping same-typed
   * arguments such as the two guidelines or titleText and valueText still compiles but wires the
   * wrong views.
   */
  protected ItemDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.textview.MaterialTextView titleText
    , androidx.constraintlayout.widget.Guideline startGuideline
    , androidx.constraintlayout.widget.Guideline endGuideline
    , androidx.appcompat.widget.AppCompatImageView leadingIcon
    , androidx.appcompat.widget.AppCompatImageView trailingIcon
    , com.google.android.material.textview.MaterialTextView valueText
    , com.google.android.material.button.MaterialButton actionButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.valueText = valueText;
    this.actionButton = actionButton;
  }

  @androidx.annotation.NonNull
  public static ItemDetailBinding3 inflateInternal(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The integer is the layout id given to the library; the cast throws ClassCastException if the
    // binding built for that layout is not an ItemDetailBinding3.
    return (ItemDetailBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131624149, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemDetailBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The component passed on is always null here.
    return inflateInternal(inflater, root, attachToRoot, null);
  }

}
