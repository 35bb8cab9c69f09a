/*
 * Abstract holder for a product item layout, exposing its button, card, label, divider, close
 * button and included product content as final fields. A subclass's constructor supplies them, and
 * the static helpers inflate the layout resource. The class holds view references only and does no
 * binding work.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding2 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;

    protected ProductItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , androidx.appcompat.widget.AppCompatTextView label
        , android.view.View divider
        , app.binding.ProductDetailBinding4 productContent
        , androidx.appcompat.widget.AppCompatImageButton closeButton
            , com.google.android.material.card.MaterialCardView card) {
        // The constructor parameters come in a different order from the field declarations.
        // Subclasses must pass views in parameter order, with card last.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
        this.divider = divider;
        // productContent is an included binding, not a plain view, so its views are reached
        // through that binding.
        this.productContent = productContent;
        this.closeButton = closeButton;
        this.card = card;
    }
    @NonNull
    public static ProductItemBinding2 inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation is delegated with this layout's resource id, and the result is cast to this
        // base type.
        return (ProductItemBinding2)ViewDataBinding.inflateInternal(inflater, 2131624015, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component's value is not used, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
    /**
     * Declared after the methods, this final field is still assigned exactly once in the
     * constructor, like the two below it.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final app.binding.ProductDetailBinding4 productContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
}
