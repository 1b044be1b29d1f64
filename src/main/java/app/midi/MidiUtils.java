/*
 * Static helpers for reading MIDI data: pairNotes links each NoteOn with its NoteOff per track,
 * records the tick span on both and classifies them through assignNoteType, while collecting
 * controller events for the caller. The duration methods convert tick spans to milliseconds by
 * walking a tempo list, and they bottom out in the scale helpers, which turn a
 * minutes-per-quarter-note value into microseconds and then into milliseconds for a tick count.
 * assignHands tags note events with a hand based on how many tracks there are, and the byte
 * helpers read, write and print raw bytes. No state is kept between calls.
 */
package app.midi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import com.cyrilio.midiengine.event.NoteEvent;
import com.cyrilio.midiengine.event.MidiEvent;
import com.cyrilio.midiengine.event.NoteOff;
import com.cyrilio.midiengine.event.NoteOn;
import com.cyrilio.midiengine.event.Controller;
import com.cyrilio.midiengine.event.meta.TempoEvent;
import com.cyrilio.midiengine.Hand;
import com.cyrilio.midiengine.MidiTrack;
import com.cyrilio.midiengine.HandMode;

/**
 * Some util functions for Midi File process
 */
public class MidiUtils {

    /**
     * 将tracks中所有的noteOn和noteOff配对，并设置音符类型。将tracks中所有的control事件，保存到controls中。
     * @param tracks: 待解析的事件
     * @param resolution: 一拍duration数
     * @param controls: 结果填充到controls列表中
     * @return: 总note数
     */
    public static int pairNotes(List<MidiTrack> tracks, int resolution, ArrayList<Controller> controls) {
        // Counts every NoteOn, including ones never matched by a NoteOff, so the total can exceed
        // the number of paired notes.
        int totalNotes = 0;
        for (MidiTrack track : tracks) {
            TreeSet<MidiEvent> midiEvents = track.getEvents();
            // Pending NoteOns are kept per track, so a NoteOff only pairs with a NoteOn from the
            // same track; any still pending when the track ends are left unpaired.
            List<NoteOn> noteOnList = new ArrayList<>();
            for (MidiEvent event : midiEvents) {
                if (event instanceof NoteOn) {
                    totalNotes++;
                    noteOnList.add((NoteOn) event);
                } else if (event instanceof NoteOff) {
                    NoteOff off = (NoteOff) event;
                    int noteOffNum = off.getNote();
                    int channel = off.getChannel();
                    // Scans from the front, so with several open notes of the same pitch and
                    // channel the earliest NoteOn is closed first; the loop breaks right after
                    // remove, so the cached size is never used on the shrunken list.
                    for (int index = 0, size = noteOnList.size(); index < size; index++) {
                        NoteOn on = noteOnList.get(index);
                        if (noteOffNum == on.getNote() && channel == on.getChannel()) {
                            //设置noteOff的开始位置和noteOn的结束位置
                            off.setStartTick(on.getTick());
                            on.setEndTick(off.getTick());
                            on.setNoteOff(off);

                            // Types are assigned only after both ticks are linked, since
                            // assignNoteType measures endTick - startTick.
                            assignNoteType(on, resolution);
                            assignNoteType(off, resolution);
                            noteOnList.remove(index);
                            break;
                        }
                    }

                } else if (event instanceof Controller) {
                    // Controllers are appended in track order, then event order within each track;
                    // the caller's list is not cleared first.
                    controls.add((Controller) event);
                }
            }

        }
        return totalNotes;
    }

