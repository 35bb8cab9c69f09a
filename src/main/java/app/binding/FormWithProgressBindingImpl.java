/*
 * Builds the form binding from a 48-slot array: slot 0 is the root ConstraintLayout, slot 1 is the
 * included progress layout's binding, and slots 2 to 47 are views found by id. The included
 * binding is chained into this one. invalidateAll() invalidates it too, and hasPendingBindings()
 * reports its pending state as well as this binding's own flag. executeBindings() clears the own
 * flag and then runs the child's bindings. No variables are bound, so apart from the root
 * reference the dirty flag is the only state this class keeps.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class FormWithProgressBindingImpl extends AbstractFormWithProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // 48 is the size of the bindings array. setIncludes(0, ...) places the include under the
        // view in slot 0, the root, and stores its binding in slot 1 using the listed layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The progress layout is included at index 1 of the bindings array
        sIncludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {1}
            , new int[] {2131624132});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427968, 2);
        sViewsWithIds.put(2131428016, 3);
        sViewsWithIds.put(2131428055, 4);
        sViewsWithIds.put(2131428049, 5);
        sViewsWithIds.put(2131427519, 6);
        sViewsWithIds.put(2131427520, 7);
        sViewsWithIds.put(2131428310, 8);
        sViewsWithIds.put(2131428740, 9);
        sViewsWithIds.put(2131427555, 10);
        sViewsWithIds.put(2131427994, 11);
        sViewsWithIds.put(2131428178, 12);
        sViewsWithIds.put(2131428811, 13);
        sViewsWithIds.put(2131428023, 14);
        sViewsWithIds.put(2131428814, 15);
        sViewsWithIds.put(2131428812, 16);
        sViewsWithIds.put(2131428813, 17);
        sViewsWithIds.put(2131428818, 18);
        sViewsWithIds.put(2131428810, 19);
        sViewsWithIds.put(2131427697, 20);
        sViewsWithIds.put(2131427918, 21);
        sViewsWithIds.put(2131427917, 22);
        sViewsWithIds.put(2131428141, 23);
        sViewsWithIds.put(2131428140, 24);
        sViewsWithIds.put(2131427808, 25);
        sViewsWithIds.put(2131427806, 26);
        sViewsWithIds.put(2131427683, 27);
        sViewsWithIds.put(2131427681, 28);
        sViewsWithIds.put(2131428162, 29);
        sViewsWithIds.put(2131427682, 30);
        sViewsWithIds.put(2131427684, 31);
        sViewsWithIds.put(2131428254, 32);
        sViewsWithIds.put(2131428253, 33);
        sViewsWithIds.put(2131428255, 34);
        sViewsWithIds.put(2131427543, 35);
        sViewsWithIds.put(2131427542, 36);
        sViewsWithIds.put(2131428409, 37);
        sViewsWithIds.put(2131428408, 38);
        sViewsWithIds.put(2131428411, 39);
        sViewsWithIds.put(2131428410, 40);
        sViewsWithIds.put(2131427921, 41);
        sViewsWithIds.put(2131428759, 42);
        sViewsWithIds.put(2131428952, 43);
        sViewsWithIds.put(2131427676, 44);
        sViewsWithIds.put(2131428925, 45);
        sViewsWithIds.put(2131428796, 46);
        sViewsWithIds.put(2131428788, 47);
    }
    /**
     * Holds the root view from bindings[0] and is used only to clear its tag. The parent's
     * rootContainer is a different view, bindings[10].
     */
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public FormWithProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 48 slots: the root at 0, the include's binding at 1 and the 46
        // id-mapped views at 2 to 47. Every index from 0 to 47 is used exactly once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private FormWithProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // localFieldCount is 1 here, not 0 as in the other implementations. Two parameters receive
        // null instead of a view, endGuideline and bottomGuideline, so those fields stay null for
        // bindings built by this class.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[6], (AppCompatImageButton) bindings[7], (TextInputEditText) bindings[36]
            , (TextInputLayout) bindings[35], (ConstraintLayout) bindings[10], (MaterialButton) bindings[44]
            , (AppCompatButton) bindings[28], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[27]
            , (MaterialTextView) bindings[31], (MaterialTextView) bindings[20], (TextInputEditText) bindings[26]
            , (TextInputLayout) bindings[25], (TextInputEditText) bindings[22], (TextInputLayout) bindings[21]
            , (AppCompatCheckedTextView) bindings[41], (Guideline) bindings[2], null
            , (Guideline) bindings[11], null, (Guideline) bindings[3]
            , (Guideline) bindings[14], (MaterialButton) bindings[5], (MaterialTextView) bindings[4]
            , (TextInputEditText) bindings[24], (TextInputLayout) bindings[23], (LinearLayout) bindings[29]
            , (AppCompatImageView) bindings[12], (TextInputEditText) bindings[33], (TextInputLayout) bindings[32]
            , (TextView) bindings[34], (FragmentContainerView) bindings[8], (LayoutProgressBinding) bindings[1]
            , (TextInputEditText) bindings[38], (TextInputLayout) bindings[37], (TextInputEditText) bindings[40]
            , (TextInputLayout) bindings[39], (ScrollView) bindings[9], (AppCompatCheckedTextView) bindings[42]
            , (MaterialTextView) bindings[47], (MaterialTextView) bindings[46], (MaterialButton) bindings[19]
            , (ConstraintLayout) bindings[13], (MaterialButton) bindings[16], (MaterialButton) bindings[17]
            , (MaterialTextView) bindings[15], (MaterialButton) bindings[18], (MaterialTextView) bindings[45]
            , (AppCompatCheckedTextView) bindings[43]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included binding is passed to x before y and the initial invalidateAll(). This keeps the child
        // hooked up before the first invalidation.
        setContainedBinding(this.progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The own flag is cleared first, then executeBindingsOn runs the child's pending bindings.
        // One rebind pass of this binding therefore also refreshes the progress layout.
        executeBindingsOn(progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent also reports pending work when only the child is dirty. For example, if the
        // own dirtyFlags is 0 but progressLayout has been invalidated, this still returns true.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is binary 10, the second bit; the lowest bit, value 1, is left clear, unlike the
            // other implementations, which set 1. Any nonzero value makes hasPendingBindings()
            // return true until executeBindings() runs.
            dirtyFlags = 2;
        }
        // A full invalidation of the form also marks the progress layout dirty before the rebind
        // is requested, so both are refreshed on the next pass.
        progressLayout.invalidateAll();
        requestRebind();
    }
}
