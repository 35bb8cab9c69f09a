/*
 * Declares five views of a header layout as public final fields and provides static inflate
 * methods that return a binding of this type. The constructor only stores the views passed by a
 * concrete binding. inflate forwards to inflateInternal with a null component, which has
 * ViewDataBinding inflate the layout and casts the result. No binding state or variables live
 * here.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

    @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconView;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

    @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView subtitleText;

    @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView titleText;

  /**
   * The two image views share a type, so swapping iconView and closeButton compiles but wires them
   * wrongly; the same holds for titleText and subtitleText.
   */
  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageView iconView
    , androidx.constraintlayout.widget.Guideline guideline
    , com.google.android.material.textview.MaterialTextView titleText
    , com.google.android.material.textview.MaterialTextView subtitleText
    , androidx.appcompat.widget.AppCompatImageView closeButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.guideline = guideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
  }

  @androidx.annotation.NonNull
  public static ProfileHeaderBinding inflateInternal(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The integer is the layout id handed to the library; a binding of another type for that
    // layout would make this cast throw.
    return (ProfileHeaderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131624122, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ProfileHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }
}
