/*
 * Declares the view references for the photo card layout, including a photo, three guidelines,
 * text and a close button, plus static inflate methods. ImageCardBinding supplies the views
 * through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoCardBinding extends ViewDataBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView photo;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    /**
     * Stores each argument in declaration order. The three guidelines share a type, so only
     * position tells guidelineStart, guidelineTop and guidelineEnd apart; ImageCardBinding passes
     * slots 1, 3 and 2 for them.
     */
    protected PhotoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView photo
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , com.google.android.material.textview.MaterialTextView title
        , com.google.android.material.textview.MaterialTextView subtitle
        , androidx.appcompat.widget.AppCompatImageButton closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.title = title;
        this.subtitle = subtitle;
        this.closeButton = closeButton;
    }

    @NonNull
    public static PhotoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is fetched but not passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so no binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static PhotoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource through the library and casts the binding its mapper
        // produces. attachToRoot decides whether the new tree is added to root.
        return (PhotoCardBinding) ViewDataBinding.inflateInternal(inflater, 2131624120, root, attachToRoot, component);
    }
}
