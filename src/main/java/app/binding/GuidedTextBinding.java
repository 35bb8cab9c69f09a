/*
 * Declares four view references (a guideline, a root layout, an icon and a label), which the
 * constructor stores after the library's setup. GuidedLabelBinding fills them from its mapped
 * views and uses rootLayout to clear the root's tag.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class GuidedTextBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final MaterialTextView labelText;


    /**
     * No argument is checked, so any null view is kept as null.
     */
    protected GuidedTextBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline guideline
            , ConstraintLayout rootLayout
            , AppCompatImageView iconView
            , MaterialTextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
