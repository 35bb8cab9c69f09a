/*
 * Holds final references to eleven views of a list screen: two layouts, a title, three guidelines,
 * a back button, an image, a label, a RecyclerView and an action button. A library-built subclass
 * fills them through the protected constructor when inflate is called. Both inflate overloads end
 * in inflateInternal with a fixed layout id, and the shorter one supplies a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListActionBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final MaterialTextView titleText;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final Guideline topGuideline;

  public final AppCompatImageButton backButton;

  public final AppCompatImageView iconImage;

  public final MaterialTextView labelText;

  public final RecyclerView itemsRecyclerView;

  public final MaterialButton actionButton;

  /**
   * Only subclasses call this. The parameter order fixes which inflated view lands in which field,
   * so a subclass that passes two views of the same type in swapped order fills the wrong fields
   * without any cast error.
   */
  protected ListActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, MaterialTextView titleText,
      Guideline startGuideline, Guideline endGuideline, Guideline topGuideline,
      AppCompatImageButton backButton, AppCompatImageView iconImage, MaterialTextView labelText,
      RecyclerView itemsRecyclerView, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.topGuideline = topGuideline;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.itemsRecyclerView = itemsRecyclerView;
    this.actionButton = actionButton;
  }

  public static ListActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding cast to this type. Whether the new views join root depends on
    // attachToRoot.
    return (ListActionBinding) ViewDataBinding.inflateInternal(inflater, 2131624061, root, attachToRoot, component);
  }

  /**
   * Same result as the four-argument form with a null component.
   */
  public static ListActionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
}
