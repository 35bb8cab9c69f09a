/*
 * Holds typed references to the seven views of one card layout: a guideline, two images, three
 * texts and a ConstraintLayout. It also provides two static inflate entry points. Both overloads
 * end in the base class's inflateInternal with one fixed resource id and cast the result. That
 * cast only succeeds if the binding library produces a CardItemBinding4 subclass for that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class CardItemBinding4 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView image2;
    @NonNull
    public final MaterialTextView text;
    @NonNull
    public final MaterialTextView text2;
    @NonNull
    public final MaterialTextView text3;
    @NonNull
    public final ConstraintLayout constraintlayout;

    /**
     * Parameters come in a different order than the fields are declared, so subclasses must pass
     * views by position. For example, CardItemBindingImpl passes slot 0 as constraintlayout and
     * slot 1 as guideline. The third argument goes unchanged to the ViewDataBinding constructor.
     */
    protected CardItemBinding4(@Nullable final Object component, @Nullable final View root,
                               final int index, final ConstraintLayout constraintlayout,
                               final AppCompatImageView image, final MaterialTextView text,
                               final Guideline guideline, final AppCompatImageView image2,
                               final MaterialTextView text2, final MaterialTextView text3) {
        super(component, root, index);
        this.guideline = guideline;
        this.image = image;
        this.image2 = image2;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.constraintlayout = constraintlayout;
    }

    @NonNull
    public static CardItemBinding4 inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup viewGroup,
                                          final boolean attachToRoot,
                                          @Nullable final Object bindingComponent) {
        // A layout bound to any other binding type would make this cast throw ClassCastException.
        // bindingComponent is forwarded as given and may be null.
        return (CardItemBinding4) inflateInternal(inflater, 2131624113, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardItemBinding4 inflate(@NonNull final LayoutInflater inflater,
                                          @Nullable final ViewGroup viewGroup,
                                          final boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() runs first, then the call delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        // attachToRoot is forwarded unchanged. With a null viewGroup, LayoutInflater returns a
        // detached view whatever its value.
        return inflate(inflater, viewGroup, attachToRoot, null);
    }
}
