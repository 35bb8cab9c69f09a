/*
 * Abstract binding for a screen laid out in a CoordinatorLayout with an AppBarLayout and a
 * CollapsingToolbarLayout. Instances come from the static inflate methods, which inflate one fixed
 * layout resource and cast the resulting binding. The protected constructor stores thirteen
 * references, three of which are child bindings (CardItemBinding3, ListScreenBinding2,
 * ItemCardBinding) rather than views, so their views are reached through those objects.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CollapsingAppBarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Typed as a binding, so code reaches its views through its own fields rather than through
     * this class.
     */
    public final CardItemBinding3 toolbarInclude;
    public final AppBarLayout appBar;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageButton backButton;
    public final FloatingActionButton fab;
    public final AppCompatImageButton menuButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ListScreenBinding2 listInclude;
    public final AppCompatImageView heroImage;
    public final CoordinatorLayout coordinatorLayout;
    public final ItemCardBinding bottomSheetInclude;

    protected CollapsingAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardItemBinding3 toolbarInclude
        , AppBarLayout appBar
        , ConstraintLayout contentLayout
        , AppCompatImageButton backButton
        , FloatingActionButton fab
        , AppCompatImageButton menuButton
        , CollapsingToolbarLayout collapsingToolbar
        , Guideline startGuideline
        , Guideline endGuideline
        , ListScreenBinding2 listInclude
        , AppCompatImageView heroImage
        , CoordinatorLayout coordinatorLayout
        , ItemCardBinding bottomSheetInclude
    ) {
        // Runs before any field is set; the subclass decides _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.fab = fab;
        this.menuButton = menuButton;
        this.collapsingToolbar = collapsingToolbar;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.listInclude = listInclude;
        this.heroImage = heroImage;
        this.coordinatorLayout = coordinatorLayout;
        this.bottomSheetInclude = bottomSheetInclude;
    }

    public static CollapsingAppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // As in the other inflate overloads here, the component argument becomes null.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CollapsingAppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding built for the inflated layout is not a
        // CollapsingAppBarBinding; with attachToRoot false the view comes back unattached.
        return ((CollapsingAppBarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131624062, root, attachToRoot, component));
    }
}
