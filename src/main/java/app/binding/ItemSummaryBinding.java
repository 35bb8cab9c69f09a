/*
 * Abstract holder for eight views of one layout. A subclass passes them in once, and they are kept
 * in public final fields so callers reach each view without a lookup.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemSummaryBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView icon;
    public final MaterialTextView title;
    public final ConstraintLayout container;
    public final TextView amountText;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentBox;
    public final AppCompatImageView actionIcon;
    public final MaterialTextView subtitle;

    /**
     * The three leading arguments go unchanged to ViewDataBinding. The views are stored as passed,
     * with no null checks, so subclasses must supply them in this parameter order. Because
     * rootLayout is among them, a subclass can use it without a field of its own.
     */
    protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , MaterialTextView title
        , ConstraintLayout container
        , TextView amountText
        , ConstraintLayout rootLayout
        , LinearLayout contentBox
        , AppCompatImageView actionIcon
        , MaterialTextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.container = container;
        this.amountText = amountText;
        this.rootLayout = rootLayout;
        this.contentBox = contentBox;
        this.actionIcon = actionIcon;
        this.subtitle = subtitle;
    }
}
