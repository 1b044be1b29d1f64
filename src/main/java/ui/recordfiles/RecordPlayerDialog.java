/*
 * Dialog that plays one recording in a loop, with a play/pause button, elapsed time and a seek
 * bar. The record comes from the "micRec" argument set by Companion.show. initView prepares a
 * MediaPlayer from the file's content URI, and the player starts itself once prepared. While
 * playing, ProgressUpdater reposts itself on the main handler every second to refresh the time and
 * seek position. Pausing, dragging the seek bar and onDestroyView remove it. The binding's playing
 * flag records whether playback should run.
 */
package ui.recordfiles;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.cyrilio.piano.entity.PianoRecord;
import com.mera.piano.R;

import java.io.File;

import app.databinding.BaseRecordPlayerBinding;

import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import adapter.BaseBindingDialogFragment;

import app.util.ScreenSizeKt;

import androidx.core.os.BundleKt;

import ui.config.DialogDisplayConfig;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function0;

public final class RecordPlayerDialog extends BaseBindingDialogFragment<BaseRecordPlayerBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Null until initView finds a record, and again after onDestroyView releases it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Resolved on first getRecord call from the fragment arguments, so arguments must be set
     * before then; yields null when there are none.
     */
    public final Lazy recordLazy;
    public final Handler mainHandler;
    public final ProgressUpdater progressUpdater;

    public RecordPlayerDialog() {
        recordLazy = LazyKt.lazy(new Function0<PianoRecord>() {
            @Override
            public PianoRecord invoke() {
                Bundle bundle = RecordPlayerDialog.this.getArguments();
                return bundle != null ? (PianoRecord) bundle.getParcelable("micRec") : null;
            }
        });
        mainHandler = new Handler(Looper.getMainLooper());
        progressUpdater = new ProgressUpdater();
    }

    /**
     * Static accessors through which the anonymous seek listener and ProgressUpdater reach this
     * dialog's members.
     */
    public static final String access$formatTime(RecordPlayerDialog dialog, int milliseconds) {
        return dialog.formatTime(milliseconds);
    }

    public static final void access$startProgressUpdates(RecordPlayerDialog dialog) {
        dialog.startProgressUpdates();
    }

    public static final BaseRecordPlayerBinding access$getBinding(RecordPlayerDialog dialog) {
        return dialog.getBinding();
    }

    public static final MediaPlayer access$getMediaPlayer(RecordPlayerDialog dialog) {
        return dialog.mediaPlayer;
    }

    public static final Handler access$getMainHandler(RecordPlayerDialog dialog) {
        return dialog.mainHandler;
    }

    public static final ProgressUpdater access$getProgressUpdater(RecordPlayerDialog dialog) {
        return dialog.progressUpdater;
    }

    public static final void access$stopProgressUpdates(RecordPlayerDialog dialog) {
        dialog.stopProgressUpdates();
    }

    // Playback loops: the player restarts when it reaches the end
    public static final void onPlaybackCompleted(MediaPlayer player) {
        player.start();
    }

    /**
     * The seek bar's range becomes the duration in milliseconds, matching the millisecond
     * positions ProgressUpdater writes into it.
     */
    public static final void onPlayerPrepared(RecordPlayerDialog dialog, MediaPlayer player) {
        player.start();
        dialog.getBinding().seekBar.setMax(player.getDuration());
        dialog.getBinding().setPlaying(Boolean.TRUE);
        dialog.startProgressUpdates();
    }

    /**
     * Posts a single run; the updater keeps the loop alive by reposting itself, and
     * removeCallbacks in stopProgressUpdates breaks it.
     */
    public final void startProgressUpdates() {
        mainHandler.post(progressUpdater);
    }

    @Override
    public int getWindowAnimations() {
        return R.style.DialogAnimationAlphaInOut;
    }

    @Override
    public DialogDisplayConfig createDefaultConfig() {
        // Width is 80% of the shorter screen side; for a 1080 by 2340 screen that is (int)(1080 *
        // 0.8) = 864.
        return new DialogDisplayConfig(
                (int) (Math.min(ScreenSizeKt.getScreenWidth(), ScreenSizeKt.getScreenHeight()) * 0.8F), 0, 17, null,
                10, null);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        try {
            // The dialog itself is the layout's listener, which is how its button reaches
            // onButtonClick.
            getBinding().setListener(this);
            getBinding().setPlaying(Boolean.FALSE);
            getBinding().setRecord(getRecord());
            PianoRecord record = getRecord();
            // Without a record no player is created, and every later player access is
            // null-guarded.
            if (record != null) {
                MediaPlayer player = new MediaPlayer();
                player.setDataSource(requireContext(),
                        FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider",
                        new File(record.getFilePath())));
                player.prepareAsync();
                player.setOnCompletionListener(completed -> onPlaybackCompleted(completed));
                RecordPlayerDialog dialog = this;
                player.setOnPreparedListener(prepared -> onPlayerPrepared(dialog, prepared));
                mediaPlayer = player;
            }
            getBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Pauses while the thumb is dragged and stops updates so the updater does not
                    // move the thumb back to the old position.
                    MediaPlayer player = access$getMediaPlayer(RecordPlayerDialog.this);
                    if (player != null && player.isPlaying()) {
                        MediaPlayer current = access$getMediaPlayer(RecordPlayerDialog.this);
                        if (current != null) {
                            current.pause();
                        }
                        access$stopProgressUpdates(RecordPlayerDialog.this);
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    MediaPlayer player = access$getMediaPlayer(RecordPlayerDialog.this);
                    if (player != null) {
                        // Seeks to the thumb's millisecond position; with no SeekBar it goes to
                        // the start.
                        player.seekTo(seekBar != null ? seekBar.getProgress() : 0);
                    }
                    // The playing flag is left untouched during a drag, so playback resumes after
                    // it only if it was playing before.
                    if (Boolean.TRUE.equals(access$getBinding(RecordPlayerDialog.this).getPlaying())) {
                        MediaPlayer current = access$getMediaPlayer(RecordPlayerDialog.this);
                        if (current != null) {
                            current.start();
                        }
                        access$startProgressUpdates(RecordPlayerDialog.this);
                    }
                }
            });
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from setDataSource unchanged instead of wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mic_rec_play;
    }

    public final void stopProgressUpdates() {
        mainHandler.removeCallbacks(progressUpdater);
    }

    public final void togglePlayback() {
        BaseRecordPlayerBinding binding = getBinding();
        Boolean playing = getBinding().getPlaying();
        Result result;
        // A null flag counts as not playing, so the first toggle before preparation starts
        // playback.
        if (playing == null ? Boolean.FALSE : playing) {
            // If playing, pause playback
            stopProgressUpdates();
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.pause();
            }
            // The pause branch yields Success(false); the Idle branch below starts playback and
            // yields true. Exactly one branch runs, and its result becomes the new flag.
            result = new Success<>(Boolean.FALSE);
        } else {
            result = Idle.INSTANCE;
        }
        Object nowPlaying;
        if (result instanceof Idle) {
            // If paused, start playback
            startProgressUpdates();
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.start();
            }
            nowPlaying = Boolean.TRUE;
        } else {
            if (!(result instanceof Success)) {
                throw new NoWhenBranchMatchedException();
            }
            nowPlaying = ((Success) result).getValue();
        }
        binding.setPlaying((Boolean) nowPlaying);
    }

    /**
     * The play/pause button of the dialog's layout (togglePlayback under the name its binding calls).
     */
    public final void onButtonClick() {
        togglePlayback();
    }

    public final PianoRecord getRecord() {
        return (PianoRecord) recordLazy.getValue();
    }

    /**
     * For 75000 ms: 75 seconds, 1 minute, 15 seconds, giving "1:15"; for 65000 ms the seconds are
     * below 10 and padded, giving "1:05".
     */
    public final String formatTime(int milliseconds) {
        int totalSeconds = milliseconds / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        Result padded;
        if (seconds < 10) {
            String s = "0" + seconds;
            padded = new Success<>(s);
        } else {
            padded = Idle.INSTANCE;
        }
        Object secondsText;
        if (padded instanceof Idle) {
            secondsText = String.valueOf(seconds);
        } else {
            if (!(padded instanceof Success)) {
                throw new NoWhenBranchMatchedException();
            }
            secondsText = ((Success) padded).getValue();
        }
        return minutes + ":" + (String) secondsText;
    }

    @Override
    public void onDestroyView() {
        // Releasing the player and clearing the field lets later updater runs read 0 instead of
        // touching a released player.
        super.onDestroyView();
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            player.release();
        }
        this.mediaPlayer = null;
        // Removing pending runs prevents a repost after the view is gone.
        stopProgressUpdates();
    }

    // Rethrows checked exceptions (e.g. from setDataSource) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so it performs no check and the throwable
        // leaves as it is.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Packs the record under "micRec", the key recordLazy reads back.
         */
        public final void show(FragmentManager fm, PianoRecord micRec) {
            RecordPlayerDialog dialog = new RecordPlayerDialog();
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("micRec", micRec)));
            dialog.show(fm, "recPlayer");
        }
    }

    // Refreshes the elapsed time and seek bar once per second
    public final class ProgressUpdater implements Runnable {
        /**
         * Reads the current position twice, once for the text and once for the seek bar, then
         * schedules the next run one second later.
         */
        public static final void updateProgress(RecordPlayerDialog dialog) {
            TextView timeView = access$getBinding(dialog).timeView;
            MediaPlayer player = access$getMediaPlayer(dialog);
            timeView.setText(access$formatTime(dialog, player != null ? player.getCurrentPosition() : 0));
            SeekBar seekBar = access$getBinding(dialog).seekBar;
            MediaPlayer current = access$getMediaPlayer(dialog);
            seekBar.setProgress(current != null ? current.getCurrentPosition() : 0);
            access$getMainHandler(dialog).postDelayed(access$getProgressUpdater(dialog), 1000L);
        }

        @Override
        public void run() {
            // When the dialog is no longer attached to an Activity, this run neither updates nor
            // reposts, so the loop ends.
            Context context = RecordPlayerDialog.this.getContext();
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                RecordPlayerDialog dialog = RecordPlayerDialog.this;
                // The handler already runs on the main looper; runOnUiThread then executes the
                // update at once when called from the UI thread.
                activity.runOnUiThread(() -> updateProgress(dialog));
            }
        }
    }
}
