/*
 * Holds final references to the views of one inflated layout and offers static factories that
 * inflate it. A concrete subclass passes each view once through the protected constructor, and
 * callers then read the public fields directly. The inflate overloads go through
 * ViewDataBinding.inflateInternal, so the object returned is the binding that layout produces,
 * cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressFormBinding3 extends ViewDataBinding {

    /**
     * Arguments are matched to fields only by position, and several share a type (four Guidelines,
     * three AppCompatImageViews, two AppCompatCheckedTextViews). Swapping two of them still
     * compiles but wires a field to the wrong view. Parameter names also differ from field names;
     * for example, scrollToCurrentButton ends up in scrollView.
     */
    protected AddressFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatCheckedTextView optionCheck, TextInputEditText editInput, TextInputLayout editInputLayout,
                                  MaterialCardView inputLayout, Guideline mainGuideline, Guideline mainGuideline1, Guideline mainGuideline2, Guideline mainGuideline3,
                                  AppCompatImageView imageView, AppCompatImageView imageView1, NestedScrollView scrollToCurrentButton, MaterialButton listButton,
                                  AppCompatCheckedTextView listMap, AppCompatImageView listSheet) {
        // _localFieldCount sizes the superclass's table of observed fields, so it must match what
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.optionCheck = optionCheck;
        this.nameInput = editInput;
        this.nameLayout = editInputLayout;
        this.formCard = inputLayout;
        this.startGuideline = mainGuideline;
        this.topGuideline = mainGuideline1;
        this.midGuideline = mainGuideline2;
        this.bottomGuideline = mainGuideline3;
        this.leftIcon = imageView;
        this.rightIcon = imageView1;
        this.scrollView = scrollToCurrentButton;
        this.submitButton = listButton;
        this.secondOptionCheck = listMap;
        this.closeIcon = listSheet;
    }

    /**
     * Every view field is final and assigned only in the constructor, so a binding never switches
     * to a different view after creation.
     */
    public final AppCompatCheckedTextView optionCheck;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final MaterialCardView formCard;
    public final Guideline startGuideline;
    public final Guideline topGuideline;
    public final Guideline midGuideline;
    public final Guideline bottomGuideline;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final NestedScrollView scrollView;
    public final MaterialButton submitButton;
    public final AppCompatCheckedTextView secondOptionCheck;
    public final AppCompatImageView closeIcon;

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(), then delegates with null.
     */
    public static AddressFormBinding3 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the layout given by the fixed id. With attachToRoot true the new view is added to
     * root; otherwise root only supplies layout parameters. The cast throws ClassCastException if
     * the binding built for that layout does not extend this class.
     */
    public static AddressFormBinding3 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AddressFormBinding3) ViewDataBinding.inflateInternal(inflater, 2131624067, root, attachToRoot, component);
    }

}
