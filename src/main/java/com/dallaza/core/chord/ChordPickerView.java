/*
 * Shows a chord picker made of three cyclic wheels (base tone, tone and pitch) whose item lists
 * come from the shared ChordStore. The pitch list depends on the other two choices, so selecting a
 * base tone or a tone rebuilds the pitch wheel's adapter from the current pair. The three current*
 * indices are shared state that every wheel listener reads. After each selection, the chord built
 * from them is sent to chordListener when one is set. setChord runs the other way: it turns a
 * chord into three indices and moves the wheels to them.
 */
package com.dallaza.core.chord;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.List;

import app.midi.listener.PianoChordListener;
import com.mera.piano.R;

import kotlin.LazyKt;
import kotlin.Lazy;

import com.contrarywind.adapter.WheelAdapter;

/**
 * <p>description : 和弦选择器
 */
public final class ChordPickerView extends LinearLayout {
    /**
     * Inflates the picker layout into this view on the first getValue. The constructor reads it
     * right away, so inflation happens during construction.
     */
    public final Lazy pickerViewLazy;

    public final ChordStore helper;
    public final WheelView baseToneWheel;
    public final WheelView toneWheel;
    public final WheelView pitchWheel;

    public PianoChordListener chordListener;
    public int currentBaseTone;
    public int currentTone;
    public int currentPitch;

    public ChordPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChordPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns this view, so the findViewById calls below
        // search the inflated children.
        pickerViewLazy = LazyKt.lazy(() -> LayoutInflater.from(context).inflate(R.layout.view_chord_picker, this, true));
        helper = ChordStore.Companion.getInstance(context);

        baseToneWheel = getMPickerView().findViewById(R.id.base_tone_wheel);
        toneWheel = getMPickerView().findViewById(R.id.tone_wheel);
        pitchWheel = getMPickerView().findViewById(R.id.pitch_wheel);

        StringWheelAdapter baseToneAdapter = new StringWheelAdapter(helper.getBaseToneNames());
        StringWheelAdapter toneAdapter = new StringWheelAdapter(helper.getToneNames());

        baseToneWheel.setAdapter(baseToneAdapter);
        baseToneWheel.setCyclic(true);
        baseToneWheel.setItemsVisibleCount(3);
        baseToneWheel.setLineSpacingMultiplier(3f);
        baseToneWheel.setOnItemSelectedListener(index -> {
            currentBaseTone = index;

            // Pitch names depend on both base tone and tone, so the list is rebuilt from the new
            // base tone index and the stored tone.
            pitchWheel.setAdapter(new StringWheelAdapter(helper.getPitchNames(index, currentTone)));
            if (chordListener != null) {
                chordListener.onChordChanged(helper.getChord(currentBaseTone, currentTone, currentPitch));
            }
        });

        toneWheel.setAdapter(toneAdapter);
        toneWheel.setCyclic(true);
        toneWheel.setItemsVisibleCount(3);
        toneWheel.setLineSpacingMultiplier(3f);
        toneWheel.setOnItemSelectedListener(index -> {
            currentTone = index;

            pitchWheel.setAdapter(new StringWheelAdapter(helper.getPitchNames(currentBaseTone, index)));
            if (chordListener != null) {
                chordListener.onChordChanged(helper.getChord(currentBaseTone, currentTone, currentPitch));
            }
        });

        // Both indices still hold their default 0 here, so the first pitch list is for the first
        // base tone and the first tone.
        pitchWheel.setAdapter(new StringWheelAdapter(helper.getPitchNames(currentBaseTone, currentTone)));
        pitchWheel.setCyclic(true);
        pitchWheel.setItemsVisibleCount(3);
        pitchWheel.setLineSpacingMultiplier(3f);
        pitchWheel.setOnItemSelectedListener(index -> {
            currentPitch = index;

            if (chordListener != null) {
                chordListener.onChordChanged(helper.getChord(currentBaseTone, currentTone, index));
            }
        });
    }

    /**
     * @param chord 选中的和弦
     */
    public final void setChord(PianoChord chord) {
        // Holds the base tone, tone and pitch indices, in that order.
        int[] indices = helper.findIndices(chord);

        baseToneWheel.setCurrentItem(indices[0]);

        toneWheel.setCurrentItem(indices[1]);

        // The pitch adapter is swapped before setCurrentItem, so index 2 selects from the list for
        // the new base tone and tone.
        pitchWheel.setAdapter(new StringWheelAdapter(helper.getPitchNames(indices[0], indices[1])));
        pitchWheel.setCurrentItem(indices[2]);

        currentBaseTone = indices[0];
        currentTone = indices[1];
        currentPitch = indices[2];

        if (chordListener != null) {
            chordListener.onChordChanged(helper.getChord(currentBaseTone, currentTone, currentPitch));
        }
    }

    /**
     * Shows the last chord of the list: the one the pad selects when its edit mode starts.
     */
    public final void setChord(List<PianoChord> chords) {
        // An empty list leaves the wheels and the listener untouched.
        if (!chords.isEmpty()) {
            setChord(chords.get(chords.size() - 1));
        }
    }

    private View getMPickerView() {
        return (View) pickerViewLazy.getValue();
    }

    public final void setChordPickListener(PianoChordListener listener) {
        chordListener = listener;
    }

    /**
     * Feeds a string list to a WheelView; getItem passes the index straight to List.get.
     */
    public static final class StringWheelAdapter implements WheelAdapter<String> {
        public final List<String> options;

        public StringWheelAdapter(List<String> wheelOptions) {
            options = wheelOptions;
        }

        @Override
        public int getItemsCount() {
            return options.size();
        }

        @Override
        public String getItem(int index) {
            return options.get(index);
        }
    }
}
