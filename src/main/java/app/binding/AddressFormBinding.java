/*
 * Keeps final references to the views of one inflated form layout. Three guidelines and a barrier
 * position the content, around an icon, a close button, title and subtitle labels and three
 * buttons. The userInfo field is itself a binding for a nested layout, not a single view.
 * Subclasses fill the fields through the protected constructor, and the static inflate methods
 * create an instance by inflating the layout through ViewDataBinding.inflateInternal and casting
 * the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AddressFormBinding extends androidx.databinding.ViewDataBinding {

  public final Barrier barrier;

  public final MaterialButton primaryButton;

  /**
   * Because this is a nested binding, its own views and pending work are reached through it and
   * not through this class's fields.
   */
  public final AbstractCommentsFormBinding userInfo;

  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final Guideline thirdGuideline;

  public final MaterialButton secondaryButton;

  public final AppCompatImageView iconView;

  public final AppCompatImageButton closeButton;

  public final MaterialTextView titleView;

  public final MaterialTextView subtitleView;

  public final MaterialButton submitButton;

  /**
   * Stores each argument as given. _localFieldCount goes to ViewDataBinding, which sizes its
   * per-field observer tracking from it.
   */
  protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton primaryButton, AbstractCommentsFormBinding userInfo,
      Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline,
      MaterialButton secondaryButton, AppCompatImageView iconView, AppCompatImageButton closeButton,
      MaterialTextView titleView, MaterialTextView subtitleView, MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.userInfo = userInfo;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.secondaryButton = secondaryButton;
    this.iconView = iconView;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.submitButton = submitButton;
  }

  public static AddressFormBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form calls DataBindingUtil.getDefaultComponent() before it delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static AddressFormBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout with the resource id shown here. If the binding produced for that id is
    // of another type, the cast throws ClassCastException.
    return (AddressFormBinding) ViewDataBinding.inflateInternal(inflater, 2131624059, root, attachToRoot, component);
  }
}