    /**
     *
     * @param tick0: 当前音符的开始位置
     * @param tick1: 当前音符的结束位置
     * @param tempos: 整个曲谱的tempo事件
     * @param resolution: 一个四分音符所包含的duration
     * @return: compute the tick0 --> tick1 notes' duration in ms
     */
    public static double calcDurationMillis(long tick0, long tick1, List<TempoEvent> tempos, final int resolution) {
        int tempoSize = tempos.size();
        if (tempoSize == 0) {
            // With no tempo events, tick1 alone is scaled at 120 bpm: for tick1 = 480 and
            // resolution 480, 1/120 minute is 500000 µs per quarter, giving 500 ms. One tempo
            // event scales tick1 the same way at its bpm.
            return scaleToMillis(tick1, 1 / 120.0, resolution);
        } else if (tempoSize == 1) {
            return scaleToMillis(tick1, 1.0 / tempos.get(0).getBpm(), resolution);
        }

        long tempoTick = 0;
        int index0 = 0;
        //找出在tick0前面，并且离tick0最近的tempo
        for (int i = 0; i < tempoSize; i++) {
            TempoEvent tempoTemp = tempos.get(i);
            // Only events strictly before tick0 and after tick 0 can be picked; if none is, index0
            // stays 0 and the first list entry supplies the starting bpm. The later loop walks
            // indices after index0, so it relies on the list being in tick order.
            if (tempoTemp.getTick() < tick0 && tempoTemp.getTick() > tempoTick) {
                index0 = i;
                tempoTick = tempoTemp.getTick();
            }
        }

        TempoEvent tempoEvent0 = tempos.get(index0);
        double bpm0 = tempoEvent0.getBpm();
        double durationMillis = 0;
        long lastTick = 0;
        //找出所有在tick0到tick1之间的tempo事件。
        for (int i = index0 + 1; i < tempoSize; i++) {
            TempoEvent tempoEvent1 = tempos.get(i);
            long tempoTick1 = tempoEvent1.getTick();
            // Each pass scales the span from tick0 to the next tempo at the bpm in force and adds
            // it to lastTick; once that running value reaches tick1, only tick1 - lastTick is
            // scaled at the current bpm and returned.
            double nextTick = lastTick + scaleTicks(tempoTick1 - tick0, 1.0 / bpm0, resolution);
            if (nextTick >= tick1) {
                durationMillis += scaleToMillis(tick1 - lastTick, 1.0 / bpm0, resolution);
                return durationMillis;
            }
            durationMillis += scaleTicks(tempoTick1 - tick0, 1.0 / bpm0, resolution);
            lastTick = (long) nextTick;
            // The bpm and tick0 move to this tempo so the next span starts where it takes effect.
            bpm0 = tempoEvent1.getBpm();
            tick0 = tempoTick1;
        }
        // Reached when no later tempo crosses tick1; the remainder is scaled at the last bpm seen.
        if(lastTick < tick1)
            durationMillis += scaleToMillis(tick1 - lastTick, 1.0 / bpm0, resolution);
        return durationMillis;
    }

