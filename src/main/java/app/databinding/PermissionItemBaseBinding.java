/*
 * Declares the description and title text views of a permission list row, and the PermissionItem
 * it shows. Subclasses find the views and implement setPermissionItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.PermissionItem;

public abstract class PermissionItemBaseBinding extends ViewDataBinding {

    public final TextView descriptionView;
    public final TextView titleView;

    // variables
    public PermissionItem mPermissionItem;

    /**
     * The description view comes before the title view, so callers must pass the arguments in that
     * order.
     */
    public PermissionItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView descriptionView
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }


    /**
     * Implementations store the item and request a rebind.
     */
    public abstract void setPermissionItem(PermissionItem permissionItem);

}
