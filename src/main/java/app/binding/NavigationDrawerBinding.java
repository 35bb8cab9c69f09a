/*
 * Abstract holder for a navigation drawer layout. A concrete subclass maps the inflated views and
 * passes twenty-seven references to the protected constructor, which stores each in a public final
 * field; one of them, headerInclude, is a CheckedOptionsBinding rather than a view. No inflate
 * method or binding logic is declared here, so finding views, tagging them and rebinding all
 * happen in subclasses and ViewDataBinding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class NavigationDrawerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each field matches one constructor parameter by name and never changes after construction.
     */
    public final ConstraintLayout drawerRoot;
    public final ConstraintLayout drawerContent;
    public final AppCompatImageView homeIcon;
    public final AppCompatImageView profileIcon;
    public final AppCompatImageView settingsIcon;
    public final AppCompatImageView logoutIcon;
    public final AppCompatImageView helpIcon;
    public final AppCompatImageView aboutIcon;
    public final AppCompatImageView feedbackIcon;
    /**
     * A child binding: its views are reached through its own fields, not through this class.
     */
    public final CheckedOptionsBinding headerInclude;
    /**
     * AppCompatCheckedTextView keeps a checked state beside its text, so each item field can be
     * switched on or off through setChecked.
     */
    public final AppCompatCheckedTextView homeItem;
    /**
     * One of six Guideline fields; they hold constraint positions only and have no content to
     * bind.
     */
    public final Guideline topGuideline;
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final Guideline thirdGuideline;
    public final Guideline fourthGuideline;
    public final Guideline bottomGuideline;
    public final AppCompatImageView badgeIcon;
    public final AppCompatCheckedTextView profileItem;
    /**
     * A Material NavigationView held alongside the separate checked item views.
     */
    public final NavigationView navigationView;
    public final AppCompatCheckedTextView settingsItem;
    public final AppCompatCheckedTextView logoutItem;
    public final AppCompatImageView footerIcon;
    public final MaterialTextView userNameText;
    public final AppCompatCheckedTextView helpItem;
    public final ConstraintLayout footerLayout;
    public final MaterialTextView versionText;

    protected NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout drawerRoot
        , ConstraintLayout drawerContent
        , AppCompatImageView homeIcon
        , AppCompatImageView profileIcon
        , AppCompatImageView settingsIcon
        , AppCompatImageView logoutIcon
        , AppCompatImageView helpIcon
        , AppCompatImageView aboutIcon
        , AppCompatImageView feedbackIcon
        , CheckedOptionsBinding headerInclude
        , AppCompatCheckedTextView homeItem
        , Guideline topGuideline
        , Guideline firstGuideline
        , Guideline secondGuideline
        , Guideline thirdGuideline
        , Guideline fourthGuideline
        , Guideline bottomGuideline
        , AppCompatImageView badgeIcon
        , AppCompatCheckedTextView profileItem
        , NavigationView navigationView
        , AppCompatCheckedTextView settingsItem
        , AppCompatCheckedTextView logoutItem
        , AppCompatImageView footerIcon
        , MaterialTextView userNameText
        , AppCompatCheckedTextView helpItem
        , ConstraintLayout footerLayout
        , MaterialTextView versionText
    ) {
        // Runs before the assignments; _localFieldCount comes from the subclass and sets how many
        // observable fields ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerRoot = drawerRoot;
        this.drawerContent = drawerContent;
        this.homeIcon = homeIcon;
        this.profileIcon = profileIcon;
        this.settingsIcon = settingsIcon;
        this.logoutIcon = logoutIcon;
        this.helpIcon = helpIcon;
        this.aboutIcon = aboutIcon;
        this.feedbackIcon = feedbackIcon;
        this.headerInclude = headerInclude;
        this.homeItem = homeItem;
        this.topGuideline = topGuideline;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.thirdGuideline = thirdGuideline;
        this.fourthGuideline = fourthGuideline;
        this.bottomGuideline = bottomGuideline;
        this.badgeIcon = badgeIcon;
        this.profileItem = profileItem;
        this.navigationView = navigationView;
        this.settingsItem = settingsItem;
        this.logoutItem = logoutItem;
        this.footerIcon = footerIcon;
        this.userNameText = userNameText;
        this.helpItem = helpItem;
        this.footerLayout = footerLayout;
        this.versionText = versionText;
    }
}
