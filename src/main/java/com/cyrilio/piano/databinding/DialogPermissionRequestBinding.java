/*
 * Declares the permission request dialog binding: seven view fields, among them a RecyclerView,
 * assigned once in the constructor, and three @Bindable variables for a message string, a
 * RecyclerView adapter and a PermissionGuideDialog. The variables are public fields with no
 * getters here, and subclasses must implement the three abstract setters.
 */
package com.cyrilio.piano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionRequestBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView closeText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView footerText;
    @Bindable
    public java.lang.String mMessage;
    @Bindable
    public androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    public com.cyrilio.piano.ui.permission.PermissionGuideDialog mDialog;

    public DialogPermissionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , android.widget.TextView hintText
        , android.widget.TextView actionText
        , android.widget.TextView closeText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView footerText
    ) {
        // Only the binding component, root and local field count go up to ViewDataBinding; the
        // view references are kept in this class's own fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.closeText = closeText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }
    public abstract void setMessage(@Nullable java.lang.String Message);
    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter);
    public abstract void setDialog(@Nullable com.cyrilio.piano.ui.permission.PermissionGuideDialog Dialog);
}
