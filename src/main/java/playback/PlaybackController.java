package playback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.cyrilio.midiengine.HandMode;
import com.dallaza.staff.widget.StaffSheetView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.midi.listener.ControlListener;
import midisheet.SheetMidiFile;

/**
 * The score of the play-along screen: shows the song on the staff view and moves it along with
 * the song. The position (in ticks) comes from the engine's player
 * once {@link #attach(HandMode)} is called, else from a clock of its own run at the file's tempo
 * times the speed. In practice mode (0) playback holds at each chord until all its keys have been
 * pressed ({@link #onKeyDown(int)}); in listen (1) and guide (2) mode it just follows.
 */
public class PlaybackController implements ControlListener {

    public static final int MODE_PRACTICE = 0;
    public static final int MODE_ENJOY = 1;
    public static final int MODE_GUIDE = 2;

    /** How often the cursor is moved, in ms. */
    public static final long FRAME_MILLIS = 30L;

    protected final SheetMidiFile sheet;
    protected final StaffSheetView staffSheet;
    /** The keyboard the song is played on. */
    public final View keyboard;
    private final boolean startPaused;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HandMode stream;

    private boolean started;
    private boolean playing;
    private boolean closed;
    /** Own clock: the tick at baseMillis (uptime), advanced while playing. */
    private double position;
    private long baseMillis;
    private float speed = 1.0F;
    private int playMode = MODE_ENJOY;

    /** Practice mode: index in the notes of the next chord to play, its notes, and the keys left. */
    private int nextNote;
    private List<SheetMidiFile.Note> awaited;
    private final List<SheetMidiFile.Note> left = new ArrayList<>();
    private boolean holding;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (closed || !started) {
                return;
            }
            update();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    /**
     * scrollVertical: lines of bars stacked and scrolled upwards, else one long line scrolled
     * sideways. startPaused: {@link #start()} leaves the score paused. noteLetters: 0 for none, else
     * note names under the notes. noteSpacing: width of a quarter note in dp.
     */
    public PlaybackController(SheetMidiFile sheet, StaffSheetView staffSheet, View keyboard, boolean scrollVertical,
                              boolean startPaused, int noteLetters, int noteSpacing) {
        this.sheet = sheet;
        this.staffSheet = staffSheet;
        this.keyboard = keyboard;
        this.startPaused = startPaused;
        staffSheet.setNoteSpacing(noteSpacing);
        staffSheet.setSheet(sheet, scrollVertical, noteLetters);
    }

    /** Set up from the screen's display options. */
    public PlaybackController(SheetMidiFile sheet, SheetOptions options, StaffSheetView staffSheet, View keyboard) {
        this(sheet, staffSheet, keyboard, options.scrollVert, options.paused, options.showSinglevoicePart, options.noteSpacing);
    }

    public PlaybackController(SheetMidiFile sheet, StaffSheetView staffSheet) {
        this(sheet, staffSheet, null, true, true, 0, StaffSheetView.NOTE_SPACING);
    }

    public SheetMidiFile getSheet() {
        return sheet;
    }

    /** Follows the engine's player from now on (position, and holding it in practice mode). */
    public void attach(HandMode stream) {
        this.stream = stream;
    }

    /** Starts following; the score stays paused until {@link #play()} when startPaused. */
    public void start(boolean startPaused) {
        started = true;
        handler.removeCallbacks(frame);
        handler.post(frame);
        if (!startPaused) {
            play();
        }
    }

    public void start() {
        start(startPaused);
    }

    public void play() {
        if (playing) {
            return;
        }
        baseMillis = SystemClock.uptimeMillis();
        playing = true;
        if (holding && stream != null && stream.isRunning()) {
            // Still waiting for keys: the song does not go on.
            stream.pause();
        }
    }

