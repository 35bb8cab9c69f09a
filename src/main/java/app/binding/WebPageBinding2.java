/*
 * Holds a ContentLoadingProgressBar and a WebView for a web page layout, each stored once by the
 * protected constructor. The static inflate methods hand the layout resource to
 * ViewDataBinding.inflateInternal, which produces the concrete subclass. The three-argument form
 * passes null as the component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding2 extends ViewDataBinding {


    @NonNull

    public final ContentLoadingProgressBar progressBar;

    @NonNull

    public final WebView webView;


    /**
     * Progress bar first, then the web view. WebPageProgressBinding passes slots 1 and 2 in that
     * order.
     */
    protected WebPageBinding2(Object obj, View view, int i, ContentLoadingProgressBar contentLoadingProgressBar, WebView webView) {
        super(obj, view, i);
        this.progressBar = contentLoadingProgressBar;
        this.webView = webView;
    }

    @NonNull
    public static WebPageBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The returned component is not used. The overload below receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @NonNull
    public static WebPageBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, the inflated root is attached to viewGroup. The cast holds only for a
        // WebPageBinding2 subclass.
        return (WebPageBinding2) ViewDataBinding.inflateInternal(layoutInflater, 2131624104, viewGroup, z, obj);
    }
}
