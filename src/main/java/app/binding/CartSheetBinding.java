/*
 * Declares view references for one sheet layout. These are two buttons, six guidelines, a
 * ConstraintLayout, a RecyclerView, two texts and the binding of an included layout, viewQuantity.
 * Two static inflate overloads funnel into inflateInternal with one fixed resource id and cast the
 * result. CartSheetBindingImpl fills every field from its mapped views array.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class CartSheetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Apart from viewQuantity, these fields carry no nullness annotations. CartSheetBindingImpl
     * sets each of them from a cast slot of the bindings array.
     */
    public final MaterialButton button5;
    public final MaterialButton button6;
    public final Guideline guideline12;
    public final Guideline guideline13;
    public final Guideline guideline14;
    public final Guideline guideline15;
    public final Guideline guideline16;
    public final Guideline guideline21;
    public final ConstraintLayout constraintlayout2;
    public final RecyclerView recyclerview;
    public final MaterialTextView text4;
    public final MaterialTextView text5;
    @Nullable
    public final GuidelineButtonsBinding viewQuantity;

    /**
     * Parameter order does not match the field numbering. For example, CartSheetBindingImpl feeds
     * guideline12 from slot 9 and guideline13 from slot 4, so values must be passed by position.
     * CartSheetBindingImpl passes 1 as the third argument, which goes straight to ViewDataBinding.
     */
    protected CartSheetBinding(
            @Nullable final Object component, @Nullable final View root, final int index,
            final MaterialButton button5, final MaterialButton button6, final Guideline guideline12,
            final Guideline guideline13, final Guideline guideline14, final Guideline guideline15,
            final Guideline guideline16, final Guideline guideline21, final ConstraintLayout constraintlayout2,
            final RecyclerView recyclerview, final MaterialTextView text4, final MaterialTextView text5,
            final GuidelineButtonsBinding viewQuantity) {
        super(component, root, index);
        this.button5 = button5;
        this.button6 = button6;
        this.guideline12 = guideline12;
        this.guideline13 = guideline13;
        this.guideline14 = guideline14;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.guideline21 = guideline21;
        this.constraintlayout2 = constraintlayout2;
        this.recyclerview = recyclerview;
        this.text4 = text4;
        this.text5 = text5;
        this.viewQuantity = viewQuantity;
    }

    @NonNull
    public static CartSheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                           final boolean attachToParent, @Nullable final Object bindingComponent) {
        // The cast assumes the binding library builds a CartSheetBinding subclass for this
        // resource id; any other type throws ClassCastException.
        return (CartSheetBinding) inflateInternal(inflater, 2131624139, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static CartSheetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                           final boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent() is called before delegating with a null component.
        DataBindingUtil.getDefaultComponent();
        // attachToParent is forwarded unchanged. The view joins parent only when the flag is true
        // and parent is non-null.
        return inflate(inflater, parent, attachToParent, null);
    }
}
