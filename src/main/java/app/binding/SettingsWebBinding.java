/*
 * Holds final references to the views of one screen with a WebView, a switch and an included
 * ProgressContainerBinding. A subclass sets them once through the protected constructor, and there
 * is no inflate factory.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsWebBinding extends ViewDataBinding {

    /**
     * Arguments are stored by position, and parameter names differ from the fields; for example,
     * mainProgress goes to progressInclude and vebView to webView.
     */
    protected SettingsWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 Guideline mainGuideline, AppCompatImageButton imageViewBackButton,
                                 ConstraintLayout mainLayout, ProgressContainerBinding mainProgress,
                                 MaterialTextView titleText, SwitchMaterial mainSwitch, WebView vebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = mainGuideline;
        this.backButton = imageViewBackButton;
        this.contentLayout = mainLayout;
        this.progressInclude = mainProgress;
        this.titleText = titleText;
        this.toggleSwitch = mainSwitch;
        this.webView = vebView;
    }

    public final Guideline topGuideline;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout contentLayout;
    /**
     * progressInclude holds a binding, not a view, of the same type that other bindings here keep
     * for the included progress layout.
     */
    public final ProgressContainerBinding progressInclude;
    public final MaterialTextView titleText;
    public final SwitchMaterial toggleSwitch;
    public final WebView webView;

}
