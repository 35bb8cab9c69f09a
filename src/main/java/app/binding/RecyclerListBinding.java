/*
 * Holds a container ConstraintLayout, a summary text and a RecyclerView for list layouts; it has
 * no inflate methods, so instances come from subclasses such as SimpleListBinding that pass in the
 * mapped views.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final MaterialTextView summaryText;
    public final RecyclerView recyclerView;
    /**
     * summaryText comes before container here, unlike the field order.
     */
    protected RecyclerListBinding(final Object bindingComponent, final View root, final int localFieldCount, final MaterialTextView summaryText, final ConstraintLayout container, final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.summaryText = summaryText;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
