package com.cyrilio.midiengine;

import com.cyrilio.midiengine.event.Controller;
import com.cyrilio.midiengine.event.MidiEvent;
import com.cyrilio.midiengine.event.NoteEvent;
import com.cyrilio.midiengine.event.NoteOn;
import com.cyrilio.midiengine.event.meta.TempoEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.midi.MidiUtils;

/**
 * Plays a MidiFile: pairs its notes and gives them hands (MidiUtils.pairNotes / assignHands), then
 * dispatches the events of all tracks in time order, at the file's tempo times a speed ratio, to
 * the listeners registered for their class. Positions are in ticks. Playback runs on its own
 * thread; listeners are called on it.
 */
public class HandMode {

    public enum Mode {
        NONE,
        DOUBLE_HANDS,
        DOUBLE_HANDS_VOICE
    }

    private final MidiFile midiFile;
    private final Mode mode;
    private final int resolution;
    private final int noteCount;
    /** Every event of every track, by tick; tracks[i] is the track of events[i]. */
    private final MidiEvent[] events;
    private final int[] tracks;
    /** Tempo changes by tick, from all tracks; empty means 120 bpm throughout. */
    private final List<TempoEvent> tempos = new ArrayList<>();
    private final Map<Class<?>, Set<PlayerEvents>> listeners = new LinkedHashMap<>();

    private final Object lock = new Object();
    private Thread thread;
    private boolean running;
    /** Index of the next event to dispatch. */
    private int next;
    /** File time (ms, at speed 1) at the moment playback last (re)started or was moved. */
    private double baseMillis;
    /** System.nanoTime() of that moment. */
    private long baseNanos;
    private float speed = 1.0F;
    private MidiEvent previous;

    public HandMode(MidiFile midiFile) {
        this.midiFile = midiFile;
        this.resolution = midiFile.getResolution() > 0 ? midiFile.getResolution() : MidiFile.DEFAULT_RESOLUTION;
        List<MidiTrack> fileTracks = midiFile.getTracks();
        this.noteCount = MidiUtils.pairNotes(fileTracks, resolution, new ArrayList<Controller>());
        this.mode = MidiUtils.assignHands(fileTracks);

        List<MidiEvent> merged = new ArrayList<>();
        List<Integer> trackOf = new ArrayList<>();
        for (int t = 0; t < fileTracks.size(); t++) {
            for (MidiEvent event : fileTracks.get(t).getEvents()) {
                merged.add(event);
                trackOf.add(t);
                if (event instanceof TempoEvent) {
                    tempos.add((TempoEvent) event);
                }
            }
        }
        // Stable sort: events on the same tick keep track order, then file order.
        Integer[] order = new Integer[merged.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> Long.compare(merged.get(a).getTick(), merged.get(b).getTick()));
        events = new MidiEvent[order.length];
        tracks = new int[order.length];
        for (int i = 0; i < order.length; i++) {
            events[i] = merged.get(order[i]);
            tracks[i] = trackOf.get(order[i]);
        }
        Collections.sort(tempos, (a, b) -> Long.compare(a.getTick(), b.getTick()));
    }

    public MidiFile getMidiFile() {
        return midiFile;
    }

    /** How the tracks were split between the hands. */
    public Mode getMode() {
        return mode;
    }

    /** Number of note-ons in the file. */
    public int getNoteCount() {
        return noteCount;
    }

    /**
     * Registers a listener for events of the given class (and its subclasses). A note's on and off
     * are one stream: a listener for NoteOn or NoteOff gets both.
     */
    public void addListener(PlayerEvents listener, Class<? extends MidiEvent> type) {
        Class<?> key = NoteEvent.class.isAssignableFrom(type) ? NoteEvent.class : type;
        synchronized (lock) {
            Set<PlayerEvents> set = listeners.get(key);
            if (set == null) {
                set = new LinkedHashSet<>();
                listeners.put(key, set);
            }
            set.add(listener);
        }
    }

    public void removeListener(PlayerEvents listener) {
        synchronized (lock) {
            for (Set<PlayerEvents> set : listeners.values()) {
                set.remove(listener);
            }
        }
    }

    /**
     * Starts playing. A position of 0 or more (a tick) moves there first; -1 plays on from the
     * current position. Does nothing while already playing.
     */
    public void play(int position) {
        synchronized (lock) {
            if (running) {
                return;
            }
            if (position >= 0) {
                moveTo(position);
            }
            start();
        }
    }

    /** Stops without a word to the listeners and rewinds to the start. */
    public void reset() {
        halt();
        synchronized (lock) {
            moveTo(0);
        }
    }

    /** Stops where it is, telling the listeners. */
    public void stop() {
        boolean wasRunning;
        synchronized (lock) {
            wasRunning = running;
        }
        halt();
        if (wasRunning) {
            for (PlayerEvents listener : allListeners()) {
                listener.onPlaybackFinished(false);
            }
        }
    }

    public void pause() {
        halt();
    }

    /** Plays on from where pause left off. */
    public void resume() {
        play(-1);
    }

    public boolean isRunning() {
        synchronized (lock) {
            return running;
        }
    }

    /** Stops and forgets the listeners. */
    public void release() {
        halt();
        synchronized (lock) {
            listeners.clear();
        }
    }

    /** The current position in ticks. */
    public double getPosition() {
        synchronized (lock) {
            return millisToTicks(currentMillis());
        }
    }

