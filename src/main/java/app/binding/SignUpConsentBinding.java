package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the sign-up consent screen: consent list, referral code input, error text and the continue button.
 */
public class SignUpConsentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavebex.dominos.R.id.contentLayout, 1);
        sViewsWithIds.put(com.quavebex.dominos.R.id.iconImage, 2);
        sViewsWithIds.put(com.quavebex.dominos.R.id.title, 3);
        sViewsWithIds.put(com.quavebex.dominos.R.id.recyclerView, 4);
        sViewsWithIds.put(com.quavebex.dominos.R.id.refCodeInput, 5);
        sViewsWithIds.put(com.quavebex.dominos.R.id.errorText, 6);
        sViewsWithIds.put(com.quavebex.dominos.R.id.checkoutButton, 7);
    }

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconImage;

    public final MaterialTextView title;

    public final RecyclerView recyclerView;

    public final TextInputLayout refCodeInput;

    public final MaterialTextView errorText;

    public final MaterialButton checkoutButton;

    private long mDirtyFlags = -1L;

    public SignUpConsentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SignUpConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.iconImage = (AppCompatImageView) bindings[2];
        this.title = (MaterialTextView) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.refCodeInput = (TextInputLayout) bindings[5];
        this.errorText = (MaterialTextView) bindings[6];
        this.checkoutButton = (MaterialButton) bindings[7];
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public static SignUpConsentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignUpConsentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.quavebex.dominos.R.layout.fragment_signup_consent, root, attachToRoot, component);
    }

    public static SignUpConsentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SignUpConsentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignUpConsentBinding bind(View view, Object component) {
        return (SignUpConsentBinding) ViewDataBinding.bind(component, view, com.quavebex.dominos.R.layout.fragment_signup_consent);
    }
}
