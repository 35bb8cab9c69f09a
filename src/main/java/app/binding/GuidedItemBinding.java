package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedItemBinding extends ViewDataBinding {
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView labelText;

  /**
   * Only subclasses call this. The guidelines and views are stored as passed, so a null argument
   * leaves a null field.
   */
  protected GuidedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, AppCompatImageView iconImage,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public static GuidedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The fixed id selects the layout to inflate, and the cast assumes the library produces a
    // binding of this type for it.
    return (GuidedItemBinding) ViewDataBinding.inflateInternal(inflater, 2131624160, root, attachToRoot, component);
  }

  public static GuidedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
}
