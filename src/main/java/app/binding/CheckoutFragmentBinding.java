/*
 * Abstract holder for one layout: ten views plus the binding of an included progress layout, set
 * once through the constructor and exposed as public final fields. Instances are created through
 * the static inflate methods. Both end in ViewDataBinding.inflateInternal with this class's fixed
 * layout and cast the result to this type.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CheckoutFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton applyButton;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final Guideline topGuide;
    public final Guideline middleGuide;
    public final Guideline bottomGuide;
    public final AppCompatImageButton helpButton;
    public final MaterialTextView totalText;
    public final FragmentContainerView fragmentContainer;
    /**
     * Unlike the other fields, this is a nested binding rather than a view; the included layout's
     * own views are reached through it.
     */
    public final ProgressContainerBinding layoutProgress;
    public final RecyclerView basketList;

    protected CheckoutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton applyButton
        , AppCompatImageButton backButton
        , ConstraintLayout rootLayout
        , Guideline topGuide
        , Guideline middleGuide
        , Guideline bottomGuide
        , AppCompatImageButton helpButton
        , MaterialTextView totalText
        , FragmentContainerView fragmentContainer
        , ProgressContainerBinding layoutProgress
        , RecyclerView basketList
    ) {
        // Arguments are stored exactly as passed, with no null checks, so a subclass must supply
        // them in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.topGuide = topGuide;
        this.middleGuide = middleGuide;
        this.bottomGuide = bottomGuide;
        this.helpButton = helpButton;
        this.totalText = totalText;
        this.fragmentContainer = fragmentContainer;
        this.layoutProgress = layoutProgress;
        this.basketList = basketList;
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent() and then inflates with a null binding component.
     */
    public static CheckoutFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast throws ClassCastException if the inflated layout is bound to another binding class.
     * root and attachToRoot follow LayoutInflater rules, so with attachToRoot false the root only
     * supplies layout parameters. The three-argument overload passes null as bindingComponent.
     */
    public static CheckoutFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CheckoutFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131624100, root, attachToRoot, bindingComponent);
    }
}
