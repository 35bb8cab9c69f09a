/*
 * Holds typed references to fifteen views of one layout: a barrier, a button, two guidelines, six
 * images, four texts and a ConstraintLayout. It does nothing beyond storing what its constructor
 * receives. There are no inflate methods here. A subclass must supply the views and implement the
 * abstract ViewDataBinding methods.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class ProductDetailBinding4 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton button3;
    @NonNull
    public final Guideline guideline17;
    @NonNull
    public final Guideline guideline18;
    @NonNull
    public final AppCompatImageView image3;
    @NonNull
    public final AppCompatImageView image5;
    @NonNull
    public final AppCompatImageView image6;
    @NonNull
    public final AppCompatImageView image7;
    @NonNull
    public final AppCompatImageView image8;
    @NonNull
    public final AppCompatImageView image9;
    @NonNull
    public final ConstraintLayout constraintlayout5;
    @NonNull
    public final MaterialTextView text8;
    @NonNull
    public final MaterialTextView text9;
    @NonNull
    public final MaterialTextView text10;
    @NonNull
    public final MaterialTextView text11;

    /**
     * Parameter order differs from field order. After barrier come text8 and text9, then image3,
     * and button3 comes near the end. Subclasses must match views by position, not by name.
     */
    protected ProductDetailBinding4(@Nullable final Object component, @Nullable final View root,
                                    final int index, final Barrier barrier,
                                    final MaterialTextView text8, final MaterialTextView text9,
                                    final AppCompatImageView image3, final Guideline guideline17,
                                    final Guideline guideline18, final AppCompatImageView image5,
                                    final AppCompatImageView image6, final MaterialTextView text10,
                                    final AppCompatImageView image7, final MaterialTextView text11,
                                    final ConstraintLayout constraintlayout5, final MaterialButton button3,
                                    final AppCompatImageView image8, final AppCompatImageView image9) {
        // The third argument is passed unchanged to the ViewDataBinding constructor.
        super(component, root, index);
        this.barrier = barrier;
        this.text8 = text8;
        this.text9 = text9;
        this.image3 = image3;
        this.guideline17 = guideline17;
        this.guideline18 = guideline18;
        this.image5 = image5;
        this.image6 = image6;
        this.text10 = text10;
        this.image7 = image7;
        this.text11 = text11;
        this.constraintlayout5 = constraintlayout5;
        this.button3 = button3;
        this.image8 = image8;
        this.image9 = image9;
    }
}
