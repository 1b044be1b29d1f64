/*
 * Drives playback of a MidiFile on one channel of a MidiPlayer output and keeps an optional seek
 * bar in step with it. prepare must run first: it copies the file's tempo events, computes the
 * duration and builds the HandMode stream with a PlayerListener attached. The play, pause, resume
 * and stop methods check state, forward to the stream, and start or cancel a progress task that
 * runs once a second on the main thread. Positions pass between stream values and seek-bar values
 * through the copied tempo map and the file's resolution.
 */
package com.dallaza.core.player;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.un4seen.bass.BASS;
import com.un4seen.bass.BASSMIDI;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.cyrilio.midiengine.event.Controller;
import com.cyrilio.midiengine.event.MidiEvent;
import com.cyrilio.midiengine.event.NoteOn;
import com.cyrilio.midiengine.event.PitchBend;
import com.cyrilio.midiengine.event.ProgramChange;

import com.cyrilio.midiengine.MidiFile;
import com.cyrilio.midiengine.MidiTrack;

import com.cyrilio.midiengine.event.meta.TempoEvent;

import com.cyrilio.midiengine.HandMode;
import app.midi.MidiUtils;

import app.midi.bass.MidiPlayer;

import app.midi.playback.MidiPlayHandler;

/**
 * For single-channel playback
 */
public final class MidiChannelPlayer implements LifecycleObserver {

    public final int channel;
    public final MidiPlayer output;
    /**
     * Copy of every tempo event in the file, filled by loadEvents; getPosition and seekTo use it
     * as the tempo map.
     */
    public final List<TempoEvent> events = new ArrayList<>();

    public HandMode midiStream;
    public MidiFile midiFile;
    public AppCompatSeekBar seekBar;
    /**
     * Only this class and PlayerListener change it; the transport methods use it to turn repeat
     * calls into no-ops.
     */
    public PlaybackState state = PlaybackState.Stop;

    /**
     * Set by prepare; getPosition treats a value of 0 or less as "not prepared", and it also caps
     * seekTo and sets the seek bar's maximum.
     */
    public long duration;
    public int startPosition;
    public int endPosition;

    public final ProgressUpdater progressUpdater = new ProgressUpdater();
    /**
     * Bound to the main looper, so the progress task touches the seek bar on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MidiChannelPlayer(int channel, MidiPlayer output) {
        this.channel = channel;
        this.output = output;
    }

    /**
     * Static so PlayerListener can mark the player stopped when the stream reports that playback
     * has finished.
     */
    public static final void setState(MidiChannelPlayer player, PlaybackState state) {
        player.state = state;
    }

    public enum PlaybackState {
        Destroyed,
        Playing,
        Pause,
        Stop
    }

    public final class ProgressUpdater implements Runnable {

        @Override
        public void run() {
            // The task posts itself again only while a seek bar is bound, so with no seek bar the
            // chain ends after one run.
            if (seekBar != null) {
                try {
                    if (seekBar != null) {
                        seekBar.setProgress((int) getPosition());
                    }
                } catch (Exception e) {
                    // Errors such as getPosition's not-prepared exception are only logged, so the
                    // one-second loop keeps running.
                    e.printStackTrace();
                }

                handler.postDelayed(progressUpdater, 1000);
            }
        }
    }

    public final void prepare(MidiFile midiFile, Function1<? super MidiPlayHandler, Unit> handlerInit) {
        if (midiFile == null) {
            throw new IllegalStateException("Midi file can't be null");
        }

        this.midiFile = midiFile;

        // The caller's handlerInit fills in the callbacks, and PlayerListener later reads them
        // from this object.
        MidiPlayHandler handler = new MidiPlayHandler(null, null, null, 7, null);
        handlerInit.invoke(handler);
        // Tempo events are copied before the stream exists, so getPosition works as soon as
        // playback starts.
        loadEvents();

        duration = calculateDuration();
        midiStream = new HandMode(midiFile);

        PlayerListener playerListener = new PlayerListener(handler, this);
        if (midiStream != null) {
            midiStream.addListener(playerListener, NoteOn.class);
            midiStream.addListener(playerListener, Controller.class);
            midiStream.addListener(playerListener, ProgramChange.class);
            midiStream.addListener(playerListener, PitchBend.class);
        }
    }

    public final void start() {
        if (midiStream != null) {
            midiStream.reset();
        }

        if (midiStream != null) {
            midiStream.play(-1);
        }

        state = PlaybackState.Playing;

        if (seekBar != null) {
            seekBar.setEnabled(true);
        }

        startUpdates();
    }

