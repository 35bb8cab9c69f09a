/*
 * Abstract base for a cart screen binding holding fourteen view references: layouts, a
 * RecyclerView, text views, a checkout button, three guidelines, an icon, and an input field with
 * a TextInputLayout. The constructor assigns every field once, and a concrete subclass supplies
 * the views. The static inflate methods inflate the layout by its resource number via
 * ViewDataBinding.inflateInternal and cast the result to this type, so that cast fails if the
 * binding created for the layout is not a CartBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final MaterialTextView titleText;

  public final MaterialButton checkoutButton;

  public final Guideline guidelineStart;

  public final Guideline guidelineMiddle;

  public final Guideline guidelineEnd;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final MaterialTextView priceText;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final MaterialTextView errorText;

  public final MaterialTextView hintText;

  /**
   * paramInt is the number of observable local fields ViewDataBinding reserves for the subclass.
   * The three Guideline parameters map to start, middle and end in that order, and the two
   * ConstraintLayouts map to rootLayout then contentLayout.
   */
  protected CartBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, RecyclerView paramRecyclerView, MaterialTextView paramMaterialTextView1, MaterialButton paramMaterialButton, Guideline paramGuideline1, Guideline paramGuideline2, Guideline paramGuideline3, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout2, MaterialTextView paramMaterialTextView2, TextInputEditText paramTextInputEditText, TextInputLayout paramTextInputLayout, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4) {
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramConstraintLayout;
    this.recyclerView = paramRecyclerView;
    this.titleText = paramMaterialTextView1;
    this.checkoutButton = paramMaterialButton;
    this.guidelineStart = paramGuideline1;
    this.guidelineMiddle = paramGuideline2;
    this.guidelineEnd = paramGuideline3;
    this.iconImage = paramAppCompatImageView;
    this.contentLayout = paramConstraintLayout2;
    this.priceText = paramMaterialTextView2;
    this.inputField = paramTextInputEditText;
    this.inputLayout = paramTextInputLayout;
    this.errorText = paramMaterialTextView3;
    this.hintText = paramMaterialTextView4;
  }

  public static CartBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return (CartBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131624099, paramViewGroup, paramBoolean, paramObject);
  }

  public static CartBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so the binding is created without a DataBindingComponent.
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
}
