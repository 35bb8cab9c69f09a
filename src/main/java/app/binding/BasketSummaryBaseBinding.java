/*
 * Data binding base for dialog_bottom_generic, whose public final fields hold the layout's
 * guidelines, buttons and texts. A subclass sets them once through the protected constructor. The
 * static inflate and bind overloads add DataBindingUtil's default component where it is missing.
 * They end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete
 * binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base of the generic bottom dialog: title, message, a cancel button in the header and two action buttons.
 */
public abstract class BasketSummaryBaseBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and points at the same view for the binding's
     * lifetime.
     */
    public final Guideline guidelineBottom;

    public final Guideline guidelineEnd;

    public final Guideline guidelineLeft;

    public final Guideline guidelineRight;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public final MaterialButton headerCancelButton;

    public final MaterialButton leftButton;

    public final MaterialButton rightButton;

    public final MaterialTextView messageText;

    public final MaterialTextView titleText;

    /**
     * localFieldCount goes to ViewDataBinding. Views arrive in a fixed order, and swapping two of
     * the same type, such as leftButton and rightButton, still compiles.
     */
    protected BasketSummaryBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline guidelineBottom
            , Guideline guidelineEnd
            , Guideline guidelineLeft
            , Guideline guidelineRight
            , Guideline guidelineStart
            , Guideline guidelineTop
            , MaterialButton headerCancelButton
            , MaterialButton leftButton
            , MaterialButton rightButton
            , MaterialTextView messageText
            , MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.headerCancelButton = headerCancelButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static BasketSummaryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BasketSummaryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout with root's layout params and returns the binding
        // made for it. The view is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, com.quavebex.dominos.R.layout.dialog_bottom_generic, root, attachToRoot, component);
    }

    public static BasketSummaryBaseBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the view is inflated detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BasketSummaryBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BasketSummaryBaseBinding bind(View view, Object component) {
        // view must be the root of a dialog_bottom_generic layout for this cast to hold.
        return (BasketSummaryBaseBinding) ViewDataBinding.bind(component, view, com.quavebex.dominos.R.layout.dialog_bottom_generic);
    }
}
