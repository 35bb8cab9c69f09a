/*
 * Holds typed references to a layout's views, among them a WebView, a switch, a button and the
 * binding of an included layout. It only stores what the constructor receives. SettingsBindingImpl
 * supplies these values from its mapped views array and drives the included binding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unused")
public abstract class SettingsBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageButton imageButton;
    @NonNull
    public final ConstraintLayout constraintlayout3;
    @Nullable
    public final LayoutProgressBinding progressInclude;
    @NonNull
    public final MaterialTextView textView2;
    @NonNull
    public final SwitchMaterial switch1;
    @NonNull
    public final WebView webView;

    /**
     * The order puts constraintlayout3 and progressInclude before textView2 and switch1.
     * Subclasses must pass values by position.
     */
    protected SettingsBinding2(final Object component, final View root, final int index,
                               final Guideline guideline, final MaterialButton button,
                               final AppCompatImageButton imageButton,
                               final ConstraintLayout constraintlayout3,
                               final LayoutProgressBinding progressInclude,
                               final MaterialTextView textView2, final SwitchMaterial switch1,
                               final WebView webView) {
        super(component, root, index);
        this.guideline = guideline;
        this.button = button;
        this.imageButton = imageButton;
        this.constraintlayout3 = constraintlayout3;
        this.progressInclude = progressInclude;
        this.textView2 = textView2;
        this.switch1 = switch1;
        this.webView = webView;
    }
}
