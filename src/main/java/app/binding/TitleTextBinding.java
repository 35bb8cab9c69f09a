/*
 * Holds a final reference to the single text view of a title layout. The static inflate methods
 * create an instance by inflating the layout through ViewDataBinding.inflateInternal and casting
 * it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatTextView titleView;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the text view as given.
   */
  protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form calls DataBindingUtil.getDefaultComponent() before it delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The constant is the layout resource id. If the binding built for it is not a
    // TitleTextBinding, the cast throws ClassCastException.
    return (TitleTextBinding) ViewDataBinding.inflateInternal(inflater, 2131624159, root, attachToRoot, component);
  }
}