    /** Moves to a tick; playback, if on, carries on from there. */
    public void seek(double tick) {
        synchronized (lock) {
            moveTo(Math.max(0, tick));
            lock.notifyAll();
        }
    }

    /** Plays ratio times as fast as written (1 = the file's tempo). */
    public void setSpeed(float ratio) {
        if (ratio <= 0) {
            throw new IllegalArgumentException("Speed ratio must be above 0: " + ratio);
        }
        synchronized (lock) {
            baseMillis = currentMillis();
            baseNanos = System.nanoTime();
            speed = ratio;
            lock.notifyAll();
        }
    }

    public float getSpeed() {
        return speed;
    }

    /** File time in ms (at speed 1) of a tick, following the tempo changes. */
    public double ticksToMillis(double tick) {
        return ticksToMillis(tempos, resolution, tick);
    }

    /** The tick at a file time in ms (at speed 1). */
    public double millisToTicks(double millis) {
        return millisToTicks(tempos, resolution, millis);
    }

    /** File time in ms of a tick, for tempo changes in tick order (120 bpm before the first). */
    public static double ticksToMillis(List<TempoEvent> tempos, int resolution, double tick) {
        double millis = 0;
        double lastTick = 0;
        double mpqn = TempoEvent.DEFAULT_MPQN;
        for (TempoEvent tempo : tempos) {
            if (tempo.getTick() >= tick) {
                break;
            }
            millis += (tempo.getTick() - lastTick) * mpqn / resolution / 1000.0;
            lastTick = tempo.getTick();
            mpqn = tempo.getMpqn();
        }
        return millis + (tick - lastTick) * mpqn / resolution / 1000.0;
    }

    /** The tick at a file time in ms, for tempo changes in tick order (120 bpm before the first). */
    public static double millisToTicks(List<TempoEvent> tempos, int resolution, double millis) {
        double elapsed = 0;
        double lastTick = 0;
        double mpqn = TempoEvent.DEFAULT_MPQN;
        for (TempoEvent tempo : tempos) {
            double segment = (tempo.getTick() - lastTick) * mpqn / resolution / 1000.0;
            if (elapsed + segment > millis) {
                break;
            }
            elapsed += segment;
            lastTick = tempo.getTick();
            mpqn = tempo.getMpqn();
        }
        return lastTick + (millis - elapsed) * 1000.0 * resolution / mpqn;
    }

    // --- inside the lock ---

    private double currentMillis() {
        if (!running) {
            return baseMillis;
        }
        return baseMillis + (System.nanoTime() - baseNanos) / 1e6 * speed;
    }

    private void moveTo(double tick) {
        int index = 0;
        while (index < events.length && events[index].getTick() < tick) {
            index++;
        }
        next = index;
        previous = null;
        baseMillis = ticksToMillis(tick);
        baseNanos = System.nanoTime();
    }

    private void start() {
        running = true;
        baseNanos = System.nanoTime();
        final boolean fromBeginning = next == 0;
        int firstNote = 0;
        for (int i = next; i < events.length; i++) {
            if (events[i] instanceof NoteOn) {
                firstNote = ((NoteOn) events[i]).getNote();
                break;
            }
        }
        final int startNote = firstNote;
        thread = new Thread(() -> run(fromBeginning, startNote), "HandMode");
        thread.setDaemon(true);
        thread.start();
    }

    /** Ends the playback thread, if any, and waits for it. */
    private void halt() {
        Thread old;
        synchronized (lock) {
            if (!running) {
                return;
            }
            baseMillis = currentMillis();
            running = false;
            old = thread;
            thread = null;
            lock.notifyAll();
        }
        if (old != null && old != Thread.currentThread()) {
            try {
                old.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private List<PlayerEvents> allListeners() {
        Set<PlayerEvents> all = new LinkedHashSet<>();
        synchronized (lock) {
            for (Set<PlayerEvents> set : listeners.values()) {
                all.addAll(set);
            }
        }
        return new ArrayList<>(all);
    }

    private void run(boolean fromBeginning, int firstNote) {
        for (PlayerEvents listener : allListeners()) {
            listener.onPlayerStateChanged(fromBeginning, firstNote);
        }
        while (true) {
            MidiEvent event;
            MidiEvent before;
            int track;
            long millis;
            Set<PlayerEvents> targets = new LinkedHashSet<>();
            synchronized (lock) {
                if (!running || thread != Thread.currentThread()) {
                    return;
                }
                if (next >= events.length) {
                    running = false;
                    thread = null;
                    baseMillis = ticksToMillis(midiFile.getLength());
                    break;
                }
                double due = ticksToMillis(events[next].getTick());
                double now = currentMillis();
                if (due > now) {
                    long waitMillis = (long) Math.ceil((due - now) / speed);
                    try {
                        lock.wait(Math.max(1, waitMillis));
                    } catch (InterruptedException e) {
                        running = false;
                        return;
                    }
                    continue;
                }
                event = events[next];
                track = tracks[next];
                next++;
                before = previous != null ? previous : event;
                previous = event;
                millis = (long) due;
                for (Map.Entry<Class<?>, Set<PlayerEvents>> entry : listeners.entrySet()) {
                    if (entry.getKey().isInstance(event)) {
                        targets.addAll(entry.getValue());
                    }
                }
            }
            for (PlayerEvents listener : targets) {
                listener.onPositionDiscontinuity(track, event, before, millis);
            }
        }
        for (PlayerEvents listener : allListeners()) {
            listener.onPlaybackFinished(true);
        }
    }
}
