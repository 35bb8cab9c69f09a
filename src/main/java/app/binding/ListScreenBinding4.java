/*
 * Abstract binding for a list screen. It holds two buttons, a RecyclerView, two guidelines and a
 * text view as public final fields, each set once by the protected constructor. A subclass
 * supplies the views it has mapped, and callers get an instance through the inflate overloads,
 * which go to inflateInternal with a fixed id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding4 extends ViewDataBinding {

    public final MaterialButton buttonPrimary;
    public final RecyclerView itemList;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final MaterialButton buttonSecondary;
    public final MaterialTextView emptyText;

    /**
     * Each argument is stored as passed, with no null check, so a view missing from the layout
     * shows up as a null field. The two buttons and the two guidelines share types, so a subclass
     * must keep this parameter order.
     */
    protected ListScreenBinding4(Object bindingComponent, View root, int localFieldCount, MaterialButton buttonPrimary, RecyclerView itemList, Guideline guidelineStart, Guideline guidelineEnd, MaterialButton buttonSecondary, MaterialTextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.itemList = itemList;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.buttonSecondary = buttonSecondary;
        this.emptyText = emptyText;
    }

    public static ListScreenBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, 2131624037, parent, attachToParent, bindingComponent);
    }

    public static ListScreenBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes null as the binding component to the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
}
