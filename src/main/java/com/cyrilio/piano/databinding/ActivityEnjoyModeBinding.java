/*
 * Abstract data-binding base for the enjoy-mode screen. It holds the layout's views, including two
 * nested bindings for included layouts, plus nine bindable variables that a generated subclass
 * assigns through abstract setters. Four of those variables also have getters here that return the
 * stored field. The rest are read directly from the public m-fields. The constructor only stores
 * the references it is given.
 */
package com.cyrilio.piano.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.playenjoy.EnjoyModeActivity;
import com.cyrilio.piano.widget.RecordHintView;
import com.dallaza.core.drop.DropView;
import com.dallaza.staff.widget.StaffSheetView;

import model.Score;

public abstract class ActivityEnjoyModeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final DropView dropView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final AppCompatSeekBar progressBar;

    /**
     * A nested binding, so the toolbar's own views are reached through it rather than through
     * fields here.
     */
    @NonNull
    public final EnjoyModeToolbarBinding toolbar;

    /**
     * Also a nested binding; the piano's views live on that object.
     */
    @NonNull
    public final PianoViewBinding pianoView;

    @NonNull
    public final RecordHintView recordHintView;

    @NonNull
    public final StaffSheetView staffSheetView;

    @Bindable
    public EnjoyModeActivity mActivity;

    @Bindable
    public Drawable mBackground;

    @Bindable
    public String mTitle;

    @Bindable
    public String mSubtitle;

    /**
     * Boxed, so null (never set) is distinct from false; the same holds for mPaused and
     * mShowRecordHint.
     */
    @Bindable
    public Boolean mKeepScreenOn;

    /**
     * No getter is declared for this one, nor for the activity, background, title or subtitle;
     * callers read the field.
     */
    @Bindable
    public Boolean mPaused;

    @Bindable
    public Boolean mShowRecordHint;

    @Bindable
    public BaseInstrumentActivity.PlaybackState mPlaybackState;

    @Bindable
    public Score mScore;

    public ActivityEnjoyModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, DropView dropView, FrameLayout container, TextView timeView
        , AppCompatSeekBar progressBar, EnjoyModeToolbarBinding toolbar, PianoViewBinding pianoView
        , RecordHintView recordHintView, StaffSheetView staffSheetView) {
        // _localFieldCount goes straight to ViewDataBinding; every view argument is stored as
        // given, with no checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.dropView = dropView;
        this.container = container;
        this.timeView = timeView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.pianoView = pianoView;
        this.recordHintView = recordHintView;
        this.staffSheetView = staffSheetView;
    }

    public abstract void setActivity(@Nullable EnjoyModeActivity activity);

    public abstract void setBackground(@Nullable Drawable background);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setKeepScreenOn(@Nullable Boolean keepScreenOn);

    /**
     * Returns the field as last assigned; it is null before any assignment.
     */
    @Nullable
    public Boolean getKeepScreenOn() {
        return mKeepScreenOn;
    }

    public abstract void setPaused(@Nullable Boolean paused);

    public abstract void setShowRecordHint(@Nullable Boolean showRecordHint);

    @Nullable
    public Boolean getShowRecordHint() {
        return mShowRecordHint;
    }

    public abstract void setPlaybackState(@Nullable BaseInstrumentActivity.PlaybackState playbackState);

    @Nullable
    public BaseInstrumentActivity.PlaybackState getPlaybackState() {
        return mPlaybackState;
    }

    public abstract void setScore(@Nullable Score score);

    @Nullable
    public Score getScore() {
        return mScore;
    }
}
