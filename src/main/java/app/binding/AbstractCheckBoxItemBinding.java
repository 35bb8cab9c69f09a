/*
 * Holds final references to a checkbox row's three views on top of ViewDataBinding: a check box,
 * its label text and the enclosing ConstraintLayout. CheckBoxItemBindingImpl fills them from a
 * mapped bindings array.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractCheckBoxItemBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView labelText;

    /**
     * Each view reference is assigned exactly once, right after super(...) has run, and never
     * changes afterwards.
     */
    protected AbstractCheckBoxItemBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatCheckBox checkBox, ConstraintLayout rootLayout, AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
