/*
 * Abstract binding that exposes thirteen views of one layout as public final fields: three
 * buttons, two text views, two fragment containers, two constraint layouts and four guidelines.
 * The protected constructor sets each field once from whatever a subclass has mapped. Both static
 * inflate overloads go through inflateInternal with a fixed id, and the three-argument form
 * supplies a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProductHeaderBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialTextView titleText;
    public final FragmentContainerView fragmentTop;
    public final ConstraintLayout contentLayout;
    public final FragmentContainerView fragmentBottom;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialTextView statusText;
    /**
     * Holds whatever view the subclass passes last; ProductDetailBinding5 passes its slot 5 here,
     * not the root of its tree.
     */
    public final ConstraintLayout rootLayout;
    public final Guideline guidelineTop;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;

    /**
     * The parameter order differs from the field declaration order, and the title parameter goes
     * to titleText. Several parameters share a type, so passing two of them in swapped order still
     * compiles but binds the wrong views.
     */
    protected ProductHeaderBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView title, Guideline guidelineTop, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineBottom, MaterialButton actionButton, FragmentContainerView fragmentTop, ConstraintLayout contentLayout, FragmentContainerView fragmentBottom, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialTextView statusText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = title;
        this.guidelineTop = guidelineTop;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.actionButton = actionButton;
        this.fragmentTop = fragmentTop;
        this.contentLayout = contentLayout;
        this.fragmentBottom = fragmentBottom;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
        this.rootLayout = rootLayout;
    }

    public static ProductHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, 2131624093, parent, attachToParent, bindingComponent);
    }

    public static ProductHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
}
