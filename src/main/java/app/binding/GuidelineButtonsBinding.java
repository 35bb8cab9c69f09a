/*
 * Abstract binding for a layout with two guidelines, two image buttons, a MaterialTextView and its
 * ConstraintLayout root, all kept in public final fields. GuidelineRowBinding is the concrete
 * subclass that finds these views and passes them in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class GuidelineButtonsBinding extends androidx.databinding.ViewDataBinding {

    public final Guideline topGuideline;
    public final Guideline bottomGuideline;
    public final AppCompatImageButton firstButton;
    public final AppCompatImageButton secondButton;
    public final MaterialTextView titleText;
    /**
     * Holds the root layout itself. GuidelineRowBinding passes slot 0 here and clears the tag
     * through this field.
     */
    public final ConstraintLayout rootLayout;

    protected GuidelineButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline topGuideline
        , Guideline bottomGuideline
        , AppCompatImageButton firstButton
        , AppCompatImageButton secondButton
        , MaterialTextView titleText
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
            this.topGuideline = topGuideline;
            this.bottomGuideline = bottomGuideline;
            this.firstButton = firstButton;
            this.secondButton = secondButton;
            this.titleText = titleText;
            this.rootLayout = rootLayout;
        }
}
