/*
 * Plays a recorded audio file in a dialog, loops it, and mirrors its position on a seek bar and a
 * time label. The record arrives as the micRec argument set by Launcher.show and is read lazily.
 * initView builds a MediaPlayer from a FileProvider URI and starts playback once preparation
 * completes. ProgressUpdater reposts itself on the main-thread handler every second;
 * startProgressUpdates and stopProgressUpdates add or remove it around dragging, toggling and
 * teardown. The binding's playing flag records whether playback should run, and onDestroy releases
 * the player.
 */
package com.cyrilio.piano.ui.recordmanager;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.cyrilio.piano.databinding.DialogMicRecPlayBinding;
import com.cyrilio.piano.entity.PianoRecord;
import com.kk.android.comvvmhelper.ui.BaseDialogFragment;
import com.mera.piano.R;

import java.io.File;

import helper.Empty;
import helper.Outcome;
import helper.Success;

import utils.ScreenUtils;

import window.WindowParams;

import o0000Oo.o000000_2;
import o0000Oo.o00000_2;
import o0000Oo.o0000O00_2;
import o0000Oo.o000OOo_2;

import o000O0o.OooOo_2;

import o000OoO.OooOOO_2;

public final class MicRecPlayDialog extends BaseDialogFragment<DialogMicRecPlayBinding> {

    /**
     * Read once, on the first getRecord call. It yields null when the dialog has no arguments, and
     * the key must match the one Launcher.show writes.
     */
    public final o000OOo_2 recordLazy = o000000_2.OooO0O0(new OooOOO_2<PianoRecord>() {
        @Override
        public PianoRecord invoke() {
            Bundle arguments = MicRecPlayDialog.this.getArguments();
            return arguments != null ? (PianoRecord) arguments.getParcelable("micRec") : null;
        }
    });
    /**
     * Main-looper handler that carries the ProgressUpdater chain. Removing its callbacks is what
     * ends the chain.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null when there is no record or after onDestroy, which is why every use checks for null
     * first.
     */
    public MediaPlayer player;

    public final ProgressUpdater progressUpdater = new ProgressUpdater();


    @Override
    public int getThemeStyleId() {
        return R.style.DialogAnimationAlphaInOut;
    }

