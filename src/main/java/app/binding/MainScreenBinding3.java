/*
 * Abstract binding for a screen built from a DrawerLayout, a CoordinatorLayout, a
 * SwipeRefreshLayout and a FragmentContainerView, plus three nested bindings. A subclass passes
 * these in, and the constructor stores each one in a public final field once ViewDataBinding is
 * set up.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class MainScreenBinding3 extends androidx.databinding.ViewDataBinding {

    public final DrawerLayout drawer;
    public final FragmentContainerView fragmentContainer;
    /**
     * Holds a NavigationDrawerBinding, not a View. Like includedProgress and includedFooter, it is
     * stored but never invalidated or rebound by this class.
     */
    public final NavigationDrawerBinding includedToolbar;
    public final CoordinatorLayout coordinator;
    public final ProgressContainerBinding includedProgress;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarBinding includedFooter;

    protected MainScreenBinding3(Object bindingComponent, View root, int localFieldCount
        , DrawerLayout drawer
        , FragmentContainerView fragmentContainer
        , NavigationDrawerBinding includedToolbar
        , CoordinatorLayout coordinator
        , ProgressContainerBinding includedProgress
        , SwipeRefreshLayout refreshLayout
        , ToolbarBinding includedFooter
    ) {
        super(bindingComponent, root, localFieldCount);
            this.drawer = drawer;
            this.fragmentContainer = fragmentContainer;
            this.includedToolbar = includedToolbar;
            this.coordinator = coordinator;
            this.includedProgress = includedProgress;
            this.refreshLayout = refreshLayout;
            this.includedFooter = includedFooter;
        }
}
