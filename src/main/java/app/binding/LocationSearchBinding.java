/*
 * Holds final references to a location search screen: back and clear buttons, a search input and
 * its layout, a results RecyclerView, an empty-state message, two guidelines and a nested
 * IconLabelBinding for an included layout. A subclass builds these and passes them by position to
 * the protected constructor, which stores each one once.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LocationSearchBinding extends ViewDataBinding {


    @NonNull

    public final androidx.appcompat.widget.AppCompatImageButton backButton;

    @NonNull

    public final androidx.constraintlayout.widget.Guideline endGuide;

    /**
     * A binding, not a view. LocationSearchAttributionBinding registers it as contained and
     * forwards invalidation, execution and the pending check to it.
     */
    @NonNull

    public final IconLabelBinding attribution;

    @NonNull

    public final androidx.recyclerview.widget.RecyclerView resultsList;

    @NonNull

    public final androidx.appcompat.widget.AppCompatImageButton clearButton;

    @NonNull

    public final com.google.android.material.textview.MaterialTextView emptyMessage;

    @NonNull

    public final com.google.android.material.textfield.TextInputEditText searchInput;

    @NonNull

    public final com.google.android.material.textfield.TextInputLayout searchLayout;

    @NonNull

    public final Guideline startGuide;


    /**
     * Parameters are positional. The first image button becomes backButton and the second becomes
     * clearButton. The first guideline becomes startGuide and the second becomes endGuide.
     */
    protected LocationSearchBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageButton appCompatImageButton, androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.Guideline guideline2, IconLabelBinding attribution, RecyclerView recyclerView, androidx.appcompat.widget.AppCompatImageButton appCompatImageButton2, com.google.android.material.textview.MaterialTextView emptyMessage, com.google.android.material.textfield.TextInputEditText searchInput, com.google.android.material.textfield.TextInputLayout searchLayout) {
        super(obj, view, i);
        this.backButton = appCompatImageButton;
        this.startGuide = guideline;
        this.endGuide = guideline2;
        this.attribution = attribution;
        this.resultsList = recyclerView;
        this.clearButton = appCompatImageButton2;
        this.emptyMessage = emptyMessage;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
    }
}
