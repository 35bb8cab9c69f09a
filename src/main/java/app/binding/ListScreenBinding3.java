/*
 * Declares the view references of a list screen and inflates that layout through the data binding
 * library. The views are a submit button, two icons, a title and a subtitle, four guidelines, a
 * header and a footer layout, and a RecyclerView. The constructor stores whatever views the
 * subclass passes, after the library's setup; ListScreenContentBinding fills them from its mapped
 * array. inflate forwards to inflateInternal, which asks the library to inflate the constant
 * layout and build the matching binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding3 extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final MaterialTextView titleText;
    public final Guideline startGuideline;
    public final Guideline topGuideline;
    public final Guideline midGuideline;
    public final Guideline bottomGuideline;
    public final MaterialTextView subtitleText;
    public final ConstraintLayout headerLayout;
    public final RecyclerView itemList;
    public final ConstraintLayout footerLayout;

    /**
     * Arguments are stored in the order given, with no checks. A subclass must pass each view in
     * its declared position, because views of the same type, such as the guidelines or the two
     * icons, can be swapped without a compile error.
     */
    protected ListScreenBinding3(Object bindingComponent, View root, int localFieldCount
            , MaterialButton submitButton
            , AppCompatImageView leadingIcon
            , AppCompatImageView trailingIcon
            , MaterialTextView titleText
            , Guideline startGuideline
            , Guideline topGuideline
            , Guideline midGuideline
            , Guideline bottomGuideline
            , MaterialTextView subtitleText
            , ConstraintLayout headerLayout
            , RecyclerView itemList
            , ConstraintLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.midGuideline = midGuideline;
        this.bottomGuideline = bottomGuideline;
        this.subtitleText = subtitleText;

        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
    }

    /**
     * The result is cast to this type at the call site, so a layout whose binding is of another
     * class throws ClassCastException.
     */
    public static ListScreenBinding3 inflateInternal(LayoutInflater inflater
            , ViewGroup root
            , boolean attachToRoot
            , Object component
    ) {
        return ViewDataBinding.inflateInternal(
                inflater
                , 2131624090
                , root
                , attachToRoot
                , component
        );
    }

    public static ListScreenBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is looked up but no component is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }
}
