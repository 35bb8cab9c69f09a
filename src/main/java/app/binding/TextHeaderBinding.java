/*
 * Holds the single text view of a header layout as a public final field set by a subclass, and
 * inflates that layout through inflateInternal, casting the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextHeaderBinding extends ViewDataBinding {

  public final  AppCompatTextView labelText;

  protected TextHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public static TextHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TextHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131624145, root, attachToRoot, component);
  }

  /**
   * Delegates with a null component; root and attachToRoot pass through unchanged.
   */
  public static TextHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return TextHeaderBinding.inflate(inflater, root, attachToRoot, null);
  }

}
