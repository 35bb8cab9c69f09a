/*
 * Declares eighteen views of a settings layout as public final fields, one of them an included
 * layout's own binding, and offers static inflate methods returning this type. The constructor
 * only stores what a concrete binding passes. inflate forwards to inflateInternal with a null
 * component, which has ViewDataBinding inflate the layout and casts the result. Holding the
 * included binding as a field lets callers reach its views through this one.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SettingsScreenBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarImage;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline bottomGuideline;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline centerGuideline;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * A child binding rather than a view, so its own fields and update cycle belong to
     * TextGridBinding.
     */
    @androidx.annotation.NonNull
  public final TextGridBinding progressPanel;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline leftGuideline;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline rightGuideline;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Guideline topGuideline;

    @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton primaryButton;

    @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton secondaryButton;

    @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton saveButton;

    @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

    @androidx.annotation.NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial enabledSwitch;

    @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView infoCard;

    @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView footerText;

    @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView headerText;

    @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView titleText;

  /**
   * Order here differs from field order and from the assignments below. Five guidelines, three
   * buttons, two ConstraintLayouts and three text views share types, so an out-of-order call
   * compiles but binds the wrong views.
   */
  protected SettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.textview.MaterialTextView headerText
    , com.google.android.material.switchmaterial.SwitchMaterial enabledSwitch
    , com.google.android.material.button.MaterialButton saveButton
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , androidx.constraintlayout.widget.Guideline topGuideline
    , androidx.constraintlayout.widget.Guideline leftGuideline
    , androidx.constraintlayout.widget.Guideline rightGuideline
    , androidx.constraintlayout.widget.Guideline centerGuideline
    , androidx.constraintlayout.widget.Guideline bottomGuideline
    , androidx.appcompat.widget.AppCompatImageView avatarImage
    , TextGridBinding progressPanel
    , com.google.android.material.card.MaterialCardView infoCard
    , androidx.core.widget.NestedScrollView scrollView
    , androidx.constraintlayout.widget.ConstraintLayout bottomBar
    , com.google.android.material.button.MaterialButton primaryButton
    , com.google.android.material.button.MaterialButton secondaryButton
    , com.google.android.material.textview.MaterialTextView titleText
    , com.google.android.material.textview.MaterialTextView footerText
  ) {
    // Every final field is assigned exactly once after the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.bottomBar = bottomBar;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
    this.rootLayout = rootLayout;
    this.progressPanel = progressPanel;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.enabledSwitch = enabledSwitch;
    this.infoCard = infoCard;
    this.footerText = footerText;
    this.headerText = headerText;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static SettingsScreenBinding inflateInternal(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The integer is the layout id given to the library, and the cast throws if the binding built
    // for it is some other type.
    return (SettingsScreenBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131624073, root, attachToRoot, component);
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when true the inflated view is added to root.
   */
  @androidx.annotation.NonNull
  public static SettingsScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }
}
