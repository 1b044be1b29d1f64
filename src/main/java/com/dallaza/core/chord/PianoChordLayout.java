/*
 * Shows a row of chord views whose 8-column by 8-row touch grid plays chord notes through a MIDI
 * player and, while playback is on, marks one column as the selected chord. The chord list is
 * loaded from the store at construction and turned into one weighted child view per chord;
 * onMeasure then derives the cell size that the coordinate lookups use. Touch events map each
 * pointer to a cell, keep a per-pointer record in activePointers, and pair every press (note-ons
 * run on the worker pool) with a release that sends events for the same stored notes. The hosting
 * context must supply the playback source, and a lifecycle ON_DESTROY shuts the pool and recycles
 * the bitmaps.
 */
package com.dallaza.core.chord;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dallaza.core.player.MidiChannelPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.cyrilio.midiengine.event.NoteOff;
import com.cyrilio.midiengine.event.NoteOn;

import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import app.resource.ColorIds;
import app.resource.ViewIds;

import app.keyboard.PressedChordInfo;

import ui.chord.ChordView;

import app.midi.playback.SafeSparseArray;

import app.midi.listener.MidiPlaybackSource;
import app.midi.listener.PlaybackListener;
import app.midi.listener.ChordSelectionListener;

import recorder.NoOpListener;

public final class PianoChordLayout extends LinearLayout implements LifecycleObserver {

    public final ChordStore chordRepository;
    /**
     * Keyed by touch pointer id; each entry remembers the cell that pointer holds and the notes
     * its press started.
     */
    public final SafeSparseArray<PressedChordInfo> activePointers = new SafeSparseArray<>();
    /**
     * Shared by the note-on tasks and handed to every chord view; once shut down, presses skip
     * scheduling.
     */
    public final ExecutorService workerExecutor = Executors.newCachedThreadPool();
    public final List<PianoChord> chordList = new ArrayList<>();

    public MidiChannelPlayer midiPlayer;
    public float keyWidth;
    public float usableHeight;
    public float keyHeight;
    /**
     * Child index of the highlighted chord, or -1 when nothing is selected.
     */
    public int selectedIndex = -1;
    /**
     * Number of child views made by the last rebuild, cached from the list size.
     */
    public int chordCount;
    public float horizontalMargin;
    public ChordSelectionListener chordSelectedListener;
    /**
     * Pressure thresholds for ChordPlayTask: below 0.19 is soft, above highScale (0.29) is loud.
     */
    public float baseScale = .19f;
    public float highScale;
    public boolean playing;
    public MidiPlaybackSource keyboardHelper;

