/*
 * Holds typed references to the seven views of a screen layout that pairs a web view with a back
 * button, title, switch, container and an included progress layout. A concrete subclass finds the
 * views and passes them to the constructor, which stores each one once in a public final field and
 * hands the binding component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * A nested binding for an included layout rather than a plain view, so the owning binding must
     * run its pending bindings.
     */
    @NonNull
    public final LayoutProgressBinding progressLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchView;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Parameter order fixes which found view lands in which field, and a subclass that passes
     * arguments in the wrong order would store the wrong view.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.constraintlayout.widget.ConstraintLayout container, LayoutProgressBinding progressLayout
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.switchmaterial.SwitchMaterial switchView, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.backButton = backButton;
        this.container = container;
        this.progressLayout = progressLayout;
        this.title = title;
        this.switchView = switchView;
        this.webView = webView;
    }
}
