/*
 * Shows a recording or playback status line with a blinking dot and elapsed time. The timer runs
 * as a Runnable reposted every 500 ms on a main-looper Handler. startTimer resets the tick count
 * and posts the first run. Each run redraws the text, toggles the dot and reposts itself while
 * timerTask is set. stopTimer removes pending posts and clears timerTask, which ends the chain.
 * setRecording swaps the dot image and picks the text template read on the next tick.
 */
package com.cyrilio.piano.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mera.piano.R;

import app.databinding.RecordItemBaseBinding;

import app.ui.ContextKt;
import app.ui.DataBindingKt;

public final class RecordHintView extends LinearLayout {

    /**
     * Counts half-second ticks since startTimer, so the elapsed time is tickCount * 500 ms.
     */
    public int tickCount;
    public boolean recording;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RecordTimerTask timerTask;
    public final RecordItemBaseBinding binding;

    public RecordHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = (RecordItemBaseBinding) DataBindingKt.inflateBinding(R.layout.view_record_hint, LayoutInflater.from(context), this, true);
        // The recording field starts false, so passing true gets past the equality guard and sets
        // the recording dot image at creation.
        this.setRecording(true);
    }

    public final void startTimer() {
        tickCount = 0;
        RecordTimerTask task = new RecordTimerTask();
        handler.post(task);
        timerTask = task;
    }

    public final void setRecording(boolean recording) {
        if (this.recording == recording) return;
        this.recording = recording;
        binding.recordDot.setImageResource(recording ? R.drawable.dot_record_in : R.drawable.dot_record_play);
    }

    public final String formatTime(long millis) {
        // For example, 125000 ms gives 2 minutes and 5 remaining seconds, which is padded to
        // "2:05".
        final long minutes = millis / (60 * 1000);
        final long seconds = millis % (60 * 1000) / 1000;
        final String ss = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        return minutes + ":" + ss;
    }

    public final void stopTimer() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        // A run already in progress checks this field before reposting, so clearing it also stops
        // that run from scheduling another.
        this.timerTask = null;
    }

    public final class RecordTimerTask implements Runnable {

        @Override
        public void run() {
            String format = ContextKt.getStringRes(getContext(), recording ? R.string.on_recording : R.string.on_record_playing);
            // Tick 3 is 1500 ms, which shows as "0:01".
            binding.recordText.setText(String.format(format, formatTime(tickCount * 500L)));
            // Odd ticks hide the dot, so it is visible for 500 ms and hidden for 500 ms.
            binding.recordDot.setVisibility(tickCount % 2 == 1 ? View.INVISIBLE : View.VISIBLE);
            tickCount++;
            RecordTimerTask task = timerTask;
            if (task != null) {
                handler.postDelayed(task, 500L);
            }
        }
    }

}
