/*
 * Declares final references for a list screen: title and subtitle texts, buttons, icons, five
 * guidelines, a RecyclerView, an empty-state layout and an included progress layout binding. It
 * also provides static inflate helpers. ListWithProgressBinding fills these fields from its mapped
 * view array through the protected constructor. The inflate helpers pass a fixed layout id to
 * ViewDataBinding.inflateInternal and cast the result to ListScreenBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final MaterialTextView subtitleText;

    public final ConstraintLayout emptyLayout;

    public final MaterialTextView emptyText;

    public final AppCompatImageButton menuButton;

    public final MaterialButton footerButton;

    public final MaterialButton actionButton;

    public final Guideline guidelineThree;

    public final Guideline guidelineFour;

    /**
     * ListWithProgressBinding passes null for guidelineFive and guidelineTwo, so code using them
     * must handle null.
     */
    public final Guideline guidelineFive;

    public final Guideline guidelineOne;

    public final Guideline guidelineTwo;

    public final AppCompatImageView closeIcon;

    public final AppCompatImageView backIcon;

    public final MaterialTextView titleText;

    public final RecyclerView itemList;

    public final ConstraintLayout rootLayout;

    /**
     * A nested binding for the included progress layout; the subclass registers it as contained
     * and drives its rebinds and invalidation from its own.
     */
    public final LayoutProgressBinding progressInclude;

    /**
     * Parameter order differs from field declaration order: titleText, actionButton and itemList
     * come first, so a subclass must follow this list, not the field list.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialTextView titleText, MaterialButton actionButton,
                                RecyclerView itemList,
                                AppCompatImageView backIcon,
                                ConstraintLayout rootLayout, AppCompatImageView closeIcon,
                                Guideline guidelineOne, Guideline guidelineTwo,
                                Guideline guidelineThree, Guideline guidelineFour,
                                Guideline guidelineFive, MaterialButton footerButton,
                                AppCompatImageButton menuButton, MaterialTextView subtitleText,
                                LayoutProgressBinding progressInclude, ConstraintLayout emptyLayout,
                                MaterialTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.backIcon = backIcon;
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
        this.footerButton = footerButton;
        this.menuButton = menuButton;
        this.subtitleText = subtitleText;
        this.progressInclude = progressInclude;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    /**
     * Forwards to the four-argument inflate with a null component, so a caller who has no
     * DataBindingComponent can still create the binding.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast from inflateInternal is unchecked, so a layout whose binding is another class fails
     * only where the result is used.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot,
                                            Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131624076, root, attachToRoot, component);
    }
}
