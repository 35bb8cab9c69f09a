/*
 * Holds direct references to the views of a comments form, so callers can reach the name, email
 * and phone inputs, the message text and the submit button without looking views up by id. A
 * concrete subclass resolves each view from the inflated layout and passes them all to the
 * protected constructor. The constructor stores them and nothing more; nothing here inflates a
 * layout or binds data. Every field is final, so each reference is fixed once construction
 * finishes and stays tied to that one view tree.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractCommentsFormBinding extends ViewDataBinding {
    /**
     * This is the binding of an included input layout, not a plain view. The subclass registers it
     * as a contained binding, so rebinding and pending checks pass down into it.
     */
    public final InputItemBinding commentsInclude;
    public final AppCompatButton submitButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView titleText;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final LinearLayout buttonsLayout;
    public final TextView messageText;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;

    /**
     * Stores each argument as given, with no null checks. A view the subclass could not resolve
     * leaves its field null.
     */
    protected AbstractCommentsFormBinding(Object _bindingComponent,
                                          View _root,
                                          int _localFieldCount,
                                          InputItemBinding commentsInclude,
                                          AppCompatButton submitButton,
                                          ConstraintLayout headerLayout,
                                          ConstraintLayout contentLayout,
                                          MaterialTextView titleText,
                                          TextInputLayout emailLayout,
                                          TextInputEditText emailInput,
                                          Guideline startGuideline,
                                          Guideline endGuideline,
                                          TextInputEditText phoneInput,
                                          TextInputLayout phoneLayout,
                                          LinearLayout buttonsLayout,
                                          TextView messageText,
                                          TextInputEditText nameInput,
                                          TextInputLayout nameLayout) {
        // The base class records the root view and how many observable fields this binding tracks.
        // The concrete comments form subclass passes 1 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsInclude = commentsInclude;
        this.submitButton = submitButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.buttonsLayout = buttonsLayout;
        this.messageText = messageText;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
    }


}
