/*
 * Declares the binding contract for a free-play toolbar layout. It holds two included
 * PianoToolbarBinding instances and six variables, each paired with an abstract setter that a
 * concrete subclass implements to apply the value.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;

public abstract class FreePlayBinding3 extends ViewDataBinding {

    /**
     * Both included toolbars come from the constructor's caller and are final, so they are never
     * reassigned after construction.
     */
    @NonNull
    public final PianoToolbarBinding leftButton;

    @NonNull
    public final PianoToolbarBinding rightButton;

    public Drawable activeIcon;

    /**
     * The Boolean variables are boxed, so each one starts as null, a third state besides true and
     * false.
     */
    public Boolean enabled;

    public BaseInstrumentActivity.InstrumentState mode;

    public FreePlayModeActivity activity;

    public Drawable normalIcon;

    public Boolean visible;

    public FreePlayBinding3(Object _bindingComponent, View _root,
                            int _localFieldCount, PianoToolbarBinding leftButton,
                            PianoToolbarBinding rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public abstract void setActiveIcon(@Nullable Drawable activeIcon);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setMode(@Nullable BaseInstrumentActivity.InstrumentState mode);

    public abstract void setActivity(@Nullable FreePlayModeActivity activity);

    public abstract void setNormalIcon(@Nullable Drawable normalIcon);

    public abstract void setVisible(@Nullable Boolean visible);
}