    public final void play(int position) {
        // Already playing means no-op; in any other state the output channels are reset first, so
        // no notes stay held across the jump.
        if (state == PlaybackState.Playing) return;

        stopOutput();
        if (midiStream != null) {
            midiStream.play(position);
        }

        state = PlaybackState.Playing;
        startUpdates();
    }

    /** Plays on from the current position. */
    public final void play() {
        play(-1);
    }

    public final void stop() {
        // Unlike pause, this does not call stopOutput before halting the stream.
        if (state == PlaybackState.Stop) return;
        if (midiStream != null) {
            midiStream.stop();
        }
        state = PlaybackState.Stop;
        cancelUpdates();
    }

    public final void pause() {
        if (state == PlaybackState.Pause) return;

        stopOutput();
        if (midiStream != null) {
            midiStream.pause();
        }

        state = PlaybackState.Pause;
        cancelUpdates();
    }

    public final void resume() {
        // Only a paused player resumes; from Stop, use start or play instead.
        if (!(state == PlaybackState.Pause)) return;

        if (midiStream != null) {
            midiStream.resume();
        }

        state = PlaybackState.Playing;
        startUpdates();
    }

    public final void startUpdates() {
        handler.post(progressUpdater);
    }

    public final void cancelUpdates() {
        handler.removeCallbacks(progressUpdater);
    }

    public final long getPosition() {
        // Example: before prepare, duration is 0, so this throws instead of reading a stream that
        // may be null.
        boolean loaded = duration > 0;
        if (!loaded) {
            String message = "You may not load an midi file, do you call [prepare]?";
            throw new IllegalStateException(message);
        }

        double d = midiStream != null ? midiStream.getPosition() : 0;
        // Without a file, a resolution of 480 is used; the stream's raw position goes through the
        // tempo map to give seek-bar units.
        long position = (long) MidiUtils.calcDurationWithLimit(0, d, events, midiFile != null ? midiFile.getResolution() : 480);
        return position;
    }

    public final HandMode getMidiStream() {
        return midiStream;
    }

    public final int getEndPosition() {
        return endPosition;
    }

    public final boolean isPlaying() {
        return state == PlaybackState.Playing;
    }

    public final boolean isPaused() {
        return state == PlaybackState.Pause;
    }

    public final void seekTo(long position) {
        // Notes still sounding are cut before the jump; a request past the end is clamped to
        // duration before conversion.
        stopOutput();
        long mi = Math.min(position, duration);
        if (midiStream != null) {
            midiStream.seek(MidiUtils.calcDurationMillis(0, mi, events, midiFile != null ? midiFile.getResolution() : 480));
        }
    }

    public final void setVolume(int value) {
        // The value, capped at 127, is sent on the channel volume controller 7.
        sendControlChange(7, Math.min(value, 127));
    }

    public final void sendControlChange(int controller, int value) {
        output.sendControlChange(channel, controller, value);
    }

    /** Sustain pedal (controller 64): 0 is up, 64 and above down. */
    public final void setSustain(int level) {
        sendControlChange(64, level);
    }

    public final void setOutputValue(int value) {
        output.setReverb(value);
    }

    public final void sendPitchBend(PitchBend pitchBend) {
        // Sent straight to the BASSMIDI stream of the output, bypassing the MidiPlayer wrapper.
        BASSMIDI.BASS_MIDI_StreamEvent(output.getStreamHandle(), channel, 4, pitchBend.getValue());
    }

    public final void load(int preset, int bank, String fontPath, boolean async) {
        // The preset is stored in startPosition and the bank in endPosition, so getEndPosition
        // returns the bank.
        startPosition = preset;
        endPosition = bank;
        output.setChannelFont(channel, preset, bank, fontPath, async);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        // The output is silenced while the stream is still alive; the stream is released and set
        // to null so later null-checked calls do nothing.
        stopOutput();
        cancelUpdates();
        if (midiStream != null) {
            midiStream.release();
        }
        midiStream = null;
        output.free();
        // After this, stopOutput returns early, so resetChannels is never called on the freed
        // output.
        state = PlaybackState.Destroyed;
    }

    public final void sendMidiEvent(int key, int velocity) {
        // offset the key index to a MIDI note number
        int note = key + 21;
        // MAKEWORD packs the note as the low byte and the velocity as the high byte.
        int data = BASS.Utils.MAKEWORD(note, velocity);
        BASSMIDI.BASS_MIDI_StreamEvent(output.getStreamHandle(), channel, 1, data);
    }

    public final void sendSimpleEvent(int note) {
        // Velocity 0 is sent through the same path as a note-on.
        sendMidiEvent(note, 0);
    }

    public final void sendNoteOn(NoteOn noteOn) {
        sendMidiEvent(noteOn.getNote(), noteOn.getVelocity());
    }

