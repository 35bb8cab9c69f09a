/*
 * Declares an abstract binding for a layout with a WebView, a profile switch and name, an action
 * button, a process layout and a nested ProgressContainerBinding for an included layout. It stores
 * the seven references that a subclass passes in. WebSwitchProgressBinding links progressBinding
 * as a contained binding and drives its rebinds.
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

public abstract class MainSwitchWebBinding extends ViewDataBinding {

    public final Guideline topGuide;
    public final AppCompatImageButton actionButton;
    public final ConstraintLayout processLayout;
    /**
     * Holds the binding of an included layout rather than a View; its pending state is checked and
     * refreshed through the subclass.
     */
    public final ProgressContainerBinding progressBinding;
    public final MaterialTextView profileName;
    public final SwitchMaterial profileSwitch;
    public final WebView webView;

    /**
     * The include's binding is passed in already created, so the constructor only stores it.
     */
    protected MainSwitchWebBinding(Object bindingComponent,
                                   View view,
                                   int localFieldCount,
                                   Guideline guideline,
                                   AppCompatImageButton appCompatImageButton,
                                   ConstraintLayout constraintLayout,
                                   ProgressContainerBinding progressContainerBinding,
                                   MaterialTextView materialTextView,
                                   SwitchMaterial switchMaterial,
                                   WebView webView) {
        super(bindingComponent, view, localFieldCount);

        this.topGuide = guideline;
        this.actionButton = appCompatImageButton;
        this.processLayout = constraintLayout;
        this.progressBinding = progressContainerBinding;
        this.profileName = materialTextView;
        this.profileSwitch = switchMaterial;
        this.webView = webView;
    }

}
