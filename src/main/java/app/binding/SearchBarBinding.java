/*
 * Declares seven views of a search layout, among them an input field, a suggestion list and a
 * switch, as public final fields assigned once in the constructor. It has no inflate helpers and
 * no binding state, and a concrete binding must pass the views in the constructor's parameter
 * order.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class SearchBarBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageButton clearButton;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;

    @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView searchCard;

    @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText searchInput;

    @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView suggestionList;

    @androidx.annotation.NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial toggle;

  /**
   * Every view type appears once, so a wrong argument order fails to compile instead of
   * misassigning, even though parameter order differs from field order.
   */
  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageButton clearButton
    , com.google.android.material.textfield.TextInputEditText searchInput
    , com.google.android.material.textfield.TextInputLayout inputLayout
    , androidx.recyclerview.widget.RecyclerView suggestionList
    , com.google.android.material.card.MaterialCardView searchCard
    , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    , com.google.android.material.switchmaterial.SwitchMaterial toggle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.inputLayout = inputLayout;
    this.suggestionList = suggestionList;
    this.searchCard = searchCard;
    this.contentLayout = contentLayout;
    this.toggle = toggle;
  }


}
