/*
 * Declares final, typed references to a back button, four guidelines, an image, a title and a web
 * view, plus static factories that inflate a fixed layout. inflateInternal creates the concrete
 * subclass for that layout, which resolves the views and passes them to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class WebPageFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * There are four Guideline parameters, in the order start, top, end, bottom, which differs
     * from the field order. Swapping them compiles but binds the wrong guideline.
     */
    protected WebPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton backButton, Guideline guidelineStart, Guideline guidelineTop,
            Guideline guidelineEnd, Guideline guidelineBottom, AppCompatImageView imageView,
            MaterialTextView titleText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.imageView = imageView;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Inflates the fixed layout under root. attachToRoot adds the view to root, and a null root
     * with false leaves it unattached. The component is passed through to the binding that is
     * created.
     */
    @NonNull
    public static WebPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131624103, root, attachToRoot, component);
    }

    /**
     * Delegates to the four-argument factory with a null component.
     */
    @NonNull
    public static WebPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
}
