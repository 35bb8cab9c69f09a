/*
 * View binding for a row made of a divider, an OutlinedTextView and a label inside a LinearLayout.
 * bind() looks up the three children by id in a fixed order and either builds the binding or
 * throws for the first child it cannot find. getRoot returns the same LinearLayout that was passed
 * in.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.quavebex.dominos.custom.textview.OutlinedTextView;

public final class OutlinedTextItemBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    @NonNull
    public final OutlinedTextView outlinedText;
    @NonNull
    private final LinearLayout rootView;

    private OutlinedTextItemBinding(@NonNull LinearLayout linearLayout, @NonNull View view, @NonNull OutlinedTextView outlinedTextView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.divider = view;
        this.outlinedText = outlinedTextView;
        this.label = textView;
    }

    @NonNull
    public static OutlinedTextItemBinding bind(@NonNull View view) {
        int i;
        // Lookups run in the order divider, outlined text, label. i records the id of the first
        // lookup that returns null.
        View dividerView = ViewBindings.findChildViewById(view, 2131427482);
        if (dividerView != null) {
            OutlinedTextView outlinedTextView = (OutlinedTextView) ViewBindings.findChildViewById(view, 2131428095);
            if (outlinedTextView != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131428096);
                if (textView != null) {
                    // The view itself must be a LinearLayout, or the cast throws
                    // ClassCastException.
                    return new OutlinedTextItemBinding((LinearLayout) view, dividerView, outlinedTextView, textView);
                }
                i = 2131428096;
            } else {
                i = 2131428095;
            }
        } else {
            i = 2131427482;
        }
        // Example: with the divider found but the outlined text missing, i holds the outlined text
        // id and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
