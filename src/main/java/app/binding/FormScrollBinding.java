/*
 * Holds typed references to the thirty-three views of a scrolling form layout: text inputs with
 * their TextInputLayout wrappers, sections, guidelines, buttons, an options group and an error
 * text. The abstract class has no binding logic of its own. A concrete subclass passes every view
 * to the constructor in parameter order, and the static inflate methods create that subclass
 * through inflateInternal and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormScrollBinding extends ViewDataBinding {
    /**
     * The fields are public and final: callers read the views directly, and the views cannot be
     * replaced after construction.
     */
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ConstraintLayout formContainer;
    public final AppCompatButton submitButton;
    public final ConstraintLayout section1;
    public final ConstraintLayout section2;
    public final MaterialTextView headerText;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final Guideline guideStart;
    public final Guideline guideTop;
    public final Guideline guideEnd;
    public final Guideline guideBottom;
    public final LinearLayout optionsGroup;
    public final TextView errorText;
    public final TextInputLayout addressLayout;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final TextInputEditText zipInput;
    public final TextInputLayout zipLayout;
    public final TextInputEditText stateInput;
    public final TextInputLayout stateLayout;
    public final TextInputEditText countryInput;
    public final TextInputLayout countryLayout;
    public final MaterialButton saveButton;
    public final ScrollView scrollView;
    public final TextInputEditText notesInput;
    public final TextInputLayout notesLayout;

    /**
     * Parameters are matched to fields by position only. With ten TextInputEditText, ten
     * TextInputLayout, four Guideline and three ConstraintLayout parameters, swapping a pair of
     * same-typed arguments still compiles and binds the wrong view. The order is not uniform:
     * addressLayout comes before addressInput, while every other pair lists the input first.
     */
    protected FormScrollBinding(Object bindingComponent, View view, int localFieldCount,
                                TextInputEditText emailInput,
                                TextInputLayout emailLayout,
                                TextInputEditText passwordInput,
                                TextInputLayout passwordLayout,
                                ConstraintLayout formContainer,
                                AppCompatButton submitButton,
                                ConstraintLayout section1,
                                ConstraintLayout section2,
                                MaterialTextView headerText,
                                TextInputEditText nameInput,
                                TextInputLayout nameLayout,
                                TextInputEditText phoneInput,
                                TextInputLayout phoneLayout,
                                Guideline guideStart,
                                Guideline guideTop,
                                Guideline guideEnd,
                                Guideline guideBottom,
                                LinearLayout optionsGroup,
                                TextView errorText,
                                TextInputLayout addressLayout,
                                TextInputEditText addressInput,
                                TextInputEditText cityInput,
                                TextInputLayout cityLayout,
                                TextInputEditText zipInput,
                                TextInputLayout zipLayout,
                                TextInputEditText stateInput,
                                TextInputLayout stateLayout,
                                TextInputEditText countryInput,
                                TextInputLayout countryLayout,
                                MaterialButton saveButton,
                                ScrollView scrollView,
                                TextInputEditText notesInput,
                                TextInputLayout notesLayout) {
        // localFieldCount is handed to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(bindingComponent, view, localFieldCount);
        //region fields
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.formContainer = formContainer;
        this.submitButton = submitButton;
        this.section1 = section1;
        this.section2 = section2;
        this.headerText = headerText;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.guideStart = guideStart;
        this.guideTop = guideTop;
        this.guideEnd = guideEnd;
        this.guideBottom = guideBottom;
        this.optionsGroup = optionsGroup;
        this.errorText = errorText;
        this.addressLayout = addressLayout;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.zipInput = zipInput;
        this.zipLayout = zipLayout;
        this.stateInput = stateInput;
        this.stateLayout = stateLayout;
        this.countryInput = countryInput;
        this.countryLayout = countryLayout;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.notesInput = notesInput;
        this.notesLayout = notesLayout;
        //endregion
    }

    /**
     * Convenience overload that supplies a null component.
     */
    public static FormScrollBinding inflate(LayoutInflater layoutInflater,
                                            ViewGroup viewGroup,
                                            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    /**
     * This overload carries the component; the three-argument form forwards here with null.
     */
    public static FormScrollBinding inflate(LayoutInflater layoutInflater,
                                            ViewGroup viewGroup,
                                            boolean attachToRoot,
                                            Object component) {
        // The cast relies on the layout resource id binding to a FormScrollBinding subclass, and a
        // mismatch throws ClassCastException. attachToRoot decides whether the inflated root is
        // added to viewGroup.
        return (FormScrollBinding) ViewDataBinding.inflateInternal(layoutInflater,
                2131624088,
                viewGroup, attachToRoot, component);
    }



}
