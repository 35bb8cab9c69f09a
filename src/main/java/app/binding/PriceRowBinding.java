/*
 * Declares three text view references for a price row layout, plus static factories that inflate
 * it through ViewDataBinding.inflateInternal with the row's layout resource. The result comes back
 * from the data binding library typed as this abstract class, and a concrete subclass fills the
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;

public abstract class PriceRowBinding extends ViewDataBinding {

    public final MaterialTextView firstText;

    public final MaterialTextView secondText;

    public final MaterialTextView thirdText;

    /**
     * Stores the three views as given; the subclass decides which layout slot feeds each one.
     */
    protected PriceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialTextView firstText, MaterialTextView secondText,
                              MaterialTextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static PriceRowBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument form.
        return PriceRowBinding.inflate(inflater, root, attachToRoot, null);
    }

    public static PriceRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot follows LayoutInflater: true adds the row to root, false uses root only for
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, 2131624124, root, attachToRoot, component);
    }

}
