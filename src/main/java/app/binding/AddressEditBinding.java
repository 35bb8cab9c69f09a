/*
 * Holds final references to the views of one inflated layout so callers can reach them directly.
 * The views are a root constraint layout, a list, a text field with its wrapping input layout,
 * header and footer labels, two guidelines and a save button. The class is abstract, so every
 * instance is a subclass, and that subclass fills these fields through the protected constructor.
 * The static inflate methods create an instance by inflating the layout through
 * ViewDataBinding.inflateInternal and casting the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AddressEditBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final RecyclerView itemList;

  public final TextInputEditText inputField;

  public final MaterialTextView headerText;

  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final MaterialButton saveButton;

  public final MaterialTextView footerText;

  public final TextInputLayout inputLayout;

  /**
   * Hands the first three arguments to ViewDataBinding and stores each view exactly as given. The
   * fields are final, so a view reference cannot change after construction.
   */
  protected AddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView itemList, TextInputEditText inputField,
      MaterialTextView headerText, Guideline firstGuideline, Guideline secondGuideline,
      MaterialButton saveButton, MaterialTextView footerText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemList = itemList;
    this.inputField = inputField;
    this.headerText = headerText;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.saveButton = saveButton;
    this.footerText = footerText;
    this.inputLayout = inputLayout;
  }

  public static AddressEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form calls DataBindingUtil.getDefaultComponent() before it delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static AddressEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The constant is the layout resource id given to inflateInternal. If the binding built for
    // that layout is not an AddressEditBinding, the cast throws ClassCastException.
    return (AddressEditBinding) ViewDataBinding.inflateInternal(inflater, 2131624060, root, attachToRoot, component);
  }
}
