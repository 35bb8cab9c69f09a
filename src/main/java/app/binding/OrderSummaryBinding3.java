/*
 * Abstract binding that stores nine views and two child bindings of included layouts
 * (AddressFormBinding2 and ProgressContainerBinding) in public final fields. Two static factories
 * inflate its fixed layout resource through ViewDataBinding.inflateInternal and cast the result to
 * this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderSummaryBinding3 extends ViewDataBinding {

    public final MaterialButton checkoutButton;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineEnd;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView imageView;
    public final MaterialTextView titleText;
    public final Barrier barrier;
    public final AddressFormBinding2 progressLayout;
    public final ProgressContainerBinding contentLayout;
    public final MaterialButton actionButton;

    /**
     * Parameters are matched to fields by position, and their names differ from the fields they
     * fill. rootContainer fills barrier, bottomPanel fills checkoutButton, and frontPanel,
     * backPanel and border fill guidelineStart, guidelineTop and guidelineEnd. tabLayout fills
     * closeButton, toggleButton fills imageView, tabSelector fills titleText and deviceSelector
     * fills actionButton.
     */
    protected OrderSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount, Barrier rootContainer, MaterialButton bottomPanel, Guideline frontPanel, Guideline backPanel, Guideline border, AppCompatImageButton tabLayout, AppCompatImageView toggleButton, MaterialTextView tabSelector, AddressFormBinding2 progressLayout, ProgressContainerBinding contentLayout, MaterialButton deviceSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = rootContainer;
        this.checkoutButton = bottomPanel;
        this.guidelineStart = frontPanel;
        this.guidelineTop = backPanel;
        this.guidelineEnd = border;
        this.closeButton = tabLayout;
        this.imageView = toggleButton;
        this.titleText = tabSelector;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.actionButton = deviceSelector;
    }

    /**
     * Passes a null component on to inflate.
     */
    public static OrderSummaryBinding3 inflateSimple(LayoutInflater inflater, ViewGroup container, boolean attached) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attached, null);
    }

    /**
     * inflateInternal inflates the fixed layout resource into container, attaching it when
     * attached is true. The cast requires the binding made for that layout to extend
     * OrderSummaryBinding3.
     */
    public static OrderSummaryBinding3 inflate(LayoutInflater inflater, ViewGroup container, boolean attached, Object component) {
        return (OrderSummaryBinding3) ViewDataBinding.inflateInternal(inflater, 2131624071, container, attached, component);
    }

}
