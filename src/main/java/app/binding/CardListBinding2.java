/*
 * Abstract base that holds final references to the views of a card layout containing a
 * RecyclerView; a concrete subclass maps the inflated views and passes them once to the protected
 * constructor.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Public and final: callers read the views directly, and no reference changes after
     * construction.
     */
    public final RecyclerView recyclerView;
    public final MaterialCardView cardView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final MaterialButton actionButton;
    public final AppCompatImageView iconImage;

    protected CardListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , MaterialCardView cardView
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        , AppCompatTextView thirdText
        , MaterialButton actionButton
        , AppCompatImageView iconImage
    ) {
        // Must run before the field assignments; _localFieldCount is handed to ViewDataBinding,
        // which sizes its observed-field tracking by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }
}