    /**
     * @param tick0: starting tick
     * @param tick1: end tick
     * @return: duration in ms
     */
    public static double calcDurationWithLimit(double tick0, double tick1, List<TempoEvent> tempos, final int resolution) {
        // A null list is treated like an empty one; with zero or one tempo event tick1 alone is
        // scaled, as in calcDurationMillis.
        if(tempos == null)
            return scaleTicks(tick1, 1 / 120.0, resolution);

        int tempoSize = tempos.size();
        if (tempoSize == 0) {
            return scaleTicks(tick1, 1 / 120.0, resolution);
        } else if (tempoSize == 1) {
            return scaleTicks(tick1, 1.0 / tempos.get(0).getBpm(), resolution);
        }

        long tempoTick = 0;
        int index0 = 0;
        //找出在tick0前面，并且离tick0最近的tempo
        for (int i = 0; i < tempoSize; i++) {
            TempoEvent tempoTemp = tempos.get(i);
            if (tempoTemp.getTick() < tick0 && tempoTemp.getTick() > tempoTick) {
                index0 = i;
                tempoTick = tempoTemp.getTick();
            }
        }

        int count0 = index0 + 1;
        TempoEvent tempoEvent0 = tempos.get(index0);
        double bpm0 = tempoEvent0.getBpm();
        // Wall-clock budget of 150 ms for the loop; on expiry the result is 0, since
        // durationMillis is reset and tailMillis has not been set yet.
        long timeOut = 150;
        long startTime = System.currentTimeMillis();
        double tailMillis = 0;
        // Held as a long and re-truncated after each addition, so fractions are dropped per span:
        // adding 0.4 ms to 0 leaves 0.
        long durationMillis = 0;
        long lastTick = 0;
        //找出所有在tick0到tick1之间的tempo事件，并计算总时长。
        while (true) {
            if (System.currentTimeMillis() - startTime > timeOut) {
                //超时则放弃已累计的时长
                durationMillis = 0;
                break;
            }
            // Each pass consumes one tempo index, so once count0 reaches tempoSize one of the
            // other two branches ends the loop.
            if(count0 < tempoSize) {
                TempoEvent tempoEvent1 = tempos.get(count0++);
                long tempoTick1 = tempoEvent1.getTick();

                double millis = scaleTicks(tempoTick1 - tick0, 1.0 / bpm0, resolution);
                // Unlike calcDurationMillis, the running position here is in ticks: the raw tick
                // span is added to lastTick and compared with tick1.
                double lastTickTemp = tempoTick1 - tick0 + lastTick;

                if (lastTickTemp >= tick1) {
                    tailMillis = scaleTicks(tick1 - lastTick, 1.0 / bpm0, resolution);
                    break;
                }

                lastTick = (long) (lastTickTemp);
                bpm0 = tempoEvent1.getBpm();
                tick0 = tempoTick1;

                durationMillis = (long) (durationMillis + millis);
            } else if (lastTick < tick1) {
                tailMillis = scaleTicks(tick1 - lastTick, 1.0 / bpm0, resolution);
                break;
            } else {
                // When the accumulated ticks already reach tick1, the truncated total is returned
                // with no tail.
                return durationMillis;
            }
        }

        return durationMillis + tailMillis;
    }

    /**
     *
     * @param bpm:  songs bpm
     * @return: convert bpm to microseconds/quarter_note
     */
    public static int minutesToMicros(float bpm) {
        // Callers in this class pass minutes per quarter note (1/bpm) here, so 1/120 gives about
        // 500000. The double-to-int cast clamps at Integer.MAX_VALUE, so inputs above about 35.8
        // all give the same result.
        return (int) (bpm * 60000000.0); //microseconds
    }

    /**
     *
     * @param b: byte to convert
     * @return: convert using 0~F
     */
    public static String byteToHex(byte b) {
        String hexStr = "0123456789ABCDEF";
        String result = "";
        // Masking before the shift discards the sign extension of negative bytes: -1 gives 15 in
        // each nibble, so FF.
        result = result + hexStr.charAt((b & 0xf0) >> 4);
        result = result + hexStr.charAt(b & 0x0f);
        return result;
    }

