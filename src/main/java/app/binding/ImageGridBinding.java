/*
 * Abstract holder for a grid of eight image views and one guideline, each a public final field
 * assigned once in the protected constructor. It declares no inflate helpers, so an instance is
 * always a subclass built over an already inflated root view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {
  public final Guideline guideline;
  public final AppCompatImageView imageView1;
  public final AppCompatImageView imageView2;
  public final AppCompatImageView imageView3;
  public final AppCompatImageView imageView4;
  public final AppCompatImageView imageView5;
  public final AppCompatImageView imageView6;
  public final AppCompatImageView imageView7;
  public final AppCompatImageView imageView8;

  protected ImageGridBinding(Object bindingComponent, View root, int localFieldCount,
      Guideline guideline, AppCompatImageView imageView1, AppCompatImageView imageView2,
      AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5,
      AppCompatImageView imageView6, AppCompatImageView imageView7, AppCompatImageView imageView8) {
    // The view arguments are stored as given; a null argument leaves that field null for the
    // binding's lifetime.
    super(bindingComponent, root, localFieldCount);
    this.guideline = guideline;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
  }
  
}
