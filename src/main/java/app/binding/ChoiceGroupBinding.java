/*
 * Declares the view references of a layout with two guidelines, three checked-text options, a
 * caption and a close button, and inflates that layout through the data binding library. The
 * constructor only stores the views a subclass passes in, after the library's own setup. inflate
 * forwards to inflateInternal with no component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ChoiceGroupBinding extends ViewDataBinding {

    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final AppCompatCheckedTextView optionOne;
    public final AppCompatCheckedTextView optionTwo;
    public final AppCompatCheckedTextView optionThree;
    public final MaterialTextView captionText;
    public final AppCompatImageButton closeButton;

    /**
     * localFieldCount goes to the library to size its table of observed fields. No argument is
     * checked, so a null view is stored as null.
     */
    protected ChoiceGroupBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline firstGuideline
            , Guideline secondGuideline
            , AppCompatCheckedTextView optionOne
            , AppCompatCheckedTextView optionTwo
            , AppCompatCheckedTextView optionThree
            , MaterialTextView captionText
            , AppCompatImageButton closeButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.captionText = captionText;
        this.closeButton = closeButton;
    }


    /**
     * The constant names the layout to inflate. When attachToRoot is true the inflated view is
     * added to root, and the returned binding is cast to this type at the call site.
     */
    public static ChoiceGroupBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(
                inflater
                , 2131624119
                , root
                , attachToRoot
                , component
        );
    }

    public static ChoiceGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is looked up but no component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
