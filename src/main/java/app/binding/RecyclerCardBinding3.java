/*
 * Abstract binding holding a RecyclerView and its MaterialCardView as public final fields, with
 * factories that inflate a fixed layout resource without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class RecyclerCardBinding3 extends ViewDataBinding {

    public final RecyclerView itemList;
    public final MaterialCardView cardView;

    protected RecyclerCardBinding3(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemList, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.cardView = cardView;
    }

    public static RecyclerCardBinding3 inflateSimple(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Passes null as parent and false for attach, so the root's layout_ attributes have no parent
     * to resolve against. The caller must add the returned root view itself.
     */
    public static RecyclerCardBinding3 inflate(LayoutInflater inflater, Object component) {
        return (RecyclerCardBinding3) ViewDataBinding.inflateInternal(inflater, 2131624018, null, false, component);
    }

}
