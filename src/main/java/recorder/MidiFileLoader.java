/*
 * Reads a MIDI file into per-track arrays of timed items and restores the keyboard display
 * settings stored in marker texts. The constructor does all the work. It scans each track's events
 * in order and gives note, meta and sustain-controller events a millisecond time from their tick,
 * using the latest tempo and the file resolution. Marker texts either fill a Recording or become
 * synthetic NoteEvents. Kept track lists are then copied into MidiItem arrays in noteGroups. Any
 * exception is printed and leaves the object partly filled.
 */
package recorder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.keyboard.Recording;

import app.midi.MidiUtils;

import com.cyrilio.midiengine.event.Controller;
import com.cyrilio.midiengine.event.MetaEvent;
import com.cyrilio.midiengine.event.MidiEvent;
import com.cyrilio.midiengine.event.MidiItem;
import com.cyrilio.midiengine.event.NoteEvent;

import com.cyrilio.midiengine.MidiFile;
import com.cyrilio.midiengine.MidiTrack;

import com.cyrilio.midiengine.event.meta.TempoEvent;
import com.cyrilio.midiengine.event.meta.TextEvent;

import kotlin.text.StringsKt;

public final class MidiFileLoader extends RecordingState {

    public final String filePath;

    /**
     * Set by a piano_mode, piano_width, piano_key_one, piano_key_two or piano_type1_ marker. Once
     * true, it stays true for the remaining tracks.
     */
    public boolean hasPianoMarkers;

    /**
     * One array per kept track, in track order, holding that track's items in event order; filled
     * only by the constructor.
     */
    public final List<MidiItem[]> noteGroups;

    public final boolean isPianoFile() {
        return this.hasPianoMarkers;
    }

    public final List<MidiItem[]> getNoteGroups() {
        return this.noteGroups;
    }

