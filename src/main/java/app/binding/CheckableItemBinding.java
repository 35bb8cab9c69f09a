/*
 * Keeps typed references to a row's five views (a check box, a title, an action button and two
 * guidelines) and inflates that layout through inflateInternal, returning the binding cast to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public final AppCompatImageButton actionButton;
    public final AppCompatCheckBox checkBox;
    public final Guideline endGuide;
    public final Guideline startGuide;
    public final MaterialTextView titleText;

    /**
     * The two Guideline parameters are assigned by position, startGuide then endGuide, so the
     * argument order decides which guideline each field refers to.
     */
    protected CheckableItemBinding(Object bindingComponent,
                                   View view,
                                   int localFieldCount,
                                   AppCompatImageButton appCompatImageButton,
                                   Guideline guideline,
                                   Guideline guideline2,
                                   AppCompatCheckBox appCompatCheckBox,
                                   MaterialTextView materialTextView) {
        super(bindingComponent, view, localFieldCount);

        this.actionButton = appCompatImageButton;
        this.startGuide = guideline;
        this.endGuide = guideline2;
        this.checkBox = appCompatCheckBox;
        this.titleText = materialTextView;
    }

    public static CheckableItemBinding inflate(LayoutInflater layoutInflater,
                                               ViewGroup viewGroup,
                                               boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Uses a null component; attachToRoot is passed through unchanged, so with true the
        // inflated root is added to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    public static CheckableItemBinding inflate(LayoutInflater layoutInflater,
                                               ViewGroup viewGroup,
                                               boolean attachToRoot, Object component) {
        // Throws ClassCastException if the given layout binds to a different binding class.
        return (CheckableItemBinding) ViewDataBinding.inflateInternal(layoutInflater,
                2131624114,
                viewGroup,
                attachToRoot, component);
    }
}
