/*
 * Declares the view fields of the main layout: root, content, footer and bottom layouts, six
 * guidelines, buttons, texts, a search field with its layout, an image, a RecyclerView, a fragment
 * container and an included IconLabelBinding. The constructor stores each argument unchanged, and
 * the inflate overloads create the concrete subclass through the library with a fixed layout id.
 * The fields are final and set only once, during construction.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  public final MaterialButton actionButton;

  public final MaterialTextView titleText;

  public final MaterialButton secondaryButton;

  public final ConstraintLayout footerLayout;

  public final Guideline startGuideline;

  public final Guideline topGuideline;

  public final Guideline endGuideline;

  public final Guideline bottomGuideline;

  public final Guideline middleGuideline;

  public final Guideline centerGuideline;

  /**
   * A nested binding for an included layout, not a view. Subclasses keep it in step with this
   * binding through setContainedBinding.
   */
  public final IconLabelBinding poweredByGoogle;

  public final RecyclerView recyclerView;

  public final AppCompatImageButton backButton;

  public final ConstraintLayout bottomLayout;

  public final FragmentContainerView mapContainer;

  public final AppCompatImageView logoImage;

  public final TextInputEditText searchInput;

  public final TextInputLayout searchLayout;

  public final MaterialTextView subtitleText;

  public final MaterialTextView captionText;

  /**
   * Only subclasses call this. The parameter list is long and several neighbouring parameters
   * share a type, such as the six guidelines and three MaterialTextViews. A caller that swaps two
   * of them compiles without error but fills the wrong fields.
   */
  protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, MaterialButton actionButton,
      MaterialTextView titleText, MaterialButton secondaryButton, ConstraintLayout footerLayout,
      Guideline startGuideline, Guideline topGuideline, Guideline endGuideline,
      Guideline bottomGuideline, Guideline middleGuideline, Guideline centerGuideline,
      IconLabelBinding poweredByGoogle, RecyclerView recyclerView,
      AppCompatImageButton backButton, ConstraintLayout bottomLayout,
      FragmentContainerView mapContainer, AppCompatImageView logoImage,
      TextInputEditText searchInput, TextInputLayout searchLayout,
      MaterialTextView subtitleText, MaterialTextView captionText) {
    // The base class receives the component, the root and the number of observed local fields
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.footerLayout = footerLayout;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.middleGuideline = middleGuideline;
    this.centerGuideline = centerGuideline;
    this.poweredByGoogle = poweredByGoogle;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.mapContainer = mapContainer;
    this.logoImage = logoImage;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  public static MainLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned binding is cast to this type. The component argument is passed to the library
    // as given.
    return (MainLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131624082, root, attachToRoot, component);
  }

  /**
   * This form behaves like the four-argument inflate with a null component.
   */
  public static MainLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
}
