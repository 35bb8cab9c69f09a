/*
 * Abstract binding for a list screen with a back button, a RecyclerView, four guidelines, an
 * action button and two text views, kept in public final fields. A subclass supplies the views,
 * and the static inflate methods build the binding from the screen's layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerScreenBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final RecyclerView recyclerView;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * The four Guideline arguments share one type, as do the two MaterialTextView arguments, so a
     * swap in a subclass compiles but wires the wrong view to a field.
     */
    protected RecyclerScreenBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton backButton
        , RecyclerView recyclerView
        , Guideline guidelineTop
        , Guideline guidelineBottom
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , MaterialButton actionButton
        , MaterialTextView titleText
        , MaterialTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
            this.backButton = backButton;
            this.recyclerView = recyclerView;
            this.guidelineTop = guidelineTop;
            this.guidelineBottom = guidelineBottom;
            this.guidelineStart = guidelineStart;
            this.guidelineEnd = guidelineEnd;
            this.actionButton = actionButton;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
        }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the layout with the id given below under root, attaching it only when attachToRoot
     * is true. The cast throws ClassCastException if the returned binding is not a
     * RecyclerScreenBinding.
     */
    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RecyclerScreenBinding)ViewDataBinding.inflateInternal(inflater, 2131624068, root, attachToRoot, bindingComponent);
    }
}
