/*
 * Abstract base for the card layout that exposes its button, container, title, icon and label as
 * public final fields, filled once by a subclass through the protected constructor and never
 * reassigned.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardItemBinding3 extends ViewDataBinding {
  public final MaterialButton button;
  public final ConstraintLayout container;
  public final MaterialTextView title;
  public final AppCompatImageView icon;
  public final AppCompatTextView label;

  protected CardItemBinding3(Object bindingComponent, View root, int localFieldCount,
      MaterialButton button, ConstraintLayout container, MaterialTextView title,
      AppCompatImageView icon, AppCompatTextView label) {
    // localFieldCount tells ViewDataBinding how many observable fields to track; CardBinding
    // passes 0.
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.label = label;
  }
  
}
