/*
 * Declares the view references for a settings row: text views, an icon, a card, a close button,
 * two layouts and a switch. Concrete subclasses such as SwitchRowBinding3 pass mapped views up
 * through the protected constructor. There is no inflate method here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding  {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout row;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView detail;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView caption;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial toggle;
    /**
     * Arguments are stored in order. Four text views share one type and two layouts share another,
     * so only position separates title, subtitle, detail and caption, and container from row.
     * SwitchRowBinding3 passes slots 9, 8, 4 and 3 for the four text views, slot 6 for container
     * and slot 0 for row.
     */
    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.textview.MaterialTextView subtitle
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView icon
        , com.google.android.material.card.MaterialCardView card
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , androidx.constraintlayout.widget.ConstraintLayout row
        , com.google.android.material.textview.MaterialTextView detail
        , com.google.android.material.textview.MaterialTextView caption
        , com.google.android.material.switchmaterial.SwitchMaterial toggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.icon = icon;
        this.card = card;
        this.closeButton = closeButton;
        this.row = row;
        this.detail = detail;
        this.caption = caption;
        this.toggle = toggle;
    }
}
