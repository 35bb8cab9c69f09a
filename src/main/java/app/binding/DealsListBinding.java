/*
 * Holds final, typed references for a list screen. These are two container layouts, header and
 * footer text, two guidelines, a self-sizing recycler view, and three nested bindings for included
 * layouts: two of type CardButtonBinding and one CardListBinding2. A concrete subclass resolves
 * all of them and passes them through the protected constructor, and the nested bindings give
 * access to the views inside each include.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.quavebex.dominos.custom.recyclerview.autofit.AutofitRecyclerView;

public abstract class DealsListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AutofitRecyclerView dealsList;

    /**
     * errorView and loadingView are both CardButtonBinding. The constructor takes loadingView
     * second and errorView near the end, so an argument swap would compile without complaint.
     */
    @NonNull
    public final CardButtonBinding errorView;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final CardButtonBinding loadingView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final CardListBinding2 itemBinding;

    /**
     * The parameter order (header text, loading view, guidelines, container, item binding and so
     * on) differs from the field order, and a subclass must follow the parameter order.
     */
    protected DealsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView headerText, CardButtonBinding loadingView, Guideline guidelineStart,
            Guideline guidelineEnd, ConstraintLayout containerLayout, CardListBinding2 itemBinding,
            ConstraintLayout contentLayout, CardButtonBinding errorView,
            AutofitRecyclerView dealsList, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.dealsList = dealsList;
        this.errorView = errorView;
        this.footerText = footerText;
        this.headerText = headerText;
        this.loadingView = loadingView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.itemBinding = itemBinding;
    }
}
