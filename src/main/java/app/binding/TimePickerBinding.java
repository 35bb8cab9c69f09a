/*
 * Abstract holder for a time picker layout: a title, a button, four guidelines, a close button, a
 * label, a confirm button and a TimePickerSelectionView, each a public final field. A subclass
 * supplies them through the protected constructor. The static inflate methods inflate the layout
 * by resource ID and cast the resulting binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView;

public abstract class TimePickerBinding extends ViewDataBinding {
  public final com.google.android.material.textview.MaterialTextView title;
  public final com.google.android.material.button.MaterialButton button;
  public final androidx.constraintlayout.widget.Guideline guidelineA;
  public final androidx.constraintlayout.widget.Guideline guidelineB;
  public final androidx.constraintlayout.widget.Guideline guidelineC;
  public final androidx.constraintlayout.widget.Guideline guidelineD;
  public final androidx.appcompat.widget.AppCompatImageButton closeButton;
  public final com.google.android.material.textview.MaterialTextView label;
  public final com.google.android.material.button.MaterialButton confirmButton;
  public final TimePickerSelectionView timePicker;

  protected TimePickerBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView title, MaterialButton button, Guideline guidelineA, Guideline guidelineB,
      Guideline guidelineC, Guideline guidelineD, AppCompatImageButton closeButton,
      MaterialTextView label, MaterialButton confirmButton, TimePickerSelectionView timePicker) {
    // The ten views are stored in argument order; because several share a type, a subclass that
    // swaps them gets no compile error but fills the wrong fields.
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.button = button;
    this.guidelineA = guidelineA;
    this.guidelineB = guidelineB;
    this.guidelineC = guidelineC;
    this.guidelineD = guidelineD;
    this.closeButton = closeButton;
    this.label = label;
    this.confirmButton = confirmButton;
    this.timePicker = timePicker;
  }

  public static TimePickerBinding inflateWithBindingComponent(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // inflateInternal builds the binding registered for this layout; the cast assumes it extends
    // TimePickerBinding.
    return (TimePickerBinding)inflateInternal(inflater, 2131624064, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null component, so a caller that needs a binding component must use
   * inflateWithBindingComponent instead.
   */
  public static TimePickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // inflated without a binding component
    return inflateWithBindingComponent(inflater, root, attachToRoot, null);
  }

}
