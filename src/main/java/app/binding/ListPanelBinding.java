/*
 * Declares typed view references for a layout: two texts, an image, five guidelines, two
 * ConstraintLayouts and a RecyclerView. It also provides two static inflate entry points that call
 * inflateInternal with one fixed resource id and cast the result. Two of the guidelines are
 * @Nullable, and ListPanelBindingImpl passes null for both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class ListPanelBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialTextView emptyText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final Guideline guidelineBottom;
    /**
     * ListPanelBindingImpl always passes null for this field, so code reading it must handle null.
     */
    @Nullable
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineLeft;
    /**
     * ListPanelBindingImpl also passes null for this field.
     */
    @Nullable
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * titleText sits after guidelineTop in this parameter list but is declared second among the
     * fields. Subclasses must follow the parameter order, as ListPanelBindingImpl does with its
     * slots.
     */
    protected ListPanelBinding(@Nullable final Object component, @Nullable final View root,
                               final int index, final MaterialTextView emptyText,
                               final AppCompatImageView closeIcon,
                               final Guideline guidelineBottom, final Guideline guidelineCenter,
                               final Guideline guidelineLeft, final Guideline guidelineRight,
                               final Guideline guidelineTop, final MaterialTextView titleText,
                               final ConstraintLayout contentLayout,
                               final RecyclerView itemList, final ConstraintLayout footerLayout) {
        super(component, root, index);
        this.emptyText = emptyText;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast requires the binding library to produce a ListPanelBinding subclass for this
        // resource id.
        return (ListPanelBinding) inflateInternal(inflater, 2131624086, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListPanelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() is called before the null-component overload delegates.
        DataBindingUtil.getDefaultComponent();
        // attachToRoot and viewGroup are forwarded unchanged.
        return inflate(inflater, viewGroup, attachToRoot, null);
    }
}
