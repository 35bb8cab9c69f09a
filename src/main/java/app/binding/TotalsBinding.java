/*
 * Abstract binding for a layout with four text views and a guideline, stored as public final
 * fields by the protected constructor. Both static inflate overloads reach inflateInternal with a
 * fixed id. The three-argument version passes a null binding component, so callers without a
 * component can use it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TotalsBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final Guideline guideline;
    public final MaterialTextView valueText;
    public final MaterialTextView totalText;

    /**
     * Parameters are stored in the order given, with no checks. The four text views share one
     * type, so a subclass must pass them in title, subtitle, value, total order.
     */
    protected TotalsBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView title, MaterialTextView subtitle, Guideline guideline, MaterialTextView value, MaterialTextView total) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.guideline = guideline;
        this.valueText = value;
        this.totalText = total;
    }

    public static TotalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, 2131624123, parent, attachToParent, bindingComponent);
    }

    public static TotalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
}
