/*
 * Declares a small layout's views, two guidelines and a title text, as public final fields of a
 * ViewDataBinding, each assigned once by the constructor. The three-argument inflate forwards to
 * the four-argument one, which performs the inflation of one fixed layout and the cast.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractGuidelineTextBinding extends androidx.databinding.ViewDataBinding {

    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final MaterialTextView titleText;

    protected AbstractGuidelineTextBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline startGuideline, Guideline endGuideline, MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() and then delegates with a null component.
     */
    public static AbstractGuidelineTextBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal builds the binding for the fixed layout id with the given component. The
     * cast throws ClassCastException if that layout is bound to a type that is not an
     * AbstractGuidelineTextBinding.
     */
    public static AbstractGuidelineTextBinding inflate(LayoutInflater inflater, ViewGroup root
        , boolean attachToRoot, Object component) {
        return ((AbstractGuidelineTextBinding) inflateInternal(inflater, 2131624156, root, attachToRoot, component));
    }
}
