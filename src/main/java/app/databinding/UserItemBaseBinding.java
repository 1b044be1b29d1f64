/*
 * Abstract base binding that holds the avatar image and nick text views and passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserItemBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView avatar;
    public final android.widget.TextView nick;

    public UserItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        , android.widget.TextView nick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nick = nick;
    }

}
