/*
 * Abstract holder for the views of an info card: three MaterialTextViews, an AppCompatImageView, a
 * MaterialCardView and a ConstraintLayout, each stored once in a public final field by the
 * constructor. Callers reach the views through these fields instead of looking them up by id. A
 * concrete subclass supplies them in the constructor's parameter order.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class InfoCardBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final AppCompatImageView iconView;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView footerText;

    protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView titleText, MaterialTextView subtitleText, AppCompatImageView iconView, MaterialCardView cardView, ConstraintLayout rootLayout, MaterialTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
    }

}
