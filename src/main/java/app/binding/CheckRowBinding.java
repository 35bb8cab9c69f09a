/*
 * Abstract base for a row binding that exposes a MaterialTextView and an AppCompatCheckBox as
 * public final fields, each set once by a subclass constructor after the ViewDataBinding base is
 * built.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CheckRowBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final AppCompatCheckBox checkBox;

    protected CheckRowBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleText, AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
    }

}
