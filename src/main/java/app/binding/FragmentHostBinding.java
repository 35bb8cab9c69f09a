/*
 * Holds typed references to a host screen's views: a fragment container together with its
 * guidelines, buttons and empty-state text. A concrete subclass supplies the views through the
 * protected constructor. Callers obtain an instance through the static inflate methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHostBinding extends ViewDataBinding  {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentHost;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView emptyText;
    /**
     * Stores each view as passed. The two guidelines share a type, so only argument position
     * decides which becomes guidelineStart and which guidelineEnd.
     */
    protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentHost
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , com.google.android.material.floatingactionbutton.FloatingActionButton addButton
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.textview.MaterialTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHost = fragmentHost;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.addButton = addButton;
        this.actionButton = actionButton;
        this.emptyText = emptyText;
    }

    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is fetched but not passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so inflateInternal works without a binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource through the library and casts the binding its mapper
        // builds. If attachToRoot is true the new tree is added to root; if false, root is only
        // used for layout parameters.
        return (FragmentHostBinding) ViewDataBinding.inflateInternal(inflater, 2131624092, root, attachToRoot, component);
    }
}
