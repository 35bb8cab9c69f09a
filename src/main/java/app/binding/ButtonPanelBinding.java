/*
 * Holds typed references to the nine views of one inflated panel layout and offers inflate helpers
 * that create the matching binding through ViewDataBinding.inflateInternal. A concrete subclass
 * supplies the views in the constructor's parameter order, and because the fields are final they
 * are fixed once the constructor returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    public final Guideline bottomGuide;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView iconImage;
    public final MaterialTextView subtitleText;
    public final Guideline startGuide;
    public final Guideline topGuide;
    public final MaterialTextView titleText;
    public final Guideline midGuide;

    /**
     * Views are assigned by position, not by name: the first MaterialTextView becomes titleText
     * and the second becomes subtitleText, and the four Guidelines fill startGuide, topGuide,
     * midGuide and bottomGuide in that order. A caller that swaps two arguments of the same type
     * swaps the fields without a compile error.
     */
    protected ButtonPanelBinding(Object bindingComponent,
                                 View view,
                                 int localFieldCount,
                                 AppCompatImageView appCompatImageView,
                                 MaterialTextView materialTextView,
                                 MaterialTextView materialTextView2,
                                 Guideline guideline,
                                 Guideline guideline2,
                                 Guideline guideline3,
                                 Guideline guideline4,
                                 AppCompatImageView appCompatImageView2,
                                 MaterialButton materialButton) {
        super(bindingComponent, view, localFieldCount);

        this.iconImage = appCompatImageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.startGuide = guideline;
        this.topGuide = guideline2;
        this.midGuide = guideline3;
        this.bottomGuide = guideline4;
        this.closeIcon = appCompatImageView2;
        this.confirmButton = materialButton;
    }

    public static ButtonPanelBinding inflate(LayoutInflater layoutInflater,
                                             ViewGroup viewGroup,
                                             boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the overload below does the inflation.
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    public static ButtonPanelBinding inflate(LayoutInflater layoutInflater,
                                             ViewGroup viewGroup,
                                             boolean attachToRoot,
                                             Object component) {
        // The cast assumes the layout resource passed here binds to a ButtonPanelBinding subclass;
        // if it binds to any other class, this throws ClassCastException.
        return (ButtonPanelBinding) ViewDataBinding.inflateInternal(layoutInflater,
                2131624066,
                viewGroup,
                attachToRoot,
                component);
    }
}
