/*
 * Holds ten views of a guideline-based screen, a button, two images, a title, a fragment container
 * and five guidelines, as public final fields assigned once in the constructor. Concrete
 * subclasses pick the views from their mapped arrays. MenuPageBinding and MenuSectionBinding each
 * pass null for two of the five guidelines, so code using these fields must allow for null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  public final  AppCompatImageView logoImage;

  public final  MaterialButton actionButton;

  public final  Guideline topGuide;

  public final  Guideline leftGuide;

  public final  Guideline middleGuide;

  public final  AppCompatImageView iconImage;

  public final  Guideline rightGuide;

  public final  Guideline bottomGuide;

  public final  MaterialTextView titleText;

  public final  FragmentContainerView fragmentContainer;

  /**
   * Five Guideline arguments sit side by side, so a subclass that passes them in the wrong order
   * compiles but stores each guideline under the wrong name.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView logoImage, Guideline topGuide,
      Guideline middleGuide, Guideline bottomGuide, Guideline leftGuide, Guideline rightGuide,
      AppCompatImageView iconImage, MaterialTextView titleText,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.topGuide = topGuide;
    this.middleGuide = middleGuide;
    this.bottomGuide = bottomGuide;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.fragmentContainer = fragmentContainer;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast to this abstract type holds only if inflateInternal returns one of its subclasses
    // for the layout.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, 2131624089, root, attachToRoot, component);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return FragmentHomeBinding.inflate(inflater, root, attachToRoot, null);
  }

}
