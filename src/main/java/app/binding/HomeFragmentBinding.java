/*
 * Holds final references to the views of one screen layout, including a nested CardListBinding2
 * and an AutofitRecyclerView. A subclass assigns them once through the protected constructor.
 * There is no inflate factory, so instances come only from a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavebex.dominos.custom.recyclerview.autofit.AutofitRecyclerView;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    /**
     * Arguments map to fields by position, and names change along the way: mainText3 becomes
     * subtotalText, mainText2 totalText and titleText countText. Four Guidelines, three
     * ConstraintLayouts and four AppCompatTextViews share types, so a swapped argument still
     * compiles but points a field at the wrong view.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatTextView emptyText, MaterialButton mainButton,
                               Guideline mainGuideline, Guideline mainGuideline2, Guideline mainGuideline3,
                               Guideline mainGuideline4, ConstraintLayout mainLayout, ConstraintLayout mainLayout2,
                               AppCompatTextView mainText3, AppCompatTextView mainText2, CardListBinding2 mainState,
                               RecyclerView mainList, ConstraintLayout mainLayout3, AutofitRecyclerView autofitsRecyclerView,
                               AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.checkoutButton = mainButton;
        this.startGuideline = mainGuideline;
        this.topGuideline = mainGuideline2;
        this.endGuideline = mainGuideline3;
        this.bottomGuideline = mainGuideline4;
        this.summaryLayout = mainLayout;
        this.footerLayout = mainLayout2;
        this.subtotalText = mainText3;
        this.totalText = mainText2;
        this.emptyState = mainState;
        this.itemsList = mainList;
        this.headerLayout = mainLayout3;
        this.productsGrid = autofitsRecyclerView;
        this.countText = titleText;
    }

    /**
     * All fields are final, so each keeps the object given at construction for the life of the
     * binding.
     */
    public final AppCompatTextView emptyText;
    public final MaterialButton checkoutButton;
    public final Guideline startGuideline;
    public final Guideline topGuideline;
    public final Guideline endGuideline;
    public final Guideline bottomGuideline;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView totalText;
    public final CardListBinding2 emptyState;
    public final RecyclerView itemsList;
    public final ConstraintLayout headerLayout;
    public final AutofitRecyclerView productsGrid;
    public final AppCompatTextView countText;

}
