package piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.dallaza.core.chord.ChordPickerView;
import com.dallaza.core.chord.ChordStore;
import com.dallaza.core.chord.PianoChord;
import com.dallaza.core.chord.PianoChordLayout;
import com.dallaza.core.piano.PianoLayout;
import com.mera.piano.R;

import java.util.ArrayList;
import java.util.List;

import ui.chord.ChordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The piano_view layout builds navigator, overview and keyboard; the arrows move the keyboard; the chord picker reports picks. */
@RunWith(RobolectricTestRunner.class)
public class PianoLayoutTest {

    @Test
    public void navigatorArrowsPageAndStepTheKeyboard() {
        PianoKeyboardViewTest.HostActivity host = Robolectric.buildActivity(PianoKeyboardViewTest.HostActivity.class).setup().get();
        PianoLayout layout = (PianoLayout) LayoutInflater.from(host).inflate(R.layout.piano_view, null);
        PianoKeyboardView keyboard = layout.getPianoKeyboards();
        assertTrue(keyboard instanceof ReversedPianoView);
        assertNotNull(layout.getPianoNavigator().pianoOverview);
        assertEquals(View.VISIBLE, layout.getPianoNavigator().getVisibility());
        assertEquals(View.GONE, layout.keyboardsDivider.getVisibility());

        assertEquals(0, keyboard.getWhiteVisibleStart());
        layout.findViewById(R.id.arrow_to_end).performClick();
        assertEquals(18, keyboard.getWhiteVisibleStart());
        layout.findViewById(R.id.arrow_to_preview).performClick();
        assertEquals(17, keyboard.getWhiteVisibleStart());
        layout.findViewById(R.id.arrow_to_start).performClick();
        assertEquals(0, keyboard.getWhiteVisibleStart());
        layout.findViewById(R.id.arrow_to_next).performClick();
        assertEquals(1, keyboard.getWhiteVisibleStart());

        layout.setNavigatorHidden(true);
        assertEquals(View.GONE, layout.getPianoNavigator().getVisibility());
        assertEquals(View.VISIBLE, layout.keyboardsDivider.getVisibility());
    }

    @Test
    public void chordPickerReportsTheChordOfItsWheels() {
        PianoKeyboardViewTest.HostActivity host = Robolectric.buildActivity(PianoKeyboardViewTest.HostActivity.class).setup().get();
        ChordPickerView picker = new ChordPickerView(host, null);
        final List<PianoChord> picked = new ArrayList<>();
        picker.setChordPickListener(picked::add);
        ChordStore store = ChordStore.Companion.getInstance(host);
        int g = store.getBaseToneNames().indexOf("G");
        int min = store.getToneNames().indexOf("Min");
        picker.setChord(store.getChord(g, min, 2));
        assertEquals("Gm7", picked.get(picked.size() - 1).getChordName());
        // One step down on the tone wheel: Min -> Dim, whose pitch list the wheel rebuilds.
        picker.toneWheel.scrollBy(1);
        assertEquals("Gdim7", picked.get(picked.size() - 1).getChordName());
    }

    @Test
    public void chordPadShowsTheSavedPad() {
        PianoKeyboardViewTest.HostActivity host = Robolectric.buildActivity(PianoKeyboardViewTest.HostActivity.class).setup().get();
        PianoChordLayout pad = new PianoChordLayout(host, null);
        assertEquals(8, pad.getChildCount());
        assertTrue(pad.getChildAt(0) instanceof ChordView);
        assertEquals("C", pad.chordList.get(0).getChordName());
        assertEquals("CMaj7", pad.chordList.get(7).getChordName());
        // Rows 0-4 of a cell play the chord and its inversions, rows 5-7 its bass notes.
        ChordView c = (ChordView) pad.getChildAt(0);
        assertEquals(13, c.getChordNotes(2)[0]);
        assertEquals(3, c.getChordNotes(7).length);
    }
}
