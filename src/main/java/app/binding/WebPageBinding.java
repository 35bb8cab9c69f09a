/*
 * Holds a close button, a floating action button, a progress bar and a WebView from a web page
 * layout and inflates that layout by resource id. WebCardBinding supplies the mapped views to the
 * constructor; inflate delegates to ViewDataBinding.inflateInternal and inflateDefault calls it
 * with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class WebPageBinding extends ViewDataBinding {

    public final AppCompatImageButton closeButton;
    public final FloatingActionButton fab;
    public final ContentLoadingProgressBar progressBar;
    public final WebView webView;
    /**
     * Fields are set from the views the subclass passes, in parameter order; none are checked for
     * null.
     */
    protected WebPageBinding(final Object bindingComponent, final View root, final int localFieldCount, final androidx.appcompat.widget.AppCompatImageButton closeButton, final com.google.android.material.floatingactionbutton.FloatingActionButton fab, final androidx.core.widget.ContentLoadingProgressBar progressBar, final android.webkit.WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.fab = fab;
        this.progressBar = progressBar;
        this.webView = webView;
    }
    public static WebPageBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The inflated layout's binding is checked against WebPageBinding on return; a mismatch
        // throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, 2131624056, root, attachToRoot, bindingComponent);
    }
    public static WebPageBinding inflateDefault(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the inflated views are added to root.
        return WebPageBinding.inflate(inflater, root, attachToRoot, null);
    }
}
