/*
 * Declares the thirty-three views of an editor screen as public final fields, among them buttons,
 * text views, two text input pairs, six guidelines, a spinner, a scroll view and a fragment
 * container. Static inflate methods build the binding for its layout resource. The type is
 * abstract and has no rebinding logic. A concrete subclass supplies every view once through the
 * protected constructor, and after that callers use these fields instead of looking views up by
 * id. Nothing here watches data or schedules rebinds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditorScreenBinding extends ViewDataBinding  {

    @NonNull
    public final com.google.android.material.button.MaterialButton saveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    /**
     * One of four ConstraintLayout fields, with contentLayout, footerLayout and panelLayout; which
     * of them is the layout's outer view is settled by the subclass that supplies it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    /**
     * Six Guideline fields follow, guideStart through guideInner2. They are views that other views
     * are placed against, and they draw nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideTop;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideInner1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideInner2;
    @NonNull
    public final com.google.android.material.button.MaterialButton moreButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView captionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * The binding keeps only the reference to this FragmentContainerView and adds no fragment to
     * it.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * inputField and inputLayout pair a TextInputEditText with its TextInputLayout, as
     * secondInputField and secondInputLayout do further down. Text is read from the edit text,
     * while the hint and error display belong to the layout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * The NestedScrollView is held like any other view; the binding sets no scroll position.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView labelText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView valueText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView statusText;
    @NonNull
    public final com.google.android.material.button.MaterialButton deleteButton;
    /**
     * The binding sets no entries or selection on this spinner; callers work on the view directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView counterText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText secondInputField;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;

    /**
     * Takes the thirty-three views in the order the fields are declared, so a subclass must pass
     * them in that order. Neighbours of the same type, such as the six Guidelines or the several
     * MaterialButtons, can be swapped without a compile error but then end up in the wrong fields.
     */
    protected EditorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton saveButton
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , androidx.constraintlayout.widget.Guideline guideStart
        , androidx.constraintlayout.widget.Guideline guideEnd
        , androidx.constraintlayout.widget.Guideline guideTop
        , androidx.constraintlayout.widget.Guideline guideBottom
        , androidx.constraintlayout.widget.Guideline guideInner1
        , androidx.constraintlayout.widget.Guideline guideInner2
        , com.google.android.material.button.MaterialButton moreButton
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , com.google.android.material.textview.MaterialTextView captionText
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.material.textfield.TextInputEditText inputField
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.button.MaterialButton actionButton
        , com.google.android.material.textview.MaterialTextView labelText
        , com.google.android.material.textview.MaterialTextView valueText
        , androidx.constraintlayout.widget.ConstraintLayout panelLayout
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , com.google.android.material.textview.MaterialTextView statusText
        , com.google.android.material.button.MaterialButton deleteButton
        , androidx.appcompat.widget.AppCompatSpinner spinnerView
        , com.google.android.material.textview.MaterialTextView counterText
        , com.google.android.material.textfield.TextInputEditText secondInputField
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
    ) {
        // ViewDataBinding is set up first; each final field below is assigned exactly once and
        // never changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
        this.guideInner1 = guideInner1;
        this.guideInner2 = guideInner2;
        this.moreButton = moreButton;
        this.closeButton = closeButton;
        this.captionText = captionText;
        this.imageView = imageView;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.panelLayout = panelLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
        this.deleteButton = deleteButton;
        this.spinnerView = spinnerView;
        this.counterText = counterText;
        this.secondInputField = secondInputField;
        this.secondInputLayout = secondInputLayout;
    }

    public static EditorScreenBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this screen's layout resource and returns the binding the library creates for
        // it. With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<EditorScreenBinding>inflateInternal(inflater, 2131624097,
                    root, attachToRoot, bindingComponent);
    }
    public static EditorScreenBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but the layout is inflated without one
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Works like the four-argument form with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
}
