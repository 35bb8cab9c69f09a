/*
 * Declares an abstract binding holding two AppCompatTextViews of one layout, with inflate helpers
 * that create the concrete binding through inflateInternal and cast it to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * firstText receives the first text view argument and secondText the second; TextPairBinding
     * passes slot 2 first.
     */
    protected TwoTextBinding(Object bindingComponent,
                             View view,
                             int localFieldCount,
                             AppCompatTextView appCompatTextView,
                             AppCompatTextView appCompatTextView2) {
        super(bindingComponent, view, localFieldCount);

        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
    }

    public static TwoTextBinding inflate(LayoutInflater layoutInflater,
                                         ViewGroup viewGroup,
                                         boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component.
        return inflate(layoutInflater, viewGroup, attachToRoot, (Object) null);
    }

    public static TwoTextBinding inflate(LayoutInflater layoutInflater,
                                         ViewGroup viewGroup,
                                         boolean attachToRoot, Object component) {
        // A layout resource that binds to a class outside this hierarchy makes the cast throw
        // ClassCastException.
        return (TwoTextBinding) ViewDataBinding.inflateInternal(layoutInflater,
                2131624141,
                viewGroup,
                attachToRoot, component);
    }
}
