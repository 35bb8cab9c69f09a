/*
 * Abstract base that stores a text input field and its label as public final fields, set once by
 * the constructor from views a subclass has looked up; it has no inflate method of its own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputItemBinding extends ViewDataBinding {
  public final TextInputEditText inputField;

  public final AppCompatTextView labelText;

  protected InputItemBinding(Object paramObject, View paramView, int paramInt, TextInputEditText paramTextInputEditText, AppCompatTextView paramAppCompatTextView) {
    super(paramObject, paramView, paramInt);
    this.inputField = paramTextInputEditText;
    this.labelText = paramAppCompatTextView;
  }
}
