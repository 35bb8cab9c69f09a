/*
 * Holds seven views of a list card as public final fields, set once in the constructor from values
 * a concrete binding supplies. It has no inflate helpers and no binding logic of its own.
 * ListCardItemBinding fills it from its mapped slots and passes its root as layout.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class ListCardBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Typed as a plain View rather than a specific widget, so callers get only View methods
     * through it.
     */
    @androidx.annotation.NonNull
  public final View rootView;

    @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

    @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

    @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

    @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView subtitleText;

    @androidx.annotation.NonNull
  public final com.google.android.material.textview.MaterialTextView titleText;

  /**
   * The two text views share a type and are told apart only by position, so callers must keep
   * subtitleText before titleText.
   */
  protected ListCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , View rootView
    , com.google.android.material.card.MaterialCardView cardView
    , androidx.appcompat.widget.AppCompatImageView imageView
    , androidx.constraintlayout.widget.ConstraintLayout layout
    , androidx.recyclerview.widget.RecyclerView recyclerView
    , com.google.android.material.textview.MaterialTextView subtitleText
    , com.google.android.material.textview.MaterialTextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }


}
