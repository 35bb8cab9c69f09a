/*
 * Declares final, typed references to the views of a form layout and static factories that inflate
 * it. The views are email and password inputs with their layouts, three checkable options, submit
 * and cancel buttons, title and message text, and two guidelines. Inflation goes through
 * ViewDataBinding.inflateInternal with a fixed layout id. That call builds the concrete subclass
 * for the layout, which resolves the views and passes them to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class CheckoutFormBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatCheckedTextView option1;

    @NonNull
    public final AppCompatCheckedTextView option2;

    @NonNull
    public final AppCompatCheckedTextView option3;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView messageText;

    /**
     * Parameter order differs from field order. option1 comes before the guidelines,
     * guidelineStart before guidelineEnd, and the password input and layout come after the title.
     * Several arguments share a type (two buttons, two guidelines, three options), so swapping
     * them compiles but wires the wrong view to a field.
     */
    protected CheckoutFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton cancelButton, TextInputEditText emailInput, TextInputLayout emailLayout,
            AppCompatCheckedTextView option1, Guideline guidelineStart, Guideline guidelineEnd,
            MaterialButton submitButton, MaterialTextView titleText,
            TextInputEditText passwordInput, TextInputLayout passwordLayout,
            AppCompatCheckedTextView option2, AppCompatCheckedTextView option3,
            MaterialTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Inflates the fixed layout under root. With attachToRoot true the view is added to root; with
     * root null and attachToRoot false the view stays unattached and gets no layout params from a
     * parent. The component is passed through to the binding that is created.
     */
    @NonNull
    public static CheckoutFormBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131624135, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument factory, with a null component passed to the binding.
     */
    @NonNull
    public static CheckoutFormBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
}
