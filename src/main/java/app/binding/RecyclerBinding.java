/*
 * Abstract holder for a screen layout with a title, a button, two images, five guidelines, three
 * labels, two ConstraintLayout containers and a RecyclerView, each exposed as a public final
 * field. A subclass passes all fifteen views through the protected constructor in a fixed order.
 * The static inflate methods create the binding for the layout by resource ID and cast it to this
 * type. Callers reach the list through recyclerView and the other views through their own fields.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final com.google.android.material.textview.MaterialTextView title;
  public final com.google.android.material.button.MaterialButton button;
  public final androidx.appcompat.widget.AppCompatImageView imageView1;
  public final androidx.appcompat.widget.AppCompatImageView imageView2;
  public final androidx.constraintlayout.widget.Guideline guideline1;
  public final androidx.constraintlayout.widget.Guideline guideline2;
  public final androidx.constraintlayout.widget.Guideline guideline3;
  public final androidx.constraintlayout.widget.Guideline guideline4;
  public final androidx.constraintlayout.widget.Guideline guideline5;
  public final com.google.android.material.textview.MaterialTextView label1;
  public final androidx.constraintlayout.widget.ConstraintLayout container1;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.constraintlayout.widget.ConstraintLayout container2;
  public final com.google.android.material.textview.MaterialTextView label2;
  public final com.google.android.material.textview.MaterialTextView label3;

  /**
   * Argument order must match what the subclass passes: swapping two views of the same type, such
   * as label2 and label3, compiles but binds the wrong views to those fields.
   */
  protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView title, MaterialButton button, AppCompatImageView imageView1,
      AppCompatImageView imageView2, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, MaterialTextView label1,
      ConstraintLayout container1, RecyclerView recyclerView, ConstraintLayout container2,
      MaterialTextView label2, MaterialTextView label3) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.button = button;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.label1 = label1;
    this.container1 = container1;
    this.recyclerView = recyclerView;
    this.container2 = container2;
    this.label2 = label2;
    this.label3 = label3;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the inflated view's
   * parent; bindingComponent is forwarded to the library as given.
   */
  public static RecyclerBinding inflateWithBindingComponent(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    return (RecyclerBinding)inflateInternal(inflater, 2131624085, root, attachToRoot, bindingComponent);
  }

  /**
   * Delegates with a null component, so the created binding receives no binding component.
   */
  public static RecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // inflated without a binding component
    return inflateWithBindingComponent(inflater, root, attachToRoot, null);
  }

}
