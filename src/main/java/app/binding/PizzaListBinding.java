/*
 * Abstract holder for six views of one layout, kept in public final fields after a single
 * constructor call. Instances come from the static inflate methods, which inflate a fixed layout
 * through ViewDataBinding.inflateInternal and cast the result to this class.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class PizzaListBinding extends androidx.databinding.ViewDataBinding {

    public final Guideline startGuide;
    public final Guideline endGuide;
    public final Barrier actionBarrier;
    public final AppCompatImageButton closeButton;
    public final MaterialTextView headerText;
    public final RecyclerView pizzaList;

    /**
     * Views are stored exactly as passed, with no null checks. Subclasses must pass them in this
     * parameter order, after the three ViewDataBinding arguments.
     */
    protected PizzaListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline startGuide
        , Guideline endGuide
        , Barrier actionBarrier
        , AppCompatImageButton closeButton
        , MaterialTextView headerText
        , RecyclerView pizzaList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.actionBarrier = actionBarrier;
        this.closeButton = closeButton;
        this.headerText = headerText;
        this.pizzaList = pizzaList;
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent() and then inflates with a null binding component.
     */
    public static PizzaListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast throws ClassCastException if the inflated layout is bound to another binding class.
     * With attachToRoot false, root only provides layout parameters and the new tree is not added
     * to it, as with LayoutInflater.
     */
    public static PizzaListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PizzaListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131624080, root, attachToRoot, bindingComponent);
    }
}