    @Override
    public WindowParams getWindowParams() {
        // Uses 80% of the shorter screen side, so a 1080 x 2340 screen gives 864 px in either
        // orientation.
        int width = (int) (Math.min(
                ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) * 0.8f);
        return new WindowParams(width, 0, Gravity.CENTER, null, 10, null);
    }
    @Override
    public void initView(
            View view,
            Bundle savedInstanceState
    ) {
        // setDataSource throws a checked IOException, and the catch rethrows it unchecked through
        // sneakyThrow.
        try {
            getBinding().setDialog(
                    this);
            getBinding().setPlaying(
                    Boolean.FALSE);
            getBinding().setRecord(
                    this.getRecord());
            PianoRecord record = this.getRecord();
            if (record != null) {
                MediaPlayer mp = new MediaPlayer();
                mp.setDataSource(requireContext(),
                        FileProvider.getUriForFile(requireContext(),
                                requireContext().getPackageName() + ".fileprovider",
                                new File(record.getFilePath())
                        )
                );
                // Preparation is asynchronous, so starting playback, setting the seek bar maximum
                // and setting playing to true all wait for the prepared callback.
                mp.prepareAsync();
                mp.setOnCompletionListener(MediaPlayer::start); // 循环播放
                mp.setOnPreparedListener(it -> {
                    it.start();
                    // The maximum is the duration in milliseconds, the same unit as
                    // getCurrentPosition and seekTo, so a progress value maps directly to a
                    // playback position.
                    getBinding().recordSeekBar.setMax(
                            it.getDuration());
                    getBinding().setPlaying(
                            Boolean.TRUE);
                    startProgressUpdates(); // 开始更新进度
                });
                player = mp;
            }
            getBinding().recordSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                /**
                 * 开始拖动
                 */
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Pausing and halting updates during a drag keeps the updater from moving the
                    // thumb under the finger. The playing flag is left unchanged so the release
                    // can tell whether to resume.
                    if (player != null && player.isPlaying()) {//处于播放状态，则暂停
                        player.pause();
                        stopProgressUpdates(); // 停止更新进度
                    }
                }

                /**
                 * 停止拖动
                 */
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {//当拖动停止，音频从多少开始播放
                    if (player != null) {
                        // Progress is in milliseconds, so playback continues from the dragged
                        // point. A null seek bar seeks to the start.
                        player.seekTo(seekBar == null ? 0 : seekBar.getProgress());
                    }
                    // Resumes only if playback was on before the drag. A drag while paused just
                    // moves the position.
                    if (Boolean.TRUE.equals(getBinding().getPlaying())) {
                        if (player != null) {
                            player.start();
                        }
                        startProgressUpdates(); // 恢复更新进度
                    }
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void togglePlayback() {
        DialogMicRecPlayBinding binding = getBinding();
        Boolean playing = getBinding().getPlaying();
        Outcome ooo;
        // A null flag counts as not playing. The playing branch yields Success(false); the Empty
        // branch starts updates and the player and yields true, so each call flips the flag.
        if (playing == null ? Boolean.FALSE : playing) {
            stopProgressUpdates(); // 停止更新进度
            if (player != null) {
                player.pause();
            }
            ooo = new Success<>(Boolean.FALSE);
        } else {
            ooo = Empty.INSTANCE;
        }
        Object newPlaying;
        if (ooo instanceof Empty) {
            startProgressUpdates(); // 开始更新进度
            if (player != null) {
                player.start();
            }
            newPlaying = Boolean.TRUE;
        } else {
            if (!(ooo instanceof Success)) {
                throw new o00000_2();
            }
            newPlaying = ((Success) ooo).getValue();
        }
        // The flag is written last, after the player has been paused or started.
        binding.setPlaying((Boolean) newPlaying);
    }

    public final String formatDuration(
            int duration
    ) {
        // Converts milliseconds to m:ss with integer division. For example, 65432 gives 65 s,
        // which is minute 1 and second 5, padded to "1:05"; 600000 gives "10:00". Minutes are not
        // padded and are not split into hours.
        int seconds = duration / 1000;
        int minute = seconds / 60;
        int scend = seconds % 60;
        Outcome padded;
        if (scend < 10) {
            padded = new Success<>("0" + scend);
        } else {
            padded = Empty.INSTANCE;
        }
        Object scendString;
        if (padded instanceof Empty) {
            scendString = String.valueOf(scend);
        } else {
            if (!(padded instanceof Success)) {
                throw new o00000_2();
            }
            scendString = ((Success) padded).getValue();
        }
        return minute + ":" + (String) scendString;
    }

    public final void startProgressUpdates() {
        // Runs the updater at once. Each call adds another post, and a later removeCallbacks
        // removes all pending ones together.
        handler.post(progressUpdater);
    }
    public final void stopProgressUpdates() {
        handler.removeCallbacks(progressUpdater);
    }

    public final PianoRecord getRecord() {
        return (PianoRecord) recordLazy.getValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released and set to null, so an updater that still runs reads position 0
        // instead of touching the released instance. Stopping updates also drops any pending post.
        if (player != null) {
            player.release();
        }
        player = null;
        stopProgressUpdates(); // 确保停止进度回调
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_mic_rec_play;
    }

    // 不声明受检异常而直接重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public final class ProgressUpdater implements Runnable {
        @Override
        public void run() {
            // When the context is not an Activity, including when it is null after detaching,
            // nothing is posted again and the chain stops.
            Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
            if (activity != null) {
                activity.runOnUiThread(() -> {
                    // 更新进度条和文本显示
                    getBinding().seekProgressText.setText(
                            formatDuration(
                                    player != null ? player.getCurrentPosition() : 0
                            )
                    );
                    // The next run is scheduled from inside the UI task, one second after this
                    // update.
                    getBinding().recordSeekBar
                            .setProgress(player != null ? player.getCurrentPosition() : 0);
                    // 设置下一次更新延迟
                    handler.postDelayed(progressUpdater, 1000);
                });
            }
        }
    }

    public static final Launcher launcher = new Launcher(null);

    public static final class Launcher {

        public Launcher() {
        }

        /**
         * Ignores the marker argument and delegates to the no-argument constructor.
         */
        public Launcher(OooOo_2 constructorMarker) {
            this();
        }

        public final void show(FragmentManager fm, PianoRecord micRec) {
            MicRecPlayDialog dialog = new MicRecPlayDialog();
            // Stores the record under micRec, the key recordLazy reads, then shows the dialog with
            // the tag recPlayer.
            dialog.setArguments(BundleKt.bundleOf(o0000O00_2.OooO00o("micRec", micRec)));
            dialog.showDialog(fm, "recPlayer");
        }
    }
}
