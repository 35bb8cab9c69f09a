/*
 * Declares final references for a settings layout: save and cancel buttons, two guidelines, a
 * card, a container, a RecyclerView and a notification switch. SwitchSettingsBinding fills the
 * fields once through the protected constructor. Callers then read the fields directly.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBinding extends ViewDataBinding {

    public final MaterialButton saveButton;

    public final MaterialButton cancelButton;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final MaterialCardView card;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final SwitchMaterial notificationSwitch;

    /**
     * Two MaterialButton and two Guideline parameters come in pairs, so a subclass that swaps
     * either pair still compiles; this order decides which view each field holds.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              MaterialButton saveButton, MaterialButton cancelButton,
                              Guideline topGuideline, Guideline bottomGuideline, MaterialCardView card,
                              ConstraintLayout container, RecyclerView recyclerView,
                              SwitchMaterial notificationSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.card = card;
        this.container = container;
        this.recyclerView = recyclerView;
        this.notificationSwitch = notificationSwitch;
    }
}
