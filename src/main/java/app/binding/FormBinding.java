/*
 * Declares final references to the views of a form: four guidelines, three buttons, a text input
 * with its layout, a submit button and a title. It also provides static inflate helpers.
 * InputFormBinding fills the fields from its mapped view array through the protected constructor.
 * The inflate helpers pass a fixed layout id to ViewDataBinding.inflateInternal and cast the
 * returned binding to FormBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormBinding extends ViewDataBinding {

    /**
     * The form has no root-view field; InputFormBinding keeps its own private reference to the
     * root instead.
     */
    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MaterialButton tertiaryButton;

    public final TextInputEditText inputEdit;

    public final TextInputLayout inputLayout;

    public final MaterialButton submitButton;

    public final MaterialTextView titleText;

    /**
     * Four Guideline and four MaterialButton parameters sit next to each other, so a subclass can
     * swap them without a compile error; the order here decides which view each field holds.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline,
                          Guideline bottomGuideline, MaterialButton primaryButton,
                          MaterialButton secondaryButton, MaterialButton tertiaryButton,
                          TextInputEditText inputEdit, TextInputLayout inputLayout,
                          MaterialButton submitButton, MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    /**
     * Forwards to the four-argument inflate with a null component, so a caller who has no
     * DataBindingComponent can still create the binding.
     */
    public static FormBinding inflate(LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast to FormBinding is unchecked, so a mismatched layout binding only fails where the
     * result is used as a FormBinding.
     */
    public static FormBinding inflate(LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot,
                                      Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131624039, root, attachToRoot, component);
    }
}
