/*
 * Declares the parts of a main screen as public final fields: app bar and collapsing toolbar, a
 * coordinator layout, scroll content, buttons, images, guidelines, a barrier, and three included
 * layouts. The included layouts are held as their own binding objects, not as views. Static
 * inflate methods build the binding for one layout resource, and a concrete subclass supplies
 * every part once through the protected constructor. The class has no rebinding logic, so any
 * refresh of the included bindings is left to that subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBinding extends ViewDataBinding  {

    /**
     * Typed as a binding, not a view. includedToolbar and includedFooter share the
     * CardItemBinding3 class, so both includes are reached through the same binding type and its
     * fields.
     */
    @NonNull
    public final CardItemBinding3 includedToolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScroll;
    /**
     * A ConstraintLayout Barrier takes its position from the views it references, so it moves when
     * their sizes change.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    /**
     * The FloatingActionButton is exposed as a plain view; the binding attaches no click handling.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton menuButton;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuide;
    /**
     * The third included layout, held as a HomeFragmentBinding, not as a view.
     */
    @NonNull
    public final HomeFragmentBinding includedNavBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    /**
     * The CoordinatorLayout is one of the screen's views; whether it is the root is settled by the
     * subclass that supplies it.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final CardItemBinding3 includedFooter;

    /**
     * The sixteen arguments are positional and in field order. includedToolbar and includedFooter
     * have the same type, so swapping them compiles but puts each binding in the other's field.
     */
    protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardItemBinding3 includedToolbar
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.core.widget.NestedScrollView contentScroll
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , androidx.appcompat.widget.AppCompatImageButton menuButton
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.constraintlayout.widget.Guideline startGuide
        , androidx.constraintlayout.widget.Guideline endGuide
        , HomeFragmentBinding includedNavBar
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , CardItemBinding3 includedFooter
    ) {
        // ViewDataBinding is set up first; each field below is assigned once and is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.appBarLayout = appBarLayout;
        this.contentScroll = contentScroll;
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.fab = fab;
        this.menuButton = menuButton;
        this.collapsingToolbar = collapsingToolbar;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.includedNavBar = includedNavBar;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.coordinatorLayout = coordinatorLayout;
        this.includedFooter = includedFooter;
    }

    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this screen's layout resource and returns the library's binding for it, typed
        // as MainScreenBinding. root may be null when attachToRoot is false.
        return ViewDataBinding.<MainScreenBinding>inflateInternal(inflater, 2131624077,
                    root, attachToRoot, bindingComponent);
    }
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but the layout is inflated without one
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Works like the four-argument form with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
}
