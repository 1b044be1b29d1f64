/*
 * Declares the exit dialog binding: four views handed in by the generated subclass, plus static
 * inflate helpers that build the dialog_exit layout without attaching it to a parent.
 */
package com.cyrilio.piano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

public abstract class DialogExitBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelAction;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView ensureAction;

    @NonNull
    public final TextView title;

    /**
     * Only stores the views; resolving them from the layout is the subclass's job.
     */
    public DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelAction, FrameLayout container, TextView ensureAction, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelAction = cancelAction;
        this.container = container;
        this.ensureAction = ensureAction;
        this.title = title;
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToParent false, so the caller must add the returned root
        // to a container itself.
        return DialogExitBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
    }
}