    public MidiFileLoader(String filePath) {
        super(0, 1, null);
        this.filePath = filePath;
        this.noteGroups = new ArrayList<>();
        // Built with its default values; each marker text overwrites a single field.
        Recording settings = new Recording(0, 0, 0, 0, 15, null);
        try {
            MidiFile midiFile = new MidiFile(new File(filePath));
            int resolution = midiFile.getResolution();
            // Non-positive resolutions are replaced by 120 ticks per quarter note before any tick
            // is converted.
            if (resolution <= 0) {
                resolution = 120;
            }
            int trackCount = midiFile.getTrackCount();
            // Reciprocal of the tempo, 1/120 until a tempo event is read
            float inverseBpm = 0.008333334F;
            List<List<Object>> trackItems = new ArrayList<>();
            for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                List<Object> items = new ArrayList<>();
                // inverseBpm is not reset per track, so a tempo event affects the times of every
                // later event, including those in later tracks.
                Iterable events = ((MidiTrack) midiFile.getTracks().get(trackIndex)).getEvents();
                Iterator iterator = events.iterator();
                // Counts every event read plus one extra per piano_type1_ marker; only whether it
                // is above zero matters when deciding to keep the track.
                int itemCount = 0;
                while (iterator.hasNext()) {
                    MidiEvent midiEvent = (MidiEvent) iterator.next();
                    if (midiEvent instanceof NoteEvent) {
                        ((NoteEvent) midiEvent).timeMillis = MidiUtils.ticksToMillis(((NoteEvent) midiEvent).getTick(), inverseBpm, resolution);
                        items.add(midiEvent);
                    } else if (!(midiEvent instanceof MetaEvent)) {
                        if (midiEvent instanceof TextEvent) {
                            String text = ((TextEvent) midiEvent).getText();
                            // Prefix matching is case-sensitive, and the remaining text must parse
                            // as an int, or parseInt throws and loading ends in the catch block;
                            // for example, "piano_width12" gives substring(11) = "12".
                            if (StringsKt.startsWith(text, "piano_mode", false)) {
                                String value = text.substring(10);
                                settings.setKeyboardMode(Integer.parseInt(value));
                                hasPianoMarkers = true;
                            }
                            if (StringsKt.startsWith(text, "piano_width", false)) {
                                String value = text.substring(11);
                                settings.setVisibleWhiteKeySize(Integer.parseInt(value));
                                hasPianoMarkers = true;
                            }
                            if (StringsKt.startsWith(text, "piano_key_one", false)) {
                                String value = text.substring(13);
                                settings.setTopVisibleStartIndex(Integer.parseInt(value));
                                hasPianoMarkers = true;
                            }
                            if (StringsKt.startsWith(text, "piano_key_two", false)) {
                                String value = text.substring(13);
                                settings.setBottomVisibleStartIndex(Integer.parseInt(value));
                                hasPianoMarkers = true;
                            }
                            // Marker text layout: prefix, one type digit, "_", key
                            if (StringsKt.startsWith(text, "piano_type1_", false)) {
                                hasPianoMarkers = true;
                                NoteEvent noteEvent = new NoteEvent();
                                // Velocity 0 marks a type1 marker and velocity 1 a type2 marker,
                                // matching MidiRecorder.onStop, which picks the prefix by whether
                                // velocity is 0.
                                noteEvent.setVelocity(0);
                                // For "piano_type1_9_40", substring(12, 13) is "9" and
                                // substring(14) is "40".
                                String typeText = text.substring(12, 13);
                                noteEvent.setType(Integer.parseInt(typeText));
                                String keyText = text.substring(14);
                                noteEvent.key = Integer.parseInt(keyText);
                                noteEvent.timeMillis = MidiUtils.ticksToMillis(((TextEvent) midiEvent).getTick(), inverseBpm, resolution);
                                items.add(noteEvent);
                                itemCount++;
                            }
                            if (StringsKt.startsWith(text, "piano_type2_", false)) {
                                NoteEvent noteEvent = new NoteEvent();
                                noteEvent.setVelocity(1);
                                String typeText = text.substring(12, 13);
                                noteEvent.setType(Integer.parseInt(typeText));
                                String keyText = text.substring(14);
                                noteEvent.key = Integer.parseInt(keyText);
                                noteEvent.timeMillis = MidiUtils.ticksToMillis(((TextEvent) midiEvent).getTick(), inverseBpm, resolution);
                                items.add(noteEvent);
                            }
                        } else if (midiEvent instanceof TempoEvent) {
                            // A zero or negative BPM is ignored, so the previous tempo stays in
                            // force and no division by zero occurs.
                            if (((TempoEvent) midiEvent).getBpm() > 0.0F) {
                                inverseBpm = 1 / ((TempoEvent) midiEvent).getBpm();
                            }
                        } else if (midiEvent instanceof Controller && ((Controller) midiEvent).getControllerType() == 64) {
                            ((Controller) midiEvent).timeMillis = MidiUtils.ticksToMillis(((Controller) midiEvent).getTick(), inverseBpm, resolution);
                            // Other controllers and event kinds not listed here are not added,
                            // though they still count in itemCount.
                            items.add(midiEvent);
                        }
                    } else {
                        ((MetaEvent) midiEvent).timeMillis = MidiUtils.ticksToMillis(((MetaEvent) midiEvent).getTick(), inverseBpm, resolution);
                        items.add(midiEvent);
                    }
                    itemCount++;
                }
                // With no markers seen yet, the current settings are stored and this track's items
                // are dropped; with markers, only a track that produced items is kept.
                if (!hasPianoMarkers) {
                    setPianoSettings(settings);
                } else if (itemCount > 0) {
                    trackItems.add(items);
                }
            }
            int groupCount = trackItems.size();
            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                List<Object> items = trackItems.get(groupIndex);
                int size = items.size();
                // Every null slot is overwritten in list order by the loop below, since the array
                // has exactly the list's size.
                MidiItem[] group = new MidiItem[size];
                for (int slot = 0; slot < size; slot++) {
                    group[slot] = null;
                }
                Iterator<Object> iterator = items.iterator();
                int position = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    group[position] = (MidiItem) item;
                    position++;
                }
                noteGroups.add(group);
            }
            // Stores the settings again after all tracks, so marker values read in any track end
            // up in pianoSettings.
            setPianoSettings(settings);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
