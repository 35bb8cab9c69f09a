/*
 * Declares typed references to the views of a form layout. These are a text input and its layout,
 * a text, a button, four guidelines, an image and a ConstraintLayout. It also offers two static
 * inflate entry points. Both end in inflateInternal with one fixed resource id and cast the
 * result, so that layout must be bound to a LoginFormBinding subclass. The included progress
 * binding is not exposed here; only LoginFormBindingImpl holds it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This is not the layout root. LoginFormBindingImpl fills it from slot 4 and keeps the slot-0
     * view in a separate private field.
     */
    @NonNull
    public final ConstraintLayout constraintlayout;
    @NonNull
    public final TextInputEditText editTextText5;
    @NonNull
    public final TextInputLayout textInputLayout5;
    @NonNull
    public final MaterialTextView textView7;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    /**
     * LoginFormBindingImpl passes null here, so readers of this field must handle null.
     */
    @Nullable
    public final Guideline guideline6;
    @NonNull
    public final AppCompatImageView imageView2;

    /**
     * The parameters have no nullness annotations. button2 comes before the guidelines, and
     * guideline6 comes before imageView2. Subclasses must pass views by position.
     */
    protected LoginFormBinding(final Object component, final View root, final int index,
                               final ConstraintLayout constraintlayout,
                               final TextInputEditText editTextText5,
                               final TextInputLayout textInputLayout5,
                               final MaterialTextView textView7,
                               final MaterialButton button2,
                               final Guideline guideline3,
                               final Guideline guideline4,
                               final Guideline guideline5,
                               final Guideline guideline6,
                               final AppCompatImageView imageView2) {
        super(component, root, index);
        this.constraintlayout = constraintlayout;
        this.editTextText5 = editTextText5;
        this.textInputLayout5 = textInputLayout5;
        this.textView7 = textView7;
        this.button2 = button2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.imageView2 = imageView2;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull final LayoutInflater inflater,
                                           @Nullable final ViewGroup parent, final boolean attachToRoot, @Nullable final Object component) {
        // A layout bound to a different binding type makes this cast throw ClassCastException.
        return (LoginFormBinding) inflateInternal(inflater,
                2131624065, parent, attachToRoot, component);
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() runs before delegating with a null component.
        DataBindingUtil.getDefaultComponent();
        // parent and attachToRoot are passed through unchanged.
        return inflate(inflater, parent, attachToRoot, null);
    }
}
