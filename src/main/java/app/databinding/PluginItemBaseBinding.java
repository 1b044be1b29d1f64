/*
 * Declares the icon, name and arrow views of a plugin list row, and the PluginData it shows.
 * Subclasses find the views and implement setPluginData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.PluginData;

public abstract class PluginItemBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView arrowView;

    // variables
    public PluginData mPluginData;

    /**
     * The views come in icon, name, arrow order. The two ImageView arguments must not be swapped,
     * because their types cannot catch the mistake.
     */
    public PluginItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView
            , TextView nameView
            , ImageView arrowView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.arrowView = arrowView;
    }


    /**
     * Implementations store the data and request a rebind.
     */
    public abstract void setPluginData(PluginData pluginData);

}
