/*
 * Abstract base for a card item binding that holds nine view references, set once by the
 * constructor and exposed as public final fields. It also offers static inflate methods that build
 * the layout and return its binding. A concrete subclass looks up the views and passes them to the
 * constructor, and the inflate methods rely on ViewDataBinding.inflateInternal creating that
 * subclass for the layout resource number they pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardItemBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final AppCompatImageView iconImage;

  public final MaterialTextView titleText;

  public final ConstraintLayout contentLayout;

  public final MaterialTextView subtitleText;

  public final AppCompatImageView badgeImage;

  public final MaterialTextView priceText;

  public final MaterialTextView dateText;

  public final MaterialTextView statusText;

  /**
   * Parameters come in a different order from the field declarations, and several share a type, so
   * swapping two of them still compiles but wires the wrong view into a field.
   */
  protected CardItemBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, MaterialTextView paramMaterialTextView1, ConstraintLayout paramConstraintLayout, MaterialTextView paramMaterialTextView2, MaterialCardView paramMaterialCardView, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4, MaterialTextView paramMaterialTextView5) {
    super(paramObject, paramView, paramInt);
    this.iconImage = paramAppCompatImageView1;
    this.badgeImage = paramAppCompatImageView2;
    this.titleText = paramMaterialTextView1;
    this.contentLayout = paramConstraintLayout;
    this.subtitleText = paramMaterialTextView2;
    this.card = paramMaterialCardView;
    this.priceText = paramMaterialTextView3;
    this.dateText = paramMaterialTextView4;
    this.statusText = paramMaterialTextView5;
  }

  public static CardItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // paramBoolean attaches the inflated root to paramViewGroup when true, and paramObject is the
    // DataBindingComponent handed to the binding.
    return (CardItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131624157, paramViewGroup, paramBoolean, paramObject);
  }

  public static CardItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
}
