/*
 * Holds the AppBarLayout and MaterialToolbar of a toolbar layout. A subclass supplies both views
 * through the protected constructor, which stores them once in final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {


    @NonNull

    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull

    public final com.google.android.material.appbar.MaterialToolbar toolbar;


    protected ToolbarBinding(Object obj, View view, int i, com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.appbar.MaterialToolbar materialToolbar) {
        super(obj, view, i);
        this.appBar = appBarLayout;
        this.toolbar = materialToolbar;
    }
}
