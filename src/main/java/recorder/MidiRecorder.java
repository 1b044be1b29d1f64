/*
 * Records live note input as NoteEvents and writes it as a two-track MIDI file at 120 ticks per
 * beat. onPause resets the counters, stamps the start time and creates an empty file named after
 * that time. onStaffRange then appends one event per call, with a tick derived from elapsed time
 * and tempo. onStop writes two tracks to filePath: one holds the time signature, tempo, settings
 * markers and notes, the other program changes, sustain controllers and marker texts.
 * showNotification renames that file, asking first when the target exists.
 */
package recorder;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import org.jetbrains.anko.AndroidDialogsKt;

import app.keyboard.Recording;

import app.midi.MidiUtils;

import app.midi.listener.PlaybackListener;

import com.cyrilio.midiengine.event.ProgramChange;
import com.cyrilio.midiengine.event.Controller;
import com.cyrilio.midiengine.event.NoteEvent;

import com.cyrilio.midiengine.MidiFile;
import com.cyrilio.midiengine.MidiTrack;

import com.cyrilio.midiengine.event.meta.TextEvent;
import com.cyrilio.midiengine.event.meta.TempoEvent;
import com.cyrilio.midiengine.event.meta.TimeSignatureEvent;

public final class MidiRecorder extends RecordingState implements PlaybackListener {

    public final Context context;

    /**
     * Events in arrival order; cleared by onPause and read by onStop, which shifts note keys in
     * place.
     */
    public final List<NoteEvent> events;

    /**
     * Empty until onPause creates the file; onStop saves to it, and showNotification acts only
     * when it is not blank.
     */
    public String filePath;

    public final int tempo;

    public final int channel;

    /**
     * Start time formatted as yyyy-MM-dd HH:mm:ss; used both as the file name stem and as the
     * result of getName.
     */
    public String startTimeText;

    public final int timeSignature;

    public MidiRecorder(Context context, int tempo, int channel, int timeSignature, int keyboardMode, int visibleWhiteKeySize, int topVisibleStartIndex, int bottomVisibleStartIndex) {
        super(channel);
        this.context = context;
        this.tempo = tempo;
        this.channel = channel;
        this.timeSignature = timeSignature;
        startTimeText = "";
        filePath = "";
        events = new ArrayList();
        // These keyboard values become the piano_ marker texts written by onStop.
        setPianoSettings(new Recording(keyboardMode, visibleWhiteKeySize, topVisibleStartIndex, bottomVisibleStartIndex));
    }

    @Override // app.midi.listener.PlaybackListener
    public void onStaffRange(int key, int type, int velocity, int channel) {
        List<NoteEvent> eventList = this.events;
        // Milliseconds elapsed since onPause go through scaleFloatMillis with 1/tempo and 120, the
        // resolution onStop's tracks use, and the result truncated to a long is the event tick.
        NoteEvent noteEvent = new NoteEvent((long) MidiUtils.scaleFloatMillis(System.currentTimeMillis() - getStartTime(), 1.0f / this.tempo, 120), type, channel, key, velocity);
        eventList.add(noteEvent);
        setEventCount(getEventCount() + 1);
    }

    @Override // app.midi.listener.PlaybackListener
    public String getName() {
        return this.startTimeText;
    }

