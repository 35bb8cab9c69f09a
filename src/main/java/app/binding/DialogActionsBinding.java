/*
 * Holds the five views of a dialog action row, a guideline, positive and negative buttons and
 * message and detail texts, and inflates that row from its layout resource. Subclasses such as
 * ButtonRowBinding pass the mapped views to the constructor, which stores each in a public final
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogActionsBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final MaterialButton positiveButton;
    public final MaterialTextView messageText;
    public final MaterialButton negativeButton;
    public final MaterialTextView detailText;
    /**
     * localFieldCount is passed up unchanged; ButtonRowBinding passes 0.
     */
    protected DialogActionsBinding(final Object bindingComponent, final View root, final int localFieldCount, final Guideline guideline, final MaterialButton positiveButton, final MaterialTextView messageText, final MaterialButton negativeButton, final MaterialTextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.positiveButton = positiveButton;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.detailText = detailText;
    }
    public static DialogActionsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The result of inflateInternal is cast explicitly here; a layout whose binding is not a
        // DialogActionsBinding throws ClassCastException.
        return (DialogActionsBinding) ViewDataBinding.inflateInternal(inflater, 2131624128, root, attachToRoot, bindingComponent);
    }
    public static DialogActionsBinding inflateDefault(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the inflated row is added to root.
        return DialogActionsBinding.inflate(inflater, root, attachToRoot, null);
    }
}
