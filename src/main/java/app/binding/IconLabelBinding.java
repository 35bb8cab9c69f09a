/*
 * Declares an abstract binding that exposes a layout's root ConstraintLayout and one
 * AppCompatImageView as final fields, set once by a subclass constructor in the order root, then
 * image.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;

    protected IconLabelBinding(Object bindingComponent,
                               View view,
                               int localFieldCount,
                               ConstraintLayout constraintLayout,
                               AppCompatImageView appCompatImageView) {

        // localFieldCount goes straight to ViewDataBinding; this class adds no observable state.
        super(bindingComponent, view, localFieldCount);

        this.rootLayout = constraintLayout;
        this.iconImage = appCompatImageView;
    }
}
