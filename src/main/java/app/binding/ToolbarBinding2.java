/*
 * Declares references to an image, a text and an optional guideline of one layout. It also offers
 * two static inflate entry points, both routed to inflateInternal with one fixed resource id. The
 * inflated result is cast to this type, so the layout must be bound to a ToolbarBinding2 subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class ToolbarBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * ToolbarBindingImpl passes null here, so readers of this field must handle null.
     */
    @Nullable
    public final Guideline guideline7;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;

    protected ToolbarBinding2(final Object component, final View root, final int index,
                              final Guideline guideline7, final AppCompatImageView imageView,
                              final AppCompatTextView textView) {
        // The third argument is passed unchanged to the ViewDataBinding constructor.
        super(component, root, index);
        this.guideline7 = guideline7;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ToolbarBinding2 inflate(@NonNull final LayoutInflater inflater,
                                         @Nullable final ViewGroup viewGroup,
                                         final boolean attachToRoot,
                                         @Nullable final Object bindingComponent) {
        // The cast throws ClassCastException if the binding library produces another binding type
        // for this resource id.
        return (ToolbarBinding2) inflateInternal(inflater, 2131624282,
                viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarBinding2 inflate(@NonNull final LayoutInflater inflater,
                                         @Nullable final ViewGroup viewGroup,
                                         final boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() precedes delegation with a null component.
        DataBindingUtil.getDefaultComponent();
        // viewGroup and attachToRoot are forwarded unchanged.
        return inflate(inflater, viewGroup, attachToRoot, null);
    }
}
