/*
 * Abstract base for an order list binding. It holds two nested AddressItemBinding instances,
 * pizzaTop and pizzaBottom, for two included layouts, plus a RecyclerView, a NestedScrollView, two
 * guidelines and a barrier. The constructor assigns each field once. PizzaSelectionListBinding is
 * one subclass that supplies them, and it also drives the nested bindings through its binding
 * cycle.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderListBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final AddressItemBinding pizzaBottom;

  public final AddressItemBinding pizzaTop;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  /**
   * The two AddressItemBinding parameters go to pizzaTop then pizzaBottom;
   * PizzaSelectionListBinding passes slot 3 as the top one and slot 2 as the bottom one.
   */
  protected OrderListBinding(Object paramObject, View paramView, int paramInt, Guideline paramGuideline1, Guideline paramGuideline2, AddressItemBinding paramAddressItemBinding1, AddressItemBinding paramAddressItemBinding2, RecyclerView paramRecyclerView, NestedScrollView paramNestedScrollView, Barrier paramBarrier) {
    super(paramObject, paramView, paramInt);
    this.guidelineStart = paramGuideline1;
    this.guidelineEnd = paramGuideline2;
    this.pizzaTop = paramAddressItemBinding1;
    this.pizzaBottom = paramAddressItemBinding2;
    this.recyclerView = paramRecyclerView;
    this.scrollView = paramNestedScrollView;
    this.barrier = paramBarrier;
  }

  public static OrderListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    // Inflates the layout by resource number and casts the binding inflateInternal returns to this
    // type.
    return (OrderListBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131624079, paramViewGroup, paramBoolean, paramObject);
  }

  public static OrderListBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
}
