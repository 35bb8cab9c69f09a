/*
 * Holds final references to the views of one layout and provides static inflate factories. A
 * subclass constructor such as CartItemListBinding's fills the fields. The inflate path hands a
 * fixed layout id to ViewDataBinding.inflateInternal and casts the binding it returns to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartSummaryBinding extends ViewDataBinding {

    /**
     * Fields are assigned by argument position, and parameter names differ from field names:
     * addressImage goes to iconImage and leftTrail to selectCheckBox. Same-typed arguments, such
     * as the three MaterialTextViews, can be swapped without a compile error.
     */
    protected CartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, AppCompatImageView addressImage,
                                 MaterialButton actionButton, MaterialTextView actionButtonText, AppCompatImageView addressIcon,
                                 RecyclerView cartList, Guideline contentGuideline, AppCompatCheckBox leftTrail,
                                 MaterialTextView rightNote, MaterialTextView rightTrail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = addressImage;
        this.actionButton = actionButton;
        this.titleText = actionButtonText;
        this.thumbnailImage = addressIcon;
        this.itemsList = cartList;
        this.dividerGuideline = contentGuideline;
        this.selectCheckBox = leftTrail;
        this.priceText = rightNote;
        this.quantityText = rightTrail;
    }

    /**
     * rootLayout is simply the first view passed in; in CartItemListBinding it is bindings[6], not
     * the binding's root view.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;
    public final AppCompatImageView thumbnailImage;
    public final RecyclerView itemsList;
    public final Guideline dividerGuideline;
    public final AppCompatCheckBox selectCheckBox;
    public final MaterialTextView priceText;
    public final MaterialTextView quantityText;

    /**
     * Calls DataBindingUtil.getDefaultComponent() for the default component, then delegates with a null component.
     */
    public static CartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast succeeds only if the binding created for this layout extends CartSummaryBinding.
     * attachToRoot decides whether the inflated view is added to root or only takes layout
     * parameters from it.
     */
    public static CartSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        return (CartSummaryBinding) ViewDataBinding.inflateInternal(inflater, 2131624115, root, attachToRoot, component);
    }

}
