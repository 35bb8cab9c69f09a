/*
 * Abstract binding for a large form screen that holds 52 public final references. Most are views:
 * text inputs with their layouts, buttons, checked text views, nine guidelines, cards and
 * containers. Two are nested bindings, BasketFragmentBinding and GuidedTextBinding. A subclass
 * finds and casts each one and passes them all to the protected constructor, which sets up
 * ViewDataBinding first and then stores each argument unchanged. The static inflate methods
 * inflate the screen's layout through ViewDataBinding.inflateInternal and cast the binding it
 * returns to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormScreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The seven TextInputEditText fields (name, note, surname, phone, zip, city and state) each
     * sit beside a TextInputLayout field with the same prefix. This class stores each one
     * separately and links neither to the other.
     */
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final AppCompatImageView closeButton;
    public final MaterialTextView titleText;
    /**
     * A nested binding, not a View. This class only keeps the reference and does not forward
     * invalidation or pending checks to it.
     */
    public final BasketFragmentBinding includedHeader;
    public final MaterialTextView subtitleText;
    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final MaterialTextView priceText;
    public final MaterialCardView summaryCard;
    public final MaterialTextView amountText;
    /**
     * removeButton and addButton share the type AppCompatImageButton, so a subclass that passes
     * them in the wrong order still compiles.
     */
    public final AppCompatImageButton removeButton;
    public final AppCompatImageView iconView;
    public final MaterialTextView labelText;
    public final MaterialTextView valueText;
    public final AppCompatImageButton addButton;
    public final AppCompatImageView badgeView;
    public final TextInputEditText noteInput;
    public final TextInputLayout noteLayout;
    /**
     * One of three AppCompatCheckedTextView fields, along with termsOption and optionChecked. The
     * checked state lives in each view, not in this binding.
     */
    public final AppCompatCheckedTextView checkedOption;
    /**
     * Nine Guideline fields in a row share one type, so their constructor arguments can be swapped
     * without a compile error.
     */
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineCenter;
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final Guideline guidelineInner;
    public final Guideline guidelineOuter;
    public final ConstraintLayout contentContainer;
    public final TextInputEditText surnameInput;
    public final TextInputLayout surnameLayout;
    public final LinearLayout extraLinear;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TextView hintText;
    public final TextInputEditText zipInput;
    public final TextInputLayout zipLayout;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final TextInputEditText stateInput;
    public final TextInputLayout stateLayout;
    public final ConstraintLayout formContainer;
    public final MaterialCardView summaryCardView;
    public final MaterialTextView summaryText;
    public final MaterialButton submitButton;
    public final NestedScrollView scrollView;
    public final AppCompatCheckedTextView termsOption;
    public final MaterialButton cancelButton;
    /**
     * The second nested binding, of type GuidedTextBinding. Like includedHeader, it is stored but
     * not invalidated or rebound by this class.
     */
    public final GuidedTextBinding includedFooter;
    public final AppCompatCheckedTextView optionChecked;

    /**
     * Takes the three ViewDataBinding arguments followed by 52 views or bindings in field order.
     * No argument is checked, so a null passed by a subclass stays null in its public field and
     * fails only when that field is used.
     */
    protected FormScreenBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText nameInput
        , TextInputLayout nameLayout
        , AppCompatImageView closeButton
        , MaterialTextView titleText
        , BasketFragmentBinding includedHeader
        , MaterialTextView subtitleText
        , AppCompatButton actionButton
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , MaterialTextView priceText
        , MaterialCardView summaryCard
        , MaterialTextView amountText
        , AppCompatImageButton removeButton
        , AppCompatImageView iconView
        , MaterialTextView labelText
        , MaterialTextView valueText
        , AppCompatImageButton addButton
        , AppCompatImageView badgeView
        , TextInputEditText noteInput
        , TextInputLayout noteLayout
        , AppCompatCheckedTextView checkedOption
        , Guideline guidelineTop
        , Guideline guidelineBottom
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , Guideline guidelineCenter
        , Guideline guidelineLeft
        , Guideline guidelineRight
        , Guideline guidelineInner
        , Guideline guidelineOuter
        , ConstraintLayout contentContainer
        , TextInputEditText surnameInput
        , TextInputLayout surnameLayout
        , LinearLayout extraLinear
        , TextInputEditText phoneInput
        , TextInputLayout phoneLayout
        , TextView hintText
        , TextInputEditText zipInput
        , TextInputLayout zipLayout
        , TextInputEditText cityInput
        , TextInputLayout cityLayout
        , TextInputEditText stateInput
        , TextInputLayout stateLayout
        , ConstraintLayout formContainer
        , MaterialCardView summaryCardView
        , MaterialTextView summaryText
        , MaterialButton submitButton
        , NestedScrollView scrollView
        , AppCompatCheckedTextView termsOption
        , MaterialButton cancelButton
        , GuidedTextBinding includedFooter
        , AppCompatCheckedTextView optionChecked
    ) {
        // Must run before any field is set; localFieldCount is passed on and never read here.
        super(bindingComponent, root, localFieldCount);
            this.nameInput = nameInput;
            this.nameLayout = nameLayout;
            this.closeButton = closeButton;
            this.titleText = titleText;
            this.includedHeader = includedHeader;
            this.subtitleText = subtitleText;
            this.actionButton = actionButton;
            this.contentLayout = contentLayout;
            this.footerLayout = footerLayout;
            this.priceText = priceText;
            this.summaryCard = summaryCard;
            this.amountText = amountText;
            this.removeButton = removeButton;
            this.iconView = iconView;
            this.labelText = labelText;
            this.valueText = valueText;
            this.addButton = addButton;
            this.badgeView = badgeView;
            this.noteInput = noteInput;
            this.noteLayout = noteLayout;
            this.checkedOption = checkedOption;
            this.guidelineTop = guidelineTop;
            this.guidelineBottom = guidelineBottom;
            this.guidelineStart = guidelineStart;
            this.guidelineEnd = guidelineEnd;
            this.guidelineCenter = guidelineCenter;
            this.guidelineLeft = guidelineLeft;
            this.guidelineRight = guidelineRight;
            this.guidelineInner = guidelineInner;
            this.guidelineOuter = guidelineOuter;
            this.contentContainer = contentContainer;
            this.surnameInput = surnameInput;
            this.surnameLayout = surnameLayout;
            this.extraLinear = extraLinear;
            this.phoneInput = phoneInput;
            this.phoneLayout = phoneLayout;
            this.hintText = hintText;
            this.zipInput = zipInput;
            this.zipLayout = zipLayout;
            this.cityInput = cityInput;
            this.cityLayout = cityLayout;
            this.stateInput = stateInput;
            this.stateLayout = stateLayout;
            this.formContainer = formContainer;
            this.summaryCardView = summaryCardView;
            this.summaryText = summaryText;
            this.submitButton = submitButton;
            this.scrollView = scrollView;
            this.termsOption = termsOption;
            this.cancelButton = cancelButton;
            this.includedFooter = includedFooter;
            this.optionChecked = optionChecked;
        }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * inflateInternal inflates the layout with the id given below under root, attaches it only
     * when attachToRoot is true, and returns the binding made for it. The cast throws
     * ClassCastException if that binding is not a FormScreenBinding.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With a null root and attachToRoot false, the view is inflated detached, without layout
        // params from a parent.
        return (FormScreenBinding)ViewDataBinding.inflateInternal(inflater, 2131624087, root, attachToRoot, bindingComponent);
    }
}
