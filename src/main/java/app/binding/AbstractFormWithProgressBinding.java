/*
 * Declares the views of a long form screen: text inputs with their TextInputLayout fields,
 * checked-text options, several button groups, guidelines, a scroll view, a fragment container and
 * an included progress layout held as its own LayoutProgressBinding. Each field is public final
 * and is set once by the protected constructor. FormWithProgressBindingImpl calls that constructor
 * with views taken from a mapped bindings array. The inflate overloads build an instance from one
 * fixed layout through inflateInternal.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractFormWithProgressBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton submitButton;
    public final AppCompatImageButton backButton;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final ConstraintLayout rootContainer;
    public final MaterialButton actionButton;
    public final AppCompatButton confirmButton;
    public final ConstraintLayout contentContainer;
    public final ConstraintLayout footerContainer;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final AppCompatCheckedTextView termsCheck;
    public final Guideline startGuideline;
    /**
     * FormWithProgressBindingImpl passes null for this field and for bottomGuideline. Code that
     * reads either field through a binding built by that class therefore gets null, not a
     * Guideline.
     */
    public final Guideline endGuideline;
    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final Guideline middleGuideline;
    public final Guideline centerGuideline;
    public final MaterialButton cancelButton;
    public final MaterialTextView messageText;
    public final TextInputEditText addressInput;
    public final TextInputLayout addressLayout;
    public final LinearLayout buttonRow;
    public final AppCompatImageView iconImage;
    public final TextInputEditText codeInput;
    public final TextInputLayout codeLayout;
    public final TextView errorText;
    public final FragmentContainerView fragmentContainer;
    /**
     * Unlike the other fields, this is a nested binding object, not a View, so its own views are
     * reached through it. Its pending state is tracked separately, and FormWithProgressBindingImpl
     * folds that state into its own hasPendingBindings() and executeBindings().
     */
    public final LayoutProgressBinding progressLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText confirmInput;
    public final TextInputLayout confirmLayout;
    public final ScrollView scrollView;
    public final AppCompatCheckedTextView rememberCheck;
    public final MaterialTextView labelText;
    public final MaterialTextView hintText;
    public final MaterialButton primaryButton;
    public final ConstraintLayout bottomBar;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final MaterialTextView priceText;
    public final MaterialButton applyButton;
    public final MaterialTextView totalText;
    public final AppCompatCheckedTextView agreeCheck;

    /**
     * Forty-nine view arguments follow the three ViewDataBinding ones, and each lands in the field
     * of the same name. Many share a type: seven each of MaterialButton, MaterialTextView,
     * TextInputEditText and TextInputLayout, plus six Guideline. A swapped argument of the same
     * type still compiles and silently binds the wrong view.
     */
    protected AbstractFormWithProgressBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton submitButton, AppCompatImageButton backButton, TextInputEditText nameInput
        , TextInputLayout nameLayout, ConstraintLayout rootContainer, MaterialButton actionButton
        , AppCompatButton confirmButton, ConstraintLayout contentContainer, ConstraintLayout footerContainer
        , MaterialTextView titleText, MaterialTextView subtitleText, TextInputEditText emailInput
        , TextInputLayout emailLayout, TextInputEditText phoneInput, TextInputLayout phoneLayout
        , AppCompatCheckedTextView termsCheck, Guideline startGuideline, Guideline endGuideline
        , Guideline topGuideline, Guideline bottomGuideline, Guideline middleGuideline, Guideline centerGuideline
        , MaterialButton cancelButton, MaterialTextView messageText, TextInputEditText addressInput
        , TextInputLayout addressLayout, LinearLayout buttonRow, AppCompatImageView iconImage
        , TextInputEditText codeInput, TextInputLayout codeLayout, TextView errorText
        , FragmentContainerView fragmentContainer, LayoutProgressBinding progressLayout, TextInputEditText passwordInput
        , TextInputLayout passwordLayout, TextInputEditText confirmInput, TextInputLayout confirmLayout
        , ScrollView scrollView, AppCompatCheckedTextView rememberCheck, MaterialTextView labelText
        , MaterialTextView hintText, MaterialButton primaryButton, ConstraintLayout bottomBar
        , MaterialButton secondaryButton, MaterialButton tertiaryButton, MaterialTextView priceText
        , MaterialButton applyButton, MaterialTextView totalText, AppCompatCheckedTextView agreeCheck) {
        // localFieldCount is forwarded unchanged. FormWithProgressBindingImpl passes 1 here, where
        // the other implementations in this package pass 0.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.rootContainer = rootContainer;
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
        this.contentContainer = contentContainer;
        this.footerContainer = footerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.termsCheck = termsCheck;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.middleGuideline = middleGuideline;
        this.centerGuideline = centerGuideline;
        this.cancelButton = cancelButton;
        this.messageText = messageText;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.buttonRow = buttonRow;
        this.iconImage = iconImage;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.errorText = errorText;
        this.fragmentContainer = fragmentContainer;
        this.progressLayout = progressLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.scrollView = scrollView;
        this.rememberCheck = rememberCheck;
        this.labelText = labelText;
        this.hintText = hintText;
        this.primaryButton = primaryButton;
        this.bottomBar = bottomBar;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.priceText = priceText;
        this.applyButton = applyButton;
        this.totalText = totalText;
        this.agreeCheck = agreeCheck;
    }

    /**
     * Convenience overload that passes a null component to the four-argument form. The DataBindingUtil.getDefaultComponent()
     * call runs before delegating, so keep that order if this method is edited.
     */
    public static AbstractFormWithProgressBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates the layout with the fixed id and builds the binding for it with the
     * given component, which may be null. The cast succeeds only when that layout's binding is a
     * subclass of this type; otherwise it throws ClassCastException. attachToRoot follows
     * LayoutInflater: true adds the view to a non-null root.
     */
    public static AbstractFormWithProgressBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, Object component) {
        return ((AbstractFormWithProgressBinding) inflateInternal(inflater, 2131624098, root, attachToRoot, component));
    }
}
