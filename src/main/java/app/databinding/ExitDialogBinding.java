/*
 * Declares the view fields of the exit dialog layout and the factories that create it; inflate
 * passes the default binding component to inflateWithOwner, which inflates R.layout.dialog_exit
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

public abstract class ExitDialogBinding extends ViewDataBinding  {

    public final android.widget.FrameLayout frameLayout;
    public final android.widget.TextView messageText;
    public final android.widget.TextView cancelText;
    public final android.widget.TextView titleText;

    public ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.FrameLayout frameLayout
        , android.widget.TextView messageText
        , android.widget.TextView cancelText
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.messageText = messageText;
        this.cancelText = cancelText;
    }

    @Deprecated
    public static ExitDialogBinding inflateWithOwner(
        LayoutInflater inflater, Object component
    ) {
        // With a null parent and attachToParent false, the inflated view is attached to nothing,
        // so the caller must place getRoot() itself.
        return (ExitDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
    }
    /**
     * Convenience form that supplies DataBindingUtil's default component.
     */
    public static ExitDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithOwner(inflater, DataBindingUtil.getDefaultComponent());
    }

}
