/*
 * Binds a grid of eight text views and a guideline by plain ID lookup, without the data binding
 * runtime; bind is the only way to get an instance. It searches rootView for each required view in
 * a fixed order, and the first one not found ends the search with a NullPointerException naming
 * that view's resource. When all nine are found, it casts rootView to ConstraintLayout and builds
 * the binding, so rootView must be that type. The result holds direct references only; nothing is
 * rebound or observed.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

public final class TextGridBinding {
  /**
   * Held privately; the public fields expose only the children.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  public final com.google.android.material.textview.MaterialTextView textView1;
  public final com.google.android.material.textview.MaterialTextView textView2;
  public final com.google.android.material.textview.MaterialTextView textView3;
  public final com.google.android.material.textview.MaterialTextView textView4;
  public final Guideline guideline;
  public final com.google.android.material.textview.MaterialTextView textView5;
  public final com.google.android.material.textview.MaterialTextView textView6;
  public final com.google.android.material.textview.MaterialTextView textView7;
  public final com.google.android.material.textview.MaterialTextView textView8;
  private TextGridBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.textview.MaterialTextView textView1,
                          com.google.android.material.textview.MaterialTextView textView2,
                          com.google.android.material.textview.MaterialTextView textView3,
                          com.google.android.material.textview.MaterialTextView textView4,
                          Guideline guideline,
                          com.google.android.material.textview.MaterialTextView textView5,
                          com.google.android.material.textview.MaterialTextView textView6,
                          com.google.android.material.textview.MaterialTextView textView7,
                          com.google.android.material.textview.MaterialTextView textView8) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.guideline = guideline;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }



  
  public static TextGridBinding bind(View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it to the error path below and skips all
    // later lookups; only full success returns from inside.
    missingId: {
      id = 2131427551;
      // The cast applies to whatever view has this ID; a view of another type throws
      // ClassCastException here instead of the missing-view error.
      com.google.android.material.textview.MaterialTextView textView1 = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(rootView, 2131427551);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131427552;
      com.google.android.material.textview.MaterialTextView textView2 = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(rootView, 2131427552);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131427553;
      com.google.android.material.textview.MaterialTextView textView3 = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(rootView, 2131427553);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131427554;
      com.google.android.material.textview.MaterialTextView textView4 = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(rootView, 2131427554);
      if (textView4 == null) {
        break missingId;
      }

      // The guideline is required like the text views; if it is absent, textView5 to textView8 are
      // never looked up.
      id = 2131427994;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131427994);
      if (guideline == null) {
        break missingId;
      }

      id = 2131428986;
      com.google.android.material.textview.MaterialTextView textView5 = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(rootView, 2131428986);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131428987;
      com.google.android.material.textview.MaterialTextView textView6 = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(rootView, 2131428987);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131428989;
      com.google.android.material.textview.MaterialTextView textView7 = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(rootView, 2131428989);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131428990;
      com.google.android.material.textview.MaterialTextView textView8 = (com.google.android.material.textview.MaterialTextView) ViewBindings.findChildViewById(rootView, 2131428990);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new TextGridBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, textView1,
          textView2, textView3, textView4, guideline, textView5, textView6, textView7, textView8);
    }
    // Example: if textView3's lookup returns null, id still holds its ID, so the message carries
    // that ID's resource name rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
