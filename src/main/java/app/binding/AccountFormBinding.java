/*
 * Holds final references to the views of an account form layout on top of ViewDataBinding: save,
 * cancel, submit and next buttons, email and password inputs with their layouts, header and footer
 * layouts, an error area, text views and two guidelines. The static inflate methods give the
 * layout resource to ViewDataBinding.inflateInternal, which builds the concrete subclass, and that
 * subclass fills every field through the protected constructor. Each field is final and set
 * exactly once there, so callers read views from the binding instead of looking them up by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance comes only from a subclass that maps the inflated views to slots and
 * passes them up, such as AccountFormFullBinding.
 */
public abstract class AccountFormBinding extends ViewDataBinding {


    @NonNull

    public final com.google.android.material.button.MaterialButton saveButton;

    @NonNull

    public final com.google.android.material.button.MaterialButton cancelButton;

    @NonNull

    public final androidx.appcompat.widget.AppCompatButton submitButton;

    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    @NonNull

    public final com.google.android.material.textview.MaterialTextView headline;

    @NonNull

    public final com.google.android.material.textfield.TextInputEditText emailInput;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout emailLayout;

    @NonNull

    public final androidx.constraintlayout.widget.Guideline endGuide;

    @NonNull

    public final com.google.android.material.button.MaterialButton nextButton;

    @NonNull

    public final LinearLayout errorContainer;

    @NonNull

    public final TextView errorText;

    @NonNull

    public final com.google.android.material.textfield.TextInputEditText passwordInput;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout passwordLayout;

    @NonNull

    public final com.google.android.material.textview.MaterialTextView footnote;

    @NonNull

    public final androidx.constraintlayout.widget.Guideline startGuide;


    /**
     * Parameters are stored by position, not by name. guideline becomes startGuide and guideline2
     * becomes endGuide, so a subclass must pass the start guideline first even though endGuide is
     * declared before startGuide.
     */
    protected AccountFormBinding(Object obj, View view, int i, com.google.android.material.button.MaterialButton saveButton, com.google.android.material.button.MaterialButton cancelButton, androidx.appcompat.widget.AppCompatButton submitButton, androidx.constraintlayout.widget.ConstraintLayout headerLayout, androidx.constraintlayout.widget.ConstraintLayout footerLayout, com.google.android.material.textview.MaterialTextView headline, com.google.android.material.textfield.TextInputEditText emailInput, com.google.android.material.textfield.TextInputLayout emailLayout, androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.Guideline guideline2, com.google.android.material.button.MaterialButton nextButton, LinearLayout errorContainer, TextView errorText, com.google.android.material.textfield.TextInputEditText passwordInput, com.google.android.material.textfield.TextInputLayout passwordLayout, com.google.android.material.textview.MaterialTextView footnote) {
        // Passes the component object, the root view and the int count to ViewDataBinding before
        // any field is assigned.
        super(obj, view, i);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.headline = headline;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.startGuide = guideline;
        this.endGuide = guideline2;
        this.nextButton = nextButton;
        this.errorContainer = errorContainer;
        this.errorText = errorText;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.footnote = footnote;
    }

    /**
     * Overload for callers that have no binding component.
     */
    @NonNull
    public static AccountFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Its return value is not used. This overload always forwards null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @NonNull
    public static AccountFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates the fixed layout resource and casts the result. The cast holds only when that
        // layout is bound to an AccountFormBinding subclass. When z is true, the inflated root is
        // attached to viewGroup, as with LayoutInflater.
        return (AccountFormBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131624136, viewGroup, z, obj);
    }
}
