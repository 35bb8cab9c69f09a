/*
 * Abstract holder for a layout with a single image view, exposed as a public final field. The
 * static inflate methods inflate the layout by resource ID and cast the library's binding for it
 * to this type, with inflate passing a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
  }

  public static ImageItemBinding inflateWithBindingComponent(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // Throws ClassCastException if the binding created for this layout is not an ImageItemBinding.
    return (ImageItemBinding)inflateInternal(inflater, 2131624111, root, attachToRoot, bindingComponent);
  }

  public static ImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // inflated without a binding component
    return inflateWithBindingComponent(inflater, root, attachToRoot, null);
  }

}
