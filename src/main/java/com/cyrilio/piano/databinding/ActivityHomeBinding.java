/*
 * Declares the home screen binding's shared surface: four views found by id (ad container, drawer,
 * sidebar, toolbar) are passed to the constructor and kept as final fields, and two bindable
 * variables hold the activity and the presenter. A subclass such as ActivityHomeBindingImpl
 * implements setActivity and the click handling.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.cyrilio.piano.ui.home.HomeActivity;

import presenter.Presenter;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout homeAdContainer;
    @NonNull
    public final DrawerLayout homeDrawer;
    @NonNull
    public final NavigationView homeSidebar;
    @NonNull
    public final TextView homeToolbar;

    /**
     * Read at tap time by the subclass's onClick; while it is null, taps do nothing.
     */
    @Bindable
    public HomeActivity mActivity;

    @Bindable
    public Presenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observed fields to track; the home subclass
     * passes 0.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout homeAdContainer, DrawerLayout homeDrawer, NavigationView homeSidebar,
        TextView homeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeAdContainer = homeAdContainer;
        this.homeDrawer = homeDrawer;
        this.homeSidebar = homeSidebar;
        this.homeToolbar = homeToolbar;
    }

    public abstract void setActivity(@Nullable HomeActivity activity);
}
