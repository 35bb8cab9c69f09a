/*
 * Holds an image, a label and the card that contains them; a subclass locates the three views, and
 * the constructor stores them in public final fields after passing the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;

    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image, androidx.appcompat.widget.AppCompatTextView label
        , com.google.android.material.card.MaterialCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label = label;
        this.card = card;
    }
}