    public void pause() {
        if (!playing) {
            return;
        }
        position = ownPosition();
        playing = false;
        update();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Moves to a tick (the player too, when attached); practice restarts from there. */
    public void seekTo(double tick) {
        position = Math.max(0, tick);
        baseMillis = SystemClock.uptimeMillis();
        if (stream != null) {
            stream.seek(position);
        }
        resetPractice(position);
        staffSheet.setCursorTick(position);
    }

    /** Speed ratio of the own clock (an attached player keeps its own speed). */
    public void setSpeed(float ratio) {
        position = ownPosition();
        baseMillis = SystemClock.uptimeMillis();
        speed = ratio > 0 ? ratio : 1.0F;
    }

    /** 0 practice, 1 listen, 2 guide; null counts as listen. */
    public void setPlayMode(Integer mode) {
        playMode = mode != null ? mode : MODE_ENJOY;
        resetPractice(getPosition());
        if (playMode != MODE_PRACTICE && stream != null && playing && !stream.isRunning()) {
            stream.resume();
        }
    }

    public int getPlayMode() {
        return playMode;
    }

    /** True while practice mode holds playback for keys not yet pressed. */
    public boolean isHolding() {
        return holding;
    }

    /** Notes practice mode is waiting for (empty when not holding). */
    public List<SheetMidiFile.Note> getAwaitedNotes() {
        return holding ? new ArrayList<>(left) : new ArrayList<SheetMidiFile.Note>();
    }

    /** Current position in ticks. */
    public double getPosition() {
        if (stream != null) {
            return stream.getPosition();
        }
        return ownPosition();
    }

    private double ownPosition() {
        if (!playing || holding) {
            return position;
        }
        double elapsed = (SystemClock.uptimeMillis() - baseMillis) * (double) speed;
        return sheet.millisToTicks(sheet.ticksToMillis(position) + elapsed);
    }

    private void resetPractice(double from) {
        if (holding) {
            baseMillis = SystemClock.uptimeMillis();
        }
        holding = false;
        awaited = null;
        left.clear();
        nextNote = 0;
        List<SheetMidiFile.Note> notes = sheet.getNotes();
        while (nextNote < notes.size() && notes.get(nextNote).startTick < from) {
            nextNote++;
        }
        staffSheet.clearMarks();
    }

    /** Moves the cursor to the current position and, in practice mode, holds at the next chord. */
    public void update() {
        if (stream != null && !playing && stream.isRunning()) {
            // The screen starts its player itself (after the countdown): the score plays along,
            // and a held chord lets it go on once its keys are down.
            playing = true;
        }
        double tick = getPosition();
        if (playMode == MODE_PRACTICE) {
            if (awaited == null) {
                List<SheetMidiFile.Note> notes = sheet.getNotes();
                if (nextNote < notes.size()) {
                    long chordTick = notes.get(nextNote).startTick;
                    awaited = new ArrayList<>();
                    for (int i = nextNote; i < notes.size() && notes.get(i).startTick == chordTick; i++) {
                        awaited.add(notes.get(i));
                    }
                    left.clear();
                    left.addAll(awaited);
                }
            }
            if (awaited != null && !holding && tick >= holdTick(awaited.get(0).startTick)) {
                hold(awaited.get(0).startTick);
                tick = awaited.get(0).startTick;
            } else if (holding) {
                tick = awaited.get(0).startTick;
                if (stream != null && stream.isRunning()) {
                    // Started from outside (the countdown or the play button): keep waiting.
                    stream.pause();
                    stream.seek(tick);
                }
            }
        }
        staffSheet.setCursorTick(tick);
    }

    /**
     * Where to stop for a chord: two frames ahead of it (at the playing speed), so that the player
     * is held before it sounds the chord's notes; they sound once the keys are pressed.
     */
    private double holdTick(long chordTick) {
        float ratio = stream != null ? stream.getSpeed() : speed;
        double millis = sheet.ticksToMillis(chordTick) - 2 * FRAME_MILLIS * (double) ratio;
        return millis <= 0 ? 0 : Math.min(chordTick, sheet.millisToTicks(millis));
    }

    private void hold(long chordTick) {
        holding = true;
        position = chordTick;
        if (stream != null) {
            stream.pause();
            stream.seek(chordTick);
        }
        staffSheet.setWaitingNotes(left);
    }

    /**
     * A key was pressed (MIDI key number, 60 = middle C). In practice mode, the keys of the awaited
     * chord count in any order; once all are down, playback goes on. Returns true when the key was
     * one of the awaited ones.
     */
    public boolean onKeyDown(int key) {
        if (playMode != MODE_PRACTICE || awaited == null) {
            return false;
        }
        if (!holding) {
            // A little early still counts.
            double tick = getPosition();
            if (tick < awaited.get(0).startTick - sheet.getResolution() / 4.0) {
                return false;
            }
        }
        SheetMidiFile.Note hit = null;
        for (SheetMidiFile.Note note : left) {
            if (note.key == key) {
                hit = note;
                break;
            }
        }
        if (hit == null) {
            return false;
        }
        left.remove(hit);
        staffSheet.markPlayed(hit);
        if (left.isEmpty()) {
            nextNote += awaited.size();
            awaited = null;
            if (holding) {
                holding = false;
                baseMillis = SystemClock.uptimeMillis();
                if (stream != null && playing) {
                    stream.resume();
                }
            }
        }
        return true;
    }

    /**
     * The keyboard's key listener: note is the key's index on the 88-key keyboard (0 = A0), so the
     * MIDI key is note + 21. Presses count in practice mode.
     */
    @Override
    public void onControlChange(int note, boolean pressed) {
        if (pressed) {
            onKeyDown(note + 21);
        }
    }

    /** The keyboard was scrolled; nothing to do for the score. */
    @Override
    public void onVolumeChange(float volume, int percentScroll) {
    }

    /** Saves the score as page images under filesDir/staff/&lt;title&gt;/; true when all were written. */
    public boolean saveImages(String title) {
        return saveImages(title, null);
    }

    public boolean saveImages(String title, StaffSheetView.OnSaveListener listener) {
        File dir = new File(staffSheet.getContext().getFilesDir(), "staff/" + title);
        List<File> files = staffSheet.savePages(dir, listener);
        return !files.isEmpty() && files.size() == staffSheet.pageCount();
    }

    /** Stops following; the player itself is left to its owner. */
    public void close() {
        closed = true;
        started = false;
        playing = false;
        handler.removeCallbacks(frame);
        stream = null;
    }
}
