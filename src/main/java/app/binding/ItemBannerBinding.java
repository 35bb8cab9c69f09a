/*
 * Abstract base for a banner item binding that keeps a guideline, a button and two text views as
 * public final fields, which a subclass such as BannerCardBinding supplies. Its static inflate
 * methods inflate the layout by resource number through ViewDataBinding.inflateInternal and cast
 * the returned binding to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBannerBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final MaterialButton button;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  /**
   * The first MaterialTextView argument becomes titleText and the second subtitleText;
   * BannerCardBinding passes slot 4 then slot 3.
   */
  protected ItemBannerBinding(Object paramObject, View paramView, int paramInt, Guideline paramGuideline, MaterialButton paramMaterialButton, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2) {
    super(paramObject, paramView, paramInt);
    this.guideline = paramGuideline;
    this.button = paramMaterialButton;
    this.titleText = paramMaterialTextView1;
    this.subtitleText = paramMaterialTextView2;
  }

  public static ItemBannerBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (ItemBannerBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131624130, paramViewGroup, paramBoolean, paramObject);
  }

  public static ItemBannerBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
}
