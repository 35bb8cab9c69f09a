/*
 * Holds the eight views of a list item layout and provides static inflate methods. The views are a
 * barrier, a name, an action button, a nested RecyclerView, a description, start and end dates and
 * a thumbnail. Each field is set once in the constructor from arguments supplied by a concrete
 * subclass. The inflate methods create the binding from one fixed layout resource through
 * ViewDataBinding.inflateInternal and return it as this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListBinding extends ViewDataBinding {

    /**
     * A Barrier positions other views in a ConstraintLayout and shows no content of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;
    @NonNull
    public final com.google.android.material.button.MaterialButton action;
    /**
     * A nested RecyclerView; this binding sets no adapter or items on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView description;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView startDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView endDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;

    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier, androidx.appcompat.widget.AppCompatTextView name
        , com.google.android.material.button.MaterialButton action
        , androidx.recyclerview.widget.RecyclerView list, com.google.android.material.textview.MaterialTextView description
        , androidx.appcompat.widget.AppCompatTextView startDate, androidx.appcompat.widget.AppCompatTextView endDate
        , androidx.appcompat.widget.AppCompatImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.name = name;
        this.action = action;
        this.list = list;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.thumbnail = thumbnail;
    }
    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131624010, root, attachToRoot, component);
    }

    /**
     * Delegates to the four-argument form with a null component.
     */
    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
}
