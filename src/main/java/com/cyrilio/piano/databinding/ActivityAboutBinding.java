/*
 * Abstract data-binding base for the about layout. It holds three view references supplied by the
 * concrete subclass and the bound AboutActivity, which the subclass reads when the square image is
 * clicked.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.ui.about.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutToolbar;

    @NonNull
    public final TextView icp;

    @NonNull
    public final ImageView logo;

    /**
     * Assigned through setActivity; the click handler reads it at click time.
     */
    @Bindable
    public AboutActivity mActivity;

    /**
     * Only stores the given views; _localFieldCount is passed through to ViewDataBinding.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView aboutToolbar, TextView icp, ImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutToolbar = aboutToolbar;
        this.icp = icp;
        this.logo = logo;
    }

    public abstract void setActivity(@Nullable AboutActivity activity);
}
