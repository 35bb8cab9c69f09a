/*
 * Holds final references to a root ConstraintLayout and three checked text views, set once in the
 * constructor and read by callers afterwards; CheckOptionBinding supplies them from its mapped
 * view array.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckedOptionsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatCheckedTextView firstOption;

    public final AppCompatCheckedTextView secondOption;

    public final AppCompatCheckedTextView thirdOption;

    /**
     * Passes the first three arguments to ViewDataBinding, then stores each view exactly as given,
     * with no null checks.
     */
    protected CheckedOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout rootLayout, AppCompatCheckedTextView firstOption,
                                    AppCompatCheckedTextView secondOption, AppCompatCheckedTextView thirdOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
    }
}
