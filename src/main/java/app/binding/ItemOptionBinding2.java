/*
 * Holds final references to a checkbox, an image and three text views of one layout. It provides
 * static factories that inflate that layout through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionBinding2 extends ViewDataBinding {

    /**
     * Fields take arguments by position, and names change along the way: addButtonText goes to
     * iconImage and actionButtonImage to valueText. The three AppCompatTextView arguments can be
     * swapped without a compile error.
     */
    protected ItemOptionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatCheckBox checkedLeadButton, AppCompatImageView addButtonText, AppCompatTextView leadButtonText,
                                 AppCompatTextView actionButtonImage, AppCompatTextView actionButtonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkedLeadButton;
        this.iconImage = addButtonText;
        this.labelText = leadButtonText;
        this.valueText = actionButtonImage;
        this.hintText = actionButtonText;
    }

    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;

    /**
     * The short form uses the default component from DataBindingUtil.getDefaultComponent() and passes null.
     */
    public static ItemOptionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The result is cast to this type, so inflating succeeds only if the binding built for the
     * fixed layout id extends ItemOptionBinding2. attachToRoot chooses whether the view is added
     * to root.
     */
    public static ItemOptionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        return (ItemOptionBinding2) ViewDataBinding.inflateInternal(inflater, 2131624142, root, attachToRoot, component);
    }

}
