/*
 * Declares the fifteen views of a text form as public final fields: four input edit texts with
 * their TextInputLayouts, four guidelines, submit and cancel buttons, and a helper text view. A
 * concrete subclass such as InputFormBinding2 supplies them once through the protected
 * constructor, taken from its bindings array. The class has no binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextFormBinding extends ViewDataBinding  {

    /**
     * Each input comes as an edit text and its TextInputLayout. Text is read from the edit text,
     * while the hint and error display belong to the layout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText usernameInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout usernameLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    /**
     * confirmLayout is declared before confirmInput, which reverses the edit-text-then-layout
     * order of the three pairs above. The constructor keeps this order, so subclasses must pass
     * the layout first for this pair.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText confirmInput;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideBottom;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView helperText;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;

    /**
     * All fifteen views are positional, and many neighbours share a type. A subclass that swaps
     * two edit texts, two layouts or two guidelines still compiles but wires the wrong views.
     */
    protected TextFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText usernameInput
        , com.google.android.material.textfield.TextInputLayout usernameLayout
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputEditText passwordInput
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , com.google.android.material.textfield.TextInputLayout confirmLayout
        , com.google.android.material.textfield.TextInputEditText confirmInput
        , androidx.constraintlayout.widget.Guideline guideStart, androidx.constraintlayout.widget.Guideline guideEnd
        , androidx.constraintlayout.widget.Guideline guideTop, androidx.constraintlayout.widget.Guideline guideBottom
        , com.google.android.material.button.MaterialButton submitButton
        , com.google.android.material.textview.MaterialTextView helperText
        , com.google.android.material.button.MaterialButton cancelButton
    ) {
        // ViewDataBinding is set up first; each field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.confirmInput = confirmInput;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.submitButton = submitButton;
        this.helperText = helperText;
        this.cancelButton = cancelButton;
    }
}