    public final void stopOutput() {
        if (state == PlaybackState.Destroyed) return;
        output.resetChannels();
    }

    public final void loadEvents() {
        TempoEvent tempo;

        // Cleared first, so calling prepare again does not keep tempos from an earlier file.
        events.clear();
        if (midiFile != null) {
            Iterable tracks = midiFile.getTracks();
            if (tracks != null) {
                for (MidiTrack track : (Iterable<MidiTrack>) tracks) {
                    Iterable trackEvents = track.getEvents();
                    for (MidiEvent event : (Iterable<MidiEvent>) trackEvents) {
                        if (event instanceof TempoEvent) {
                            tempo = (TempoEvent) event;
                        } else {
                            tempo = null;
                        }
                        if (tempo != null) {
                            // Tempos are added track by track in file order, with no sorting,
                            // copying tick, delta and mpqn.
                            events.add(new TempoEvent(tempo.getTick(), tempo.getDelta(), tempo.getMpqn()));
                        }
                    }
                }
            }
        }
    }

    public final long calculateDuration() {
        long firstTime = 0;
        if (this.midiFile != null) {
            long length = this.midiFile.getLength();
            List<TempoEvent> tempos = new ArrayList<>();
            Iterable tracks = this.midiFile.getTracks();

            for (MidiTrack track : (Iterable<MidiTrack>) tracks) {
                Iterable trackEvents = track.getEvents();
                Collection filtered = new ArrayList();

                for (Object element : trackEvents) {
                    if (element instanceof TempoEvent) {
                        filtered.add(element);
                    }
                }

                tempos.addAll((Collection<? extends TempoEvent>) filtered);
            }

            int s;
            float bpm;
            // A file with no tempo event is timed at 120 BPM.
            if (tempos.isEmpty()) {
                TempoEvent event = new TempoEvent();
                event.setBpm(120.0F);
                tempos.add(event);
            }

            int resolution = this.midiFile.getResolution();
            int tempoSize = tempos.size();

            if (tempoSize == 0) {
                return (long) MidiUtils.scaleTicks(length, 0.008333333333333333, resolution);
            } else if (tempoSize == 1) {
                // One tempo means one segment: the whole length is scaled by 1/bpm at the file's
                // resolution.
                return (long) MidiUtils.scaleTicks(length, 1.0 / (double) ((TempoEvent) CollectionsKt.first(tempos)).getBpm(), resolution);
            } else {
                s = 1;
                bpm = ((TempoEvent) CollectionsKt.first(tempos)).getBpm();
                long lastTime = 0;

                // Tempos must be in ascending tick order; the first tempo's bpm covers ticks from
                // 0 up to the second tempo, whatever its own tick.
                for (firstTime = 0; s < tempoSize; ++s) {
                    TempoEvent tempo = tempos.get(s);
                    long delta = tempo.getTick() - lastTime;
                    double temp = MidiUtils.scaleTicks(delta, 1.0 / (double) bpm, resolution);
                    // Once a tempo change falls at or past the end of the file, the rest of the
                    // file is timed at the current bpm and the loop stops early.
                    if (lastTime + delta >= length) {
                        return (long) (firstTime + MidiUtils.scaleTicks(length - lastTime, 1.0 / (double) bpm, resolution));
                    }
                    lastTime += delta;

                    bpm = tempo.getBpm();
                    lastTime = tempo.getTick();
                    // Each segment is truncated to a whole number before it is added, so rounding
                    // builds up across many tempo changes.
                    firstTime += (long) temp;
                }

                // Example: length 1920, resolution 480, tempos at tick 0 (120 BPM) and tick 960
                // (60 BPM): scaleTicks(960, 1/120, 480) plus scaleTicks(960, 1/60, 480).
                firstTime = (long) (firstTime + MidiUtils.scaleTicks(length - lastTime, 1.0 / (double) bpm, resolution));
            }
        }

        return firstTime;
    }

    public final void bindSeekBar(AppCompatSeekBar seekBar, Function0<Unit> startTouch, Function1<? super Long, Unit> stopTouch) {
        // Call this after prepare, since duration sets the maximum and stays 0 until then.
        seekBar.setMax((int) duration);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private boolean wasPlaying;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                wasPlaying = isPlaying();
                // pause also cancels the progress task, so the one-second updates do not move the
                // thumb while the user drags it.
                if (wasPlaying) pause();
                startTouch.invoke();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // resume restarts the progress task, and seekTo cuts sounding notes and then moves
                // the stream to the dropped position.
                if (wasPlaying) resume();
                seekTo(seekBar.getProgress());
                stopTouch.invoke((long) seekBar.getProgress());
            }
        });
        // Stored last; from here on, each progress run updates this bar.
        this.seekBar = seekBar;
    }
}
