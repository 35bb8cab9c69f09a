/*
 * Holds final references to the views of an address form: name, phone, street, city and zip
 * inputs, the layouts around them plus a note layout, a submit button, and top and bottom
 * guidelines. An instance comes only from a subclass that passes the views to the protected
 * constructor, which stores each one once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * cityInput is the only input without a matching layout field, and noteLayout is the only layout
 * without a matching input field.
 */
public abstract class AddressFormBinding2 extends ViewDataBinding {


    @NonNull

    public final androidx.constraintlayout.widget.Guideline bottomGuide;

    @NonNull

    public final com.google.android.material.textfield.TextInputEditText nameInput;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout nameLayout;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout noteLayout;

    @NonNull

    public final com.google.android.material.textfield.TextInputEditText zipInput;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout zipLayout;

    @NonNull

    public final com.google.android.material.button.MaterialButton submitButton;

    @NonNull

    public final com.google.android.material.textfield.TextInputEditText streetInput;

    @NonNull

    public final com.google.android.material.textfield.TextInputEditText cityInput;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout streetLayout;

    @NonNull

    public final com.google.android.material.textfield.TextInputEditText phoneInput;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout phoneLayout;

    @NonNull

    public final androidx.constraintlayout.widget.Guideline topGuide;


    /**
     * Parameter order differs from the field declaration order. guideline and guideline2 become
     * topGuide and bottomGuide. After that, each layout is followed by its input, except
     * cityInput, which follows streetInput with no layout of its own.
     */
    protected AddressFormBinding2(Object obj, View view, int i, androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.Guideline guideline2, com.google.android.material.textfield.TextInputLayout nameLayout, com.google.android.material.textfield.TextInputEditText nameInput, com.google.android.material.textfield.TextInputLayout phoneLayout, com.google.android.material.textfield.TextInputEditText phoneInput, com.google.android.material.textfield.TextInputLayout streetLayout, com.google.android.material.textfield.TextInputEditText streetInput, com.google.android.material.textfield.TextInputEditText cityInput, com.google.android.material.textfield.TextInputLayout zipLayout, com.google.android.material.textfield.TextInputEditText zipInput, com.google.android.material.textfield.TextInputLayout noteLayout, com.google.android.material.button.MaterialButton submitButton) {
        super(obj, view, i);
        this.topGuide = guideline;
        this.bottomGuide = guideline2;
        this.nameLayout = nameLayout;
        this.nameInput = nameInput;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.streetLayout = streetLayout;
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.zipLayout = zipLayout;
        this.zipInput = zipInput;
        this.noteLayout = noteLayout;
        // submitButton is the last parameter, so a subclass must pass it after noteLayout.
        this.submitButton = submitButton;
    }
}
