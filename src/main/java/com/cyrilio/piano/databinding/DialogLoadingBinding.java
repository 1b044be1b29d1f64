/*
 * Holds the loading dialog's image and message views in public final fields, assigned once in the
 * constructor after it passes the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.cyrilio.piano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView loadingImg;
    @NonNull
    public final android.widget.TextView loadingMsg;

    public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView loadingImg
        , android.widget.TextView loadingMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingImg = loadingImg;
        this.loadingMsg = loadingMsg;
    }
}
