/*
 * Holds final references to the views of a small layout: two guidelines, an image, a text label
 * and a button. Subclasses supply the views through the protected constructor. The static inflate
 * methods create an instance by inflating the layout through ViewDataBinding.inflateInternal and
 * casting it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageButtonTextBinding extends androidx.databinding.ViewDataBinding {

  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final AppCompatImageView imageView;

  public final MaterialButton actionButton;

  public final AppCompatTextView titleView;

  /**
   * The first three arguments go to ViewDataBinding, and the views are stored as given in final
   * fields.
   */
  protected ImageButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline firstGuideline, Guideline secondGuideline, AppCompatImageView imageView,
      MaterialButton actionButton, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.titleView = titleView;
  }

  public static ImageButtonTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form calls DataBindingUtil.getDefaultComponent() before it delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ImageButtonTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The constant is the layout resource id. If the binding made for it is not an
    // ImageButtonTextBinding, the cast throws ClassCastException.
    return (ImageButtonTextBinding) ViewDataBinding.inflateInternal(inflater, 2131624158, root, attachToRoot, component);
  }
}