    public PianoChordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The store is fetched first, then the context is checked; a context that is not a
     * MidiPlaybackSource makes construction fail with IllegalArgumentException.
     */
    public PianoChordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chordRepository = ChordStore.Companion.getInstance(context);
        if (!(context instanceof MidiPlaybackSource))
            throw new IllegalArgumentException("your context must be an IKeyboardsRecordHelper");
        setup((MidiPlaybackSource) context);
    }

    private void setup(MidiPlaybackSource context) {
        keyboardHelper = context;
        // The -1 values are MATCH_PARENT for both width and height.
        setLayoutParams(new LayoutParams(-1, -1));
        setOrientation(HORIZONTAL);
        horizontalMargin = getResources().getDimension(ColorIds.chordMargin);
        highScale = baseScale + .1f;

        getLastChordList();
    }

    /**
     * Copies the stored chords into the view's own list so later edits change only this list, then
     * builds one view per chord.
     */
    private void getLastChordList() {
        List<PianoChord> list = chordRepository.loadChords();
        chordList.clear();
        chordList.addAll(list);
        rebuildChordViews();
    }

    /**
     * Starts on the last chord; with an empty list the index is -1, getChildAt returns null and
     * nothing is selected.
     */
    public final void startPlayback() {
        if (playing) return;
        playing = true;
        selectChord(chordCount - 1);
    }

    /**
     * Ignored unless playback is on. The old highlight is reset before the new index is checked.
     */
    public final void selectChord(int index) {
        if (!playing) return;
        if (selectedIndex != -1) {
            View view = getChildAt(selectedIndex);
            ChordView chordView = view instanceof ChordView ? (ChordView) view : null;
            if (chordView != null) {
                chordView.setBackgroundResource(ViewIds.chordBackground);
                chordView.setChordTextColor(Color.BLACK);
            }
        }

        View indexView = getChildAt(index);
        ChordView indexChordView = indexView instanceof ChordView ? (ChordView) indexView : null;
        if (indexChordView != null) {
            indexChordView.setBackgroundResource(ViewIds.chordBackgroundSelected);
            indexChordView.setChordTextColor(Color.parseColor("#FF003CFF"));
            // Only changes when a view exists at that index, so an out-of-range index keeps the
            // previous value. Set before the listener, which may edit the selected chord.
            selectedIndex = index;
            if (index >= 0 && index < chordList.size() && chordSelectedListener != null) {
                chordSelectedListener.onChordSelected(index, chordList.get(index));
            }
        }
    }

    /**
     * The stored index is cleared only when a view is found for it, and playing always ends false.
     */
    public final void stopPlayback() {
        if (!playing) return;
        if (selectedIndex != -1) {
            View view = getChildAt(selectedIndex);
            ChordView chordView = view instanceof ChordView ? (ChordView) view : null;
            if (chordView != null) {
                chordView.setBackgroundResource(ViewIds.chordBackground);
                chordView.setChordTextColor(Color.parseColor("#FF000000"));
                selectedIndex = -1;
            }
        }
        playing = false;
    }

    // Rows are counted from the bottom; -1 when outside the 8 rows.
    public final int getKeyIndexAtY(float y) {
        // Truncates the offset into whole rows, then flips it so the bottom row is 0. With zero
        // padding and keyHeight 100, y = 250 gives row 2 from the top, so 7 - 2 = 5; y = 850 gives
        // 7 - 8 = -1.
        int index = 7 - (int) ((y - getPaddingTop()) / keyHeight);
        Result result = index >= 0 && index < 8 ? new Success<Integer>(index) : Idle.INSTANCE;
        return result instanceof Idle ? -1 : ((Number) ((Success) result).getValue()).intValue();
    }

    // Column under x; -1 when outside the 8 columns.
    public final int getKeyIndexAtX(float x) {
        // Each column spans the key width plus a margin on both sides. With keyWidth 100 and
        // margin 10 the span is 120, so x = 370 gives 3.08, truncated to 3.
        int index = (int) ((x - getPaddingLeft()) / (keyWidth + horizontalMargin * 2));
        Result result = index >= 0 && index < 8 ? new Success<Integer>(index) : Idle.INSTANCE;
        return result instanceof Idle ? -1 : ((Number) ((Success) result).getValue()).intValue();
    }

    public final void rebuildChordViews() {
        // Clears the old children first, so the child index stays equal to the list index.
        removeAllViews();
        chordCount = chordList.size();
        for (int idx = 0; idx < chordCount; idx++) {
            Context context = getContext();
            PianoChord pianoChord = chordList.get(idx);
            ExecutorService workerExecutor = this.workerExecutor;
            ChordView chordView = new ChordView(context, pianoChord, workerExecutor);
            chordView.setBackgroundResource(ViewIds.chordBackground);
            // Width 0 with weight 1 splits the row equally; the two side margins match the 2 *
            // margin that onMeasure and getKeyIndexAtX allow per column.
            LayoutParams params = new LayoutParams(0, -1);
            params.leftMargin = (int)this.horizontalMargin;
            params.rightMargin = (int)this.horizontalMargin;
            params.weight = 1;
            addView(chordView, params);
        }
    }

    /**
     * Sends one event per note the press stored. Each note is offset by 2, the same offset the
     * play task applies. Nothing happens, including the key fade, when the record has no notes
     * yet.
     */
    public final void releasePointer(PressedChordInfo chordInfo) {
        int[] chordHighCombines = chordInfo.getChordHighCombines();
        if (chordHighCombines != null) {
            for (int chordKey : chordHighCombines) {
                int receiverId = chordKey + 2;
                new NoteOff(0L, 1, receiverId + 21, 0);
                MidiChannelPlayer midiPlayer = this.midiPlayer;
                if (midiPlayer != null) {
                    midiPlayer.sendSimpleEvent(receiverId);
                }

                MidiPlaybackSource keyboardHelper = this.keyboardHelper;
                // The listener is told about the release only while the playback source reports it
                // is playing; 8 with velocity 0 marks this as the release form of the staff call.
                if (keyboardHelper != null && keyboardHelper.isPlaying()) {
                    MidiPlaybackSource helper = this.keyboardHelper;
                    if (helper != null) {
                        PlaybackListener listener = helper.getListener();
                        if (listener != null) {
                            listener.onStaffRange(receiverId, 8, 0, 1);
                        }
                    }
                }
            }

            // Both indexes are -1 until a press sets them, so a fresh record never fades a key.
            if (chordInfo.getGroupIndex() >= 0 && chordInfo.getChildIndex() >= 0) {
                View view = this.getChildAt(chordInfo.getGroupIndex());
                ChordView chordView = view instanceof ChordView ? (ChordView) view : null;
                if (chordView != null) {
                    chordView.fadeKey(chordInfo.getChildIndex());
                }
            }
        }
    }

    /**
     * The notes come from the chord view for the touched row. They are stored on the record so the
     * matching release works on the same notes even if the chord changes in between.
     */
    public final void pressPointer(PressedChordInfo chordInfo, float pressure) {
        View view = this.getChildAt(chordInfo.getGroupIndex());
        ChordView chordView = view instanceof ChordView ? (ChordView) view : null;
        if (chordView != null) {
            int[] chordHighCombines = chordView.getChordNotes(chordInfo.getChildIndex());
            // After destroy the pool is shut down; execute would then throw, so scheduling is
            // skipped while the record and highlight still update.
            if (!this.workerExecutor.isShutdown()) {
                this.workerExecutor.execute(new PianoChordLayout.ChordPlayTask(pressure, chordHighCombines));
            }

            chordInfo.setChordHighCombines(chordHighCombines);
            chordView.highlightKey(chordInfo.getChildIndex());
        }
    }

    /**
     * Releases every chord still held (note-offs for the notes each press started) and forgets the
     * pointers.
     */
    public final void stopPressedKeys() {
        for (int i = 0; i < activePointers.size(); i++) {
            PressedChordInfo chordInfo = activePointers.valueAt(i);
            if (chordInfo != null) {
                releasePointer(chordInfo);
            }
        }
        activePointers.clear();
    }

    public final void onEmptyHook() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroyChordKeyboard() {
        // Uses the count from the last rebuild; a child that is not a ChordView is passed over.
        int count = chordCount;

        for(int i = 0; i < count; ++i) {
            View view = this.getChildAt(i);
            ChordView chordView = view instanceof ChordView ? (ChordView)view : null;
            if (chordView != null) {
                chordView.recycleBitmap();
            }
        }

        chordList.clear();
        activePointers.clear();
        // Lets queued note-on tasks finish but refuses new ones.
        if (!workerExecutor.isShutdown()) {
            workerExecutor.shutdown();
        }
    }

    public final List<PianoChord> getCurrentChordList() {
        return chordList;
    }

    public final boolean isPlaying() {
        return playing;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The width left after padding and 16 margins (two per column) is split into 8 keys. With
        // width 1080, no padding and margin 10: (1080 - 160) / 8 = 115.
        keyWidth = (width - getPaddingLeft() - getPaddingRight() - horizontalMargin * 16) / 8;
        usableHeight = height - getPaddingTop() - getPaddingBottom();
        // Rounds to the nearest whole pixel, so 800 / 8 gives 100 and 805 / 8 = 100.625 gives 101.
        keyHeight = (float) Math.rint(usableHeight / 8);
        setMeasuredDimension(width, height);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        Integer action = event != null ? event.getActionMasked() : null;
        // ACTION_DOWN is handled in the final else; every branch returns true so the view keeps
        // receiving the gesture.
        if (action == null || action != MotionEvent.ACTION_DOWN) {
            if (action != null && action == MotionEvent.ACTION_UP) {
                // On the final lift the only remaining pointer is at index 0.
                int pointerId = event.getPointerId(0);
                PressedChordInfo chordInfo = activePointers.get(pointerId);
                if (chordInfo == null) {
                    return true;
                } else {
                    releasePointer(chordInfo);
                    activePointers.remove(pointerId);
                    return true;
                }
            } else if (action != null && action == MotionEvent.ACTION_MOVE) {
                int pointerCount = event.getPointerCount();
                // Checks every pointer. A pointer that enters a different cell releases the old
                // notes before pressing the new ones, so sliding across rows plays each cell once.
                for(int pointer = 0; pointer < pointerCount; ++pointer) {
                    float x = event.getX(pointer);
                    float y = event.getY(pointer);
                    int groupIndex = this.getKeyIndexAtX(x);
                    int childIndex = this.getKeyIndexAtY(y);
                    int pointerId = event.getPointerId(pointer);
                    if (groupIndex != -1 && childIndex != -1) {
                        if (!this.activePointers.contains(pointerId)) {
                            this.activePointers.put(pointerId, new PressedChordInfo());
                        }

                        PressedChordInfo chordInfo = this.activePointers.get(pointerId);
                        // Staying inside the same cell does nothing, which keeps one press per
                        // cell instead of one per move event.
                        if (chordInfo != null && (chordInfo.getGroupIndex() != groupIndex || chordInfo.getChildIndex() != childIndex)) {
                            this.releasePointer(chordInfo);
                            chordInfo.setGroupIndex(groupIndex);
                            chordInfo.setChildIndex(childIndex);
                            this.pressPointer(chordInfo, event.getPressure(pointer));
                        }
                    } else {
                        // Leaving the grid releases the notes but keeps the record. The method
                        // then returns at once, so pointers after this one in the same event are
                        // not checked.
                        PressedChordInfo chordInfo = this.activePointers.get(pointerId);
                        if (chordInfo != null) {
                            this.releasePointer(chordInfo);
                        }

                        return true;
                    }
                }

                return true;
            } else if (action != null && action == MotionEvent.ACTION_CANCEL) {
                // A cancelled gesture clears every chord view's keys, then releases and forgets
                // all held pointers.
                int i = 0;
                for(int count = this.chordCount; i < count; ++i) {
                    View view = this.getChildAt(i);
                    ChordView chordView = view instanceof ChordView ? (ChordView)view : null;
                    if (chordView != null) {
                        chordView.clearChords();
                    }
                }

                stopPressedKeys();
                return true;
            } else if (action != null && action == MotionEvent.ACTION_POINTER_DOWN) {
                // Extra fingers press keys but, unlike the first finger, never change the selected
                // chord.
                int downIndex = event.getActionIndex();
                float x = event.getX(downIndex);
                float y = event.getY(downIndex);
                int groupIndex = this.getKeyIndexAtX(x);
                int childIndex = this.getKeyIndexAtY(y);
                if (groupIndex == -1 || childIndex == -1) {
                    return true;
                } else {
                    int pointerId = event.getPointerId(downIndex);
                    if (!this.activePointers.contains(pointerId)) {
                        this.activePointers.put(pointerId, new PressedChordInfo());
                    }

                    PressedChordInfo chordInfo = this.activePointers.get(pointerId);
                    if (chordInfo != null) {
                        chordInfo.setGroupIndex(groupIndex);
                        chordInfo.setChildIndex(childIndex);
                        this.pressPointer(chordInfo, event.getPressure(downIndex));
                    }

                    return true;
                }
            } else if (action != null && action == MotionEvent.ACTION_POINTER_UP) {
                // Only the lifted pointer is released; the others keep sounding.
                int upIndex = event.getActionIndex();
                int pointerId = event.getPointerId(upIndex);
                PressedChordInfo chordInfo = activePointers.get(pointerId);
                if (chordInfo == null) {
                    return true;
                } else {
                    releasePointer(chordInfo);
                    activePointers.remove(pointerId);
                    return true;
                }
            } else {
                return true;
            }
        } else {
            float x = event.getX();
            float y = event.getY();
            int groupIndex = this.getKeyIndexAtX(x);
            int childIndex = this.getKeyIndexAtY(y);
            if (groupIndex == -1 || childIndex == -1) {
                return true;
            } else {
                int pointerId = event.getPointerId(0);
                if (!this.activePointers.contains(pointerId)) {
                    this.activePointers.put(pointerId, new PressedChordInfo());
                }

                PressedChordInfo chordInfo = this.activePointers.get(pointerId);
                chordInfo.setGroupIndex(groupIndex);
                chordInfo.setChildIndex(childIndex);
                // While playback is on, the first finger also selects the touched column's chord,
                // which can notify the selection listener.
                if (this.playing) {
                    this.selectChord(groupIndex);
                }

                this.pressPointer(chordInfo, event.getPressure());
                return true;
            }
        }
    }

    /**
     * Needs a current selection, which exists only during playback. The chord replaces both the
     * view's chord and the list entry at the same index, so the two stay in step.
     */
    public final void setEditChord(PianoChord chord) {
        if (selectedIndex != -1) {
            View view = getChildAt(selectedIndex);
            ChordView chordView = view instanceof ChordView ? (ChordView) view : null;
            if (chordView != null) {
                chordView.setChord(chord);
                chordList.remove(selectedIndex);
                chordList.add(selectedIndex, chord);
            }
        }
    }

    public final void setMidiPlayer(MidiChannelPlayer bassMidiPlayer) {
        midiPlayer = bassMidiPlayer;
    }

    // Always fails with a NullPointerException.
    public final void setMultiTracker(NoOpListener tracker) {
        throw null;
    }

    public final void setOnChordEditSelectedListener(ChordSelectionListener l) {
        chordSelectedListener = l;
    }

    /**
     * Runs on the worker pool so sending the note-ons does not block touch handling. It reads
     * midiPlayer and keyboardHelper when it runs, not when it is queued.
     */
    public final class ChordPlayTask implements Runnable {

        public final float velocity;
        public final int[] notes;

        public ChordPlayTask(float velocity, int[] notes) {
            this.velocity = velocity;
            this.notes = notes;
        }

        @Override
        public void run() {
            int velocity;
            // Maps touch pressure to one of three velocities: pressure 0.35 gives 120, 0.10 gives
            // 106, and 0.25 (between 0.19 and 0.29) gives 113.
            if (this.velocity > (highScale)) {
                velocity = 120;
            } else if (this.velocity < (baseScale)) {
                velocity = 106;
            } else {
                velocity = 113;
            }

            MidiChannelPlayer mPlayer = midiPlayer;
            if (mPlayer != null) {
                for (int note : notes) {
                    // A stored note of 0 becomes 2, and the note-on carries 2 + 21 = 23; the
                    // listener gets the value before the 21 is added, as in releasePointer.
                    note = note + 2;
                    mPlayer.sendNoteOn(new NoteOn(0L, 1, note + 21, velocity));
                    MidiPlaybackSource helper = keyboardHelper;
                    if (helper != null && helper.isPlaying()) {
                        helper = keyboardHelper;
                        if (helper != null) {
                            PlaybackListener listener = helper.getListener();
                            if (listener != null) {
                                listener.onStaffRange(note, 9, velocity, 1);
                            }
                        }
                    }
                }
            }
        }

    }

}
