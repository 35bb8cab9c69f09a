/*
 * Abstract holder for a grid layout of three buttons, two labels and three guidelines, each
 * exposed as a public final field for callers. The static inflate methods inflate the layout by
 * its resource ID and cast the binding the library creates for it to this type. A subclass
 * supplies the views through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonGridBinding extends ViewDataBinding {
  public final Guideline guidelineTop;
  public final Guideline guidelineStart;
  public final Guideline guidelineEnd;
  public final MaterialButton button1;
  public final MaterialTextView label1;
  public final MaterialButton button2;
  public final MaterialTextView label2;
  public final MaterialButton button3;

  protected ButtonGridBinding(Object bindingComponent, View root, int localFieldCount,
      Guideline guidelineTop, Guideline guidelineStart, Guideline guidelineEnd,
      MaterialButton button1, MaterialTextView label1, MaterialButton button2,
      MaterialTextView label2, MaterialButton button3) {
    // localFieldCount is the number of observable fields the subclass tracks;
    // ButtonGridImplBinding passes 0.
    super(bindingComponent, root, localFieldCount);
    this.guidelineTop = guidelineTop;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.button1 = button1;
    this.label1 = label1;
    this.button2 = button2;
    this.label2 = label2;
    this.button3 = button3;
  }

  /**
   * The cast holds only if the layout is bound by a subclass of this type; as with LayoutInflater,
   * root supplies layout parameters and becomes the inflated view's parent when attachToRoot is
   * true.
   */
  public static ButtonGridBinding inflateWithBindingComponent(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (ButtonGridBinding)inflateInternal(inflater, 2131624137, root, attachToRoot, bindingComponent);
  }

  public static ButtonGridBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // inflated without a binding component
    return inflateWithBindingComponent(inflater, root, attachToRoot, null);
  }

}