    /**
     *
     * @param b: convert bytes to 0~F, for debug using.
     * @return
     */
    public static String bytesToHex(byte[] b) {
        // Every byte, the last included, is followed by a space; an empty array gives an empty
        // string.
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < b.length; i++){
            sb.append(byteToHex(b[i]));
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     *
     * @param bytes1: source
     * @param bytes2: another source
     * @param offset: source start pointer
     * @param length: the length to compare.
     * @return: if they are equal.
     */
    public static boolean regionEquals(byte[] bytes1, byte[] bytes2, int offset, int length) {
        // Compares the same indices of both arrays, from offset up to offset + length - 1; a
        // region running past either array's end gives false, and a length of zero or less gives
        // true.
        for (int i = offset; i < offset + length; i++) {
            if(i >= bytes1.length || i >= bytes2.length)
                return false;
            if (bytes1[i] != bytes2[i])
                return false;
        }
        return true;
    }

    /**
     *
     * @param buffer: source
     * @param offset: parsing start
     * @param length: length to be converted
     * @return: convert to int
     */
    public static int readBigEndian(byte[] buffer, int offset, int length) {
        int end = offset + length;
        int result = 0;
        int shift = 0;
        // The last byte gets shift 0 and each earlier one 8 more, so the byte at offset is most
        // significant: bytes 0x01 0x02 give 258. Java uses only the low five bits of an int shift
        // count, so lengths above four wrap the shifts back onto the low bytes.
        for (int i = end - 1; i >= offset; i--) {
            result += (buffer[i] & 0xFF) << shift;
            shift += 8;
        }
        return result;
    }

    /**
     *
     * @param event: note event
     * @param resolution: one quarter note duration
     */
    public static void assignNoteType(NoteEvent event, int resolution) {
        if(event == null)
            return;

        // tick is only the fallback type for the last branch: 3, whether or not the end tick is set.
        int tick = 3;
        NoteEvent noteEvent = event;
        // diff is the tick length of a whole note, four quarter notes of resolution ticks each.
        float diff = resolution * 4.0F;
        float gap = noteEvent.getEndTick() - noteEvent.getStartTick();
        //按音符时长占全音符的比例划分音符类型
        int noteType;
        // With resolution 480 (diff 1920): a gap of at least 1680 gives 0, at least 840 gives 1,
        // at least 420 gives 2; below 150 gives 4 if above 90 and 5 otherwise, so a zero or
        // negative gap gives 5; a gap of 240 falls through to 3.
        if (gap >= 28.0F * diff / 32.0F) {
            noteType = 0;
        } else if (gap >= 14.0F * diff / 32.0F) {
            noteType = 1;
        } else if (gap >= 7.0F * diff / 32.0F) {
            noteType = 2;
        } else if (gap < 5.0F * diff / 64.0F) {
            noteType = gap > diff * 3.0F / 64.0F ? 4 : 5;
        } else if (gap > diff) {
            noteType = 0;
        } else {
            noteType = tick;
        }
        event.setNoteType(noteType);
    }

    /**
     *
     * @param value: long data
     * @param capacity: byte length
     * @return: convert long to bytes with length capacity
     *
     * */
    public static byte[] intToBytes(int value, int capacity) {
        byte[] src = new byte[capacity];
        int[] buffer = new int[src.length];
        // Fills from the last slot backward, low byte first, and stops once the shifted value is
        // zero, so leading slots stay 0: 258 with capacity 4 gives 0 0 1 2. Higher bytes that do
        // not fit are dropped, and since >>= keeps the sign, a negative value fills every slot.
        for (int i = 0; i < src.length; i++) {
            buffer[i] = value & 0xFF;
            src[src.length - i - 1] = (byte) buffer[i];
            if ((value >>= 8) == 0)
                break;
        }
        return src;
    }


    public static double minutesToMicrosDouble(double minutes) {
        // Minutes to microseconds in double arithmetic, so there is no clamp as in
        // minutesToMicros.
        return minutes * 60000000;
    }

    public static double scaleToMillis(double duration, double minutes, int resolution) {
        // Same computation as scaleTicks: minutes per quarter become microseconds per quarter, and
        // scaleTicksBase turns the tick count into milliseconds.
        return scaleTicksBase(duration, minutesToMicrosDouble(minutes), resolution);
    }

    public static double scaleLongMillis(long duration, int microsToQuarter, int resolution) {
        // Works the other way from scaleTicksBase, multiplying by 1000 and resolution and dividing
        // by microseconds per quarter: 500 with resolution 480 and 500000 gives 480. The 1000.0
        // literal makes the whole product a double, so a large long duration cannot overflow.
        return 1000.0 * duration * resolution / microsToQuarter;
    }

    public static double scaleFloatMillis(long duration, float minutes, int resolution) {
        // Converts through the int minutesToMicros, so its clamp applies.
        return scaleLongMillis(duration, minutesToMicros(minutes), resolution);
    }

    public static double scaleDoubleMillis(double duration, double microsToQuarter, int resolution) {
        // Same formula as scaleLongMillis with a double divisor, so nothing is rounded to an int
        // first.
        return 1000.0 * duration * resolution / microsToQuarter;
    }


    /**
     *
     * @param midiEvents
     * @return: divide notes into different hands
     */
    public static HandMode.Mode assignHands(List<MidiTrack> midiEvents) {
        int size = midiEvents.size();
        // Three tracks: track 0 is left untouched, track 1 notes are marked right and track 2
        // left.
        if (size == 3) {
            //左右
            for (int i = 1; i < size; i++) {
                // The hand is written onto each NoteEvent in place, so the tracks passed in are
                // changed.
                MidiTrack track = midiEvents.get(i);
                Iterator<MidiEvent> iterator = track.getEvents().iterator();
                while (iterator.hasNext()) {
                    MidiEvent next = iterator.next();
                    if (next instanceof NoteEvent) {
                        ((NoteEvent) next).hand = (i == 1 ? Hand.RIGHT : Hand.LEFT).getValue();
                    }
                }
            }
            return HandMode.Mode.DOUBLE_HANDS;
        } else if (size == 4) {
            // Four tracks: track 0 is again skipped; track 1 is voice, 2 right, 3 left.
            for (int i = 1; i < size; i++) {
                MidiTrack track = midiEvents.get(i);
                Iterator<MidiEvent> iterator = track.getEvents().iterator();
                while (iterator.hasNext()) {
                    MidiEvent next = iterator.next();
                    if (next instanceof NoteEvent) {
                        ((NoteEvent) next).hand = (i == 1 ? Hand.VOICE : (i == 2 ? Hand.RIGHT : Hand.LEFT)).getValue();
                    }
                }
            }
            return HandMode.Mode.DOUBLE_HANDS_VOICE;
        } else {
            // Any other count, including zero, marks every note event in every track right and
            // reports mode NONE.
            for (int i = 0; i < size; i++) {
                MidiTrack track = midiEvents.get(i);
                Iterator<MidiEvent> iterator = track.getEvents().iterator();
                while (iterator.hasNext()) {
                    MidiEvent next = iterator.next();
                    if (next instanceof NoteEvent) {
                        ((NoteEvent) next).hand = Hand.RIGHT.getValue();
                    }
                }
            }
            return HandMode.Mode.NONE;
        }
    }

    /**
     * Ticks to milliseconds at minutes-per-quarter-note inverseBpm (1/bpm), as scaleLongTicks.
     */
    public static long ticksToMillis(long tick, float inverseBpm, int resolution) {
        return scaleLongTicks(tick, inverseBpm, resolution);
    }

    public static long scaleLongTicks(long duration, float microsToQuarter, int resolution) {
        // The float argument goes through minutesToMicros, so it is taken as minutes per quarter
        // note despite its name, and picks up that method's int clamp.
        return scaleLongTicksInt(duration, minutesToMicros(microsToQuarter), resolution);
    }

    public static double scaleTicks(double duration, double microsToQuarter, int resolution) {
        // Same as scaleToMillis; the argument is minutes per quarter, converted in double
        // arithmetic.
        return scaleTicksBase(duration, minutesToMicrosDouble(microsToQuarter), resolution);
    }

    public static long scaleLongTicksInt(long duration, int microsToQuarter, int resolution) {
        // All-integer arithmetic, dividing by resolution before 1000 with each step truncating:
        // 100 ticks at 500000 µs and resolution 480 give 50000000 / 480 = 104166, then 104.
        return duration * microsToQuarter / resolution / 1000;
    }

    public static double scaleTicksBase(double duration, double microsToQuarter, int resolution) {
        // Microseconds per quarter times ticks, over ticks per quarter, gives microseconds, and
        // dividing by 1000 gives milliseconds: 960 ticks at 500000 and resolution 480 give 1000.
        return microsToQuarter * duration * 1.0 / resolution / 1000;
    }
}
