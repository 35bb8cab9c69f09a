/*
 * Holds references to a card containing a RecyclerView list, its empty-state text and a container
 * layout. There is no inflate method, so instances come only from concrete subclasses calling the
 * protected constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListCardBinding extends ViewDataBinding  {

    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView emptyText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Arguments are stored in declaration order, and the local field count goes straight to
     * ViewDataBinding.
     */
    protected ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.textview.MaterialTextView emptyText
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.list = list;
        this.emptyText = emptyText;
        this.container = container;
    }
}
