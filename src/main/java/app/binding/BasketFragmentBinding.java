/*
 * Abstract holder for six views of one layout. A subclass supplies them once through the
 * constructor, and they stay in public final fields so callers use the views directly without any
 * lookup.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BasketFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView itemList;
    public final MaterialButton checkoutButton;
    public final MaterialCardView summaryCard;
    public final MaterialTextView emptyText;

    /**
     * The three leading arguments go unchanged to ViewDataBinding. Each view is then stored
     * exactly as passed, with no null check. A subclass must pass the views in this parameter
     * order.
     */
    protected BasketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ContentLoadingProgressBar progressBar
        , RecyclerView itemList
        , MaterialButton checkoutButton
        , MaterialCardView summaryCard
        , MaterialTextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.checkoutButton = checkoutButton;
        this.summaryCard = summaryCard;
        this.emptyText = emptyText;
    }
}
