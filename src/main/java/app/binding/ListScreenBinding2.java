/*
 * Holds final references to seven views of a scrolling list screen, such as a RecyclerView, an
 * empty-state text, layouts and header and footer texts. The type has no inflate method, so
 * instances come only from a subclass that passes the views to the protected constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  public final RecyclerView listView;

  public final AppCompatTextView emptyText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final NestedScrollView scrollView;

  public final AppCompatTextView headerText;

  public final AppCompatTextView footerText;

  /**
   * The seven views are stored as given, and the count and root go to ViewDataBinding unchanged.
   */
  protected ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, AppCompatTextView emptyText, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, NestedScrollView scrollView, AppCompatTextView headerText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.emptyText = emptyText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.footerText = footerText;
  }
}
