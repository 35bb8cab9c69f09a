/*
 * Holds the five views of a card layout with a list as public final fields: a button, a card, a
 * RecyclerView, a title text view and an image view. Subclasses fill them once through the
 * protected constructor. The class adds no rebinding logic, so dirty tracking is left to concrete
 * subclasses such as RecyclerCardBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding  {

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.textview.MaterialTextView titleText
        , androidx.appcompat.widget.AppCompatImageView iconView
    ) {
        // ViewDataBinding is set up with the component, root and local field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.iconView = iconView;
    }
}
