/*
 * Holds final references to an onboarding page layout: four guidelines, a close button, an
 * illustration, a title and primary and secondary buttons. The static inflate methods pass the
 * layout resource to ViewDataBinding.inflateInternal, which creates the concrete subclass that
 * calls the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBinding extends ViewDataBinding {


    @NonNull

    public final androidx.constraintlayout.widget.Guideline bottomGuide;

    @NonNull

    public final androidx.appcompat.widget.AppCompatImageButton closeButton;

    @NonNull

    public final androidx.appcompat.widget.AppCompatImageView illustration;

    @NonNull

    public final com.google.android.material.textview.MaterialTextView titleText;

    @NonNull

    public final com.google.android.material.button.MaterialButton primaryButton;

    @NonNull

    public final com.google.android.material.button.MaterialButton secondaryButton;

    @NonNull

    public final androidx.constraintlayout.widget.Guideline startGuide;

    @NonNull

    public final androidx.constraintlayout.widget.Guideline endGuide;

    @NonNull

    public final androidx.constraintlayout.widget.Guideline topGuide;


    /**
     * Guidelines come first, in the order top, start, end, bottom, which differs from the field
     * declaration order. OnboardingItemBinding relies on this order when it passes null in the
     * start and end positions.
     */
    protected OnboardingBinding(Object obj, View view, int i, androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.Guideline guideline2, androidx.constraintlayout.widget.Guideline guideline3, androidx.constraintlayout.widget.Guideline guideline4, androidx.appcompat.widget.AppCompatImageButton appCompatImageButton, androidx.appcompat.widget.AppCompatImageView appCompatImageView, com.google.android.material.textview.MaterialTextView titleText, com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton) {
        super(obj, view, i);
        this.topGuide = guideline;
        this.startGuide = guideline2;
        this.endGuide = guideline3;
        this.bottomGuide = guideline4;
        this.closeButton = appCompatImageButton;
        this.illustration = appCompatImageView;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Overload for callers that have no binding component.
     */
    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The component it returns is not used. The call below always passes null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates the fixed layout resource and casts the result. When z is true, the root is
        // attached to viewGroup.
        return (OnboardingBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131624063, viewGroup, z, obj);
    }
}
