/*
 * Declares the views of a product list layout, three Guidelines, a back button, an image, a title,
 * a RecyclerView and an add button, and inflates that layout into a binding. The constructor only
 * stores views that a subclass hands to it; inflate asks ViewDataBinding.inflateInternal to build
 * the layout by resource id and returns the binding created for it, and inflateDefault calls
 * inflate with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProductListBinding extends ViewDataBinding {

    public final Guideline middleGuideline;
    public final Guideline endGuideline;
    public final AppCompatImageView productImage;
    public final AppCompatImageButton backButton;
    public final Guideline startGuideline;
    public final MaterialButton addButton;
    public final RecyclerView itemList;
    public final MaterialTextView titleText;
    /**
     * Parameter order differs from field order: start, middle and end guidelines first, then back
     * button, image, title, list and add button; a subclass must pass views in this order.
     */
    protected ProductListBinding(final Object bindingComponent, final View root, final int localFieldCount, final androidx.constraintlayout.widget.Guideline startGuideline, final androidx.constraintlayout.widget.Guideline middleGuideline, final androidx.constraintlayout.widget.Guideline endGuideline, final AppCompatImageButton backButton, final AppCompatImageView productImage, final MaterialTextView titleText, final RecyclerView itemList, final com.google.android.material.button.MaterialButton addButton) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.middleGuideline = middleGuideline;
        this.endGuideline = endGuideline;
        this.backButton = backButton;
        this.productImage = productImage;
        this.titleText = titleText;
        this.itemList = itemList;
        this.addButton = addButton;
    }
    public static ProductListBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The generic result of inflateInternal is checked against ProductListBinding on return,
        // so a layout with another binding type throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, 2131624078, root, attachToRoot, bindingComponent);
    }
    public static ProductListBinding inflateDefault(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        // attachToRoot is passed through; when true, the inflated views are added to root.
        return ProductListBinding.inflate(inflater, root, attachToRoot, null);
    }
}
