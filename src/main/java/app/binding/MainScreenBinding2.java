/*
 * Abstract base for a main screen binding that gathers fourteen nested bindings for included
 * layouts together with plain views: guidelines, a barrier, a menu button, text views, a scroll
 * view, a card and the root ConstraintLayout. Each field is final and is assigned once by the
 * constructor, and a concrete subclass builds the nested bindings and passes them in. The static
 * inflate methods inflate the layout by resource number through ViewDataBinding.inflateInternal
 * and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class MainScreenBinding2 extends ViewDataBinding {
  /**
   * Fields whose type ends in Binding hold the binding of an included layout; the views inside it
   * are reached through that binding's own fields, not through this class.
   */
  public final InfoCardBinding header;

  public final ListCardBinding footer;

  public final BasketFragmentBinding toolbar;

  public final SwitchCardBinding searchBar;

  public final SearchBarBinding item;

  public final MaterialTextView titleText;

  public final ProfileBinding title;

  /**
   * The four guidelines and the barrier are ConstraintLayout helpers; the constructor assigns the
   * guidelines from four Guideline parameters in top, bottom, start, end order.
   */
  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Barrier barrier;

  public final AppCompatImageButton menuButton;

  public final MaterialTextView subtitleText;

  public final ConstraintLayout rootLayout;

  public final SettingsBinding detail;

  public final ProgressContainerBinding progress;

  public final CardListBinding content;

  public final NestedScrollView scrollView;

  public final CardItemBinding3 summary;

  public final RecyclerListBinding action;

  public final SettingsItemBinding price;

  public final AbstractCheckBoxItemBinding checkBoxItem;

  public final MaterialTextView footerText;

  public final MaterialCardView card;

  public final ListCardBinding2 badge;

  /**
   * Parameter order differs from field declaration order, and three MaterialTextView parameters
   * and four Guideline parameters share a type, so a subclass that passes two of them swapped
   * still compiles but binds the wrong view. paramInt is the number of observable local fields
   * ViewDataBinding reserves.
   */
  protected MainScreenBinding2(Object paramObject, View paramView, int paramInt, InfoCardBinding paramInfoCardBinding, ListCardBinding paramListCardBinding, BasketFragmentBinding paramBasketFragmentBinding, SwitchCardBinding paramSwitchCardBinding, SearchBarBinding paramSearchBarBinding, MaterialTextView paramMaterialTextView1, ProfileBinding paramProfileBinding, Guideline paramGuideline1, Guideline paramGuideline2, Guideline paramGuideline3, Guideline paramGuideline4, Barrier paramBarrier, AppCompatImageButton paramAppCompatImageButton, MaterialTextView paramMaterialTextView2, ConstraintLayout paramConstraintLayout, SettingsBinding paramSettingsBinding, ProgressContainerBinding paramProgressContainerBinding, CardListBinding paramCardListBinding, NestedScrollView paramNestedScrollView, CardItemBinding3 paramCardItemBinding3, RecyclerListBinding paramRecyclerListBinding, SettingsItemBinding paramSettingsItemBinding, AbstractCheckBoxItemBinding paramAbstractCheckBoxItemBinding, MaterialTextView paramMaterialTextView3, MaterialCardView paramMaterialCardView, ListCardBinding2 paramListCardBinding2) {
    super(paramObject, paramView, paramInt);
    this.header = paramInfoCardBinding;
    this.footer = paramListCardBinding;
    this.toolbar = paramBasketFragmentBinding;
    this.searchBar = paramSwitchCardBinding;
    this.item = paramSearchBarBinding;
    this.titleText = paramMaterialTextView1;
    this.title = paramProfileBinding;
    this.guidelineTop = paramGuideline1;
    this.guidelineBottom = paramGuideline2;
    this.guidelineStart = paramGuideline3;
    this.guidelineEnd = paramGuideline4;
    this.barrier = paramBarrier;
    this.menuButton = paramAppCompatImageButton;
    this.subtitleText = paramMaterialTextView2;
    this.rootLayout = paramConstraintLayout;
    this.detail = paramSettingsBinding;
    this.progress = paramProgressContainerBinding;
    this.content = paramCardListBinding;
    this.scrollView = paramNestedScrollView;
    this.summary = paramCardItemBinding3;
    this.action = paramRecyclerListBinding;
    this.price = paramSettingsItemBinding;
    this.checkBoxItem = paramAbstractCheckBoxItemBinding;
    this.footerText = paramMaterialTextView3;
    this.card = paramMaterialCardView;
    this.badge = paramListCardBinding2;
  }

  public static MainScreenBinding2 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // Returns whichever binding inflateInternal creates for this layout resource number, cast to
    // this type; paramBoolean attaches the root to paramViewGroup.
    return (MainScreenBinding2)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131624058, paramViewGroup, paramBoolean, paramObject);
  }

  public static MainScreenBinding2 inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
}
