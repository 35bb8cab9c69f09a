/*
 * Abstract binding for a layout with a MaterialButton, a MaterialCardView, a text view, a plain
 * divider View and a nested ProductDetailBinding4. A subclass looks these up and passes them in,
 * and callers then read them through public final fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardButtonBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton button;
    public final MaterialCardView card;
    public final AppCompatTextView text;
    public final View divider;
    public final ProductDetailBinding4 includedItem;

    /**
     * ViewDataBinding takes the component, root and field count first. Each argument is then
     * stored as given, with no null checks, so a null passed here stays null in its field.
     */
    protected CardButtonBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton button
        , MaterialCardView card
        , AppCompatTextView text
        , View divider
        , ProductDetailBinding4 includedItem
    ) {
        super(bindingComponent, root, localFieldCount);
            this.button = button;
            this.card = card;
            this.text = text;
            this.divider = divider;
            this.includedItem = includedItem;
        }
}
