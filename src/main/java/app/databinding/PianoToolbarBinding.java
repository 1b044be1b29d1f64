/*
 * Holds view references for a piano toolbar layout: five icons, a PianoLayout, a Navigator and an
 * OverviewBar, all fixed when the binding is built. It adds no variables or binding logic; a
 * concrete subclass supplies executeBindings and the other abstract ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dallaza.core.piano.Navigator;
import com.dallaza.core.piano.OverviewBar;
import com.dallaza.core.piano.PianoLayout;

public abstract class PianoToolbarBinding extends ViewDataBinding {
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final Navigator navigator;

    public final OverviewBar overviewBar;
    public final PianoLayout pianoLayout;

    /**
     * localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
     * tracking by it. Each view reference is kept as a final field.
     */
    public PianoToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5, PianoLayout pianoLayout, Navigator navigator, OverviewBar overviewBar) {
        super(bindingComponent, root, localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.pianoLayout = pianoLayout;
        this.navigator = navigator;
        this.overviewBar = overviewBar;
    }
}
