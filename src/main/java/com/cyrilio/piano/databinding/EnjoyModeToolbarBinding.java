/*
 * Declares a toolbar binding: nine ImageViews handed in by the subclass constructor, and seven
 * public @Bindable values. These cover the activity, the Score, the play state, an icon, a title
 * and the playing and looping flags. Every setter is abstract, so how each value reaches the icons
 * is left to a concrete subclass. The flags are boxed Booleans and may be null.
 */
package com.cyrilio.piano.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.playenjoy.EnjoyModeActivity;

import score.Score;

public abstract class EnjoyModeToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView pauseIcon;
    @NonNull
    public final ImageView undoIcon;
    @NonNull
    public final ImageView redoIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final ImageView helpIcon;
    /**
     * Views are taken in this argument order. Swapping two ImageView arguments still compiles but
     * wires the wrong icon to the field.
     */
    public EnjoyModeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, ImageView menuIcon, ImageView playIcon, ImageView pauseIcon, ImageView undoIcon, ImageView redoIcon, ImageView shareIcon, ImageView settingsIcon, ImageView helpIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.undoIcon = undoIcon;
        this.redoIcon = redoIcon;
        this.shareIcon = shareIcon;
        this.settingsIcon = settingsIcon;
        this.helpIcon = helpIcon;
    }
    @Bindable
    public EnjoyModeActivity activity;
    @Bindable
    public Score viewState;
    @Bindable
    public BaseInstrumentActivity.PlayState instrument;
    @Bindable
    public Drawable icon;
    /**
     * Boxed, so null is a state distinct from false; unboxing it without a check throws
     * NullPointerException.
     */
    @Bindable
    public Boolean isPlaying;
    @Bindable
    public String title;
    @Bindable
    public Boolean isLooping;

    public abstract void setActivity(@Nullable EnjoyModeActivity Activity);
    public abstract void setViewState(@Nullable Score ViewState);
    public abstract void setInstrument(@Nullable BaseInstrumentActivity.PlayState Instrument);
    public abstract void setIcon(@Nullable Drawable Icon);
    public abstract void setIsPlaying(@Nullable Boolean IsPlaying);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setIsLooping(@Nullable Boolean IsLooping);
}
