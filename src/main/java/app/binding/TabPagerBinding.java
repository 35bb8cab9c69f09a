/*
 * Holds a TabLayout and a ViewPager2 from a tabbed pager layout, each set once through the
 * protected constructor. The static inflate methods pass the layout resource to
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding extends ViewDataBinding {


    @NonNull

    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull

    public final androidx.viewpager2.widget.ViewPager2 pager;


    /**
     * Stores tabs and pager in parameter order after ViewDataBinding has recorded the root view.
     */
    protected TabPagerBinding(Object obj, View view, int i, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager2.widget.ViewPager2 pager) {
        super(obj, view, i);
        this.tabs = tabs;
        this.pager = pager;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The returned component is not used. The overload below receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast succeeds only when the fixed layout resource is bound to a TabPagerBinding
        // subclass. When z is true, the root is attached to viewGroup.
        return (TabPagerBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131624081, viewGroup, z, obj);
    }
}
