/*
 * Holds a card and a RecyclerView as public final fields set by a subclass, and inflates its
 * layout without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class RecyclerCardBinding2 extends ViewDataBinding {

  public final  MaterialCardView card;

  public final  RecyclerView recyclerView;

  protected RecyclerCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.card = card;
  }

  public static RecyclerCardBinding2 inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and false, so the view comes back detached and the caller must add it to a
    // hierarchy itself.
    return (RecyclerCardBinding2) ViewDataBinding.inflateInternal(inflater, 2131624016, null, false, component);
  }

  public static RecyclerCardBinding2 inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return RecyclerCardBinding2.inflate(inflater, null);
  }

}