    @Override // app.midi.listener.PlaybackListener
    public void onStop() {
        Integer[] integerArray;
        MidiTrack melodyTrack = new MidiTrack(120);
        MidiTrack infoTrack = new MidiTrack(120);
        Integer signatureValue = Integer.valueOf(this.timeSignature);
        // Code 2, 3 or 4 gives that many beats over 4, 6 gives 6/8, and any other value falls back
        // to 4/4.
        switch (signatureValue.intValue()) {
            case 2:
                integerArray = new Integer[]{2, 4};
                break;
            case 3:
                integerArray = new Integer[]{3, 4};
                break;
            case 4:
                integerArray = new Integer[]{4, 4};
                break;
            case 6:
                integerArray = new Integer[]{6, 8};
                break;
            default:
                integerArray = new Integer[]{4, 4};
                break;
        }
        int numerator = integerArray[0].intValue();
        int denominator = integerArray[1].intValue();
        TimeSignatureEvent signatureEvent = new TimeSignatureEvent();
        signatureEvent.setTimeSignature(numerator, denominator);
        melodyTrack.addEvent(signatureEvent);
        TempoEvent tempoEvent = new TempoEvent();
        tempoEvent.setBpm(this.tempo);
        melodyTrack.addEvent(tempoEvent);
        // Each marker is its prefix followed directly by the number, the layout MidiFileLoader
        // parses back with substring.
        Recording settings = getActivePianoSettings();
        if (settings != null) {
            melodyTrack.addEvent(new TextEvent(0L, 0L, "piano_mode" + settings.getKeyboardMode()));
            melodyTrack.addEvent(new TextEvent(0L, 0L, "piano_width" + settings.getVisibleWhiteKeySize()));
            melodyTrack.addEvent(new TextEvent(0L, 0L, "piano_key_one" + settings.getTopVisibleStartIndex()));
            melodyTrack.addEvent(new TextEvent(0L, 0L, "piano_key_two" + settings.getBottomVisibleStartIndex()));
        }
        // Two program-change events at tick 0 open the info track.
        infoTrack.addEvent(new ProgramChange(0L, 0, this.channel));
        infoTrack.addEvent(new ProgramChange(0L, 1, this.channel));
        Iterator<NoteEvent> it = this.events.iterator();
        while (true) {
            if (it.hasNext()) {
                NoteEvent event = it.next();
                // Types 9 and 8 (note on and note off) go to the melody track with the key raised
                // by 21, so key index 0 is written as MIDI note 21.
                if (event.getType() == 9 || event.getType() == 8) {
                    event.setKey(21 + event.getKey());
                    melodyTrack.addEvent(event);
                } else if (event.getType() == 11) {
                    // Only controller 64 is kept
                    if (event.getKey() == 64) {
                        infoTrack.addEvent(new Controller(event.getTick(), event.getChannel(), event.getKey(), event.getVelocity()));
                    }
                } else if (event.getVelocity() == 0) {
                    infoTrack.addEvent(new TextEvent(event.getTick(), 0L, "piano_type1_" + event.getType() + "_" + event.getKey()));
                } else {
                    infoTrack.addEvent(new TextEvent(event.getTick(), 0L, "piano_type2_" + event.getType() + "_" + event.getKey()));
                }
            } else {
                break;
            }
        }
        try {
            // Both tracks go into one file at 120 ticks per beat; an exception while saving is
            // printed, not rethrown.
            new MidiFile(120, CollectionsKt.listOf(new MidiTrack[]{melodyTrack, infoTrack})).save(new File(this.filePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // app.midi.listener.PlaybackListener
    public void showNotification(Context context, String newFileName) {
        // The new name keeps the old file's directory and gets ".mid" appended; if that file
        // exists, an alert asks first, and the rename runs only from its positive button.
        if (!StringsKt.isBlank(this.filePath)) {
            File oldFile = new File(this.filePath);
            File newFile = new File(oldFile.getParentFile(), newFileName + ".mid");
            if (newFile.exists()) {
                AndroidDialogsKt.alert(context, "该文件已存在, 是否覆盖?", null, new OverwriteDialog(oldFile, newFile)).show();
            } else {
                oldFile.renameTo(newFile);
            }
        }
    }

    @Override // app.midi.listener.PlaybackListener
    public void onPause() {
        try {
            // Starts a new take: earlier events and the count are cleared before the start time is
            // stamped, then the file under records/mid in the app files directory is created with
            // its parent folders if missing.
            setEventCount(0);
            this.events.clear();
            setStartTime(System.currentTimeMillis());
            this.startTimeText = DateFormatter.format2(getStartTime(), "yyyy-MM-dd HH:mm:ss");
            String fileName = this.startTimeText + ".mid";
            File storeFile = new File(this.context.getFilesDir(), "records/mid/" + fileName);
            if (!storeFile.getParentFile().exists()) {
                storeFile.getParentFile().mkdirs();
            }
            if (!storeFile.exists()) {
                storeFile.createNewFile();
            }
            String absolutePath = storeFile.getAbsolutePath();
            this.filePath = absolutePath;
        } catch (Throwable th) {
            // Any failure, such as an IOException from createNewFile, reaches the caller
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from createNewFile) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
