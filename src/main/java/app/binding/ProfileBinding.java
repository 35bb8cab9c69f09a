/*
 * Abstract binding holding seven views of a card-based layout as public final fields: an image, a
 * list, two text views, a guideline, a content layout and the card itself. The protected
 * constructor stores exactly what a subclass passes, in its parameter order, and this class offers
 * no inflate helpers.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final Guideline guideline;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView cardView;

    /**
     * Each parameter is stored unchanged, in the order given, with no null checks.
     */
    protected ProfileBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView img, RecyclerView rv, MaterialTextView title, MaterialTextView subtitle, Guideline guideline, ConstraintLayout content, MaterialCardView card) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = img;
        this.recyclerView = rv;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.guideline = guideline;
        this.contentLayout = content;
        this.cardView = card;
    }
}
