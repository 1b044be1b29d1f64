package piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dallaza.core.chord.ChordStore;
import com.dallaza.core.chord.PianoChord;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chord pad's store: seeded from assets/chord, and the edited pad survives a reload. */
@RunWith(RobolectricTestRunner.class)
public class ChordStoreTest {

    @Test
    public void seedsEveryRootAndQualityFromAssets() {
        Context context = RuntimeEnvironment.getApplication();
        ChordStore store = new ChordStore(context);
        assertEquals(12, store.getBaseToneNames().size());
        for (int base = 0; base < store.getBaseToneNames().size(); base++) {
            for (int tone = 0; tone < store.getToneNames().size(); tone++) {
                List<String> pitches = store.getPitchNames(base, tone);
                // Every quality offers the same extensions, so the picker's pitch index stays valid across tones.
                assertEquals(store.extensionNames, pitches);
                PianoChord chord = store.getChord(base, tone, 0);
                assertEquals(store.getBaseToneNames().get(base), chord.getBaseToneName());
                assertEquals(store.getToneNames().get(tone), chord.getToneName());
                assertTrue(chord.getLowPitch().length >= 3);
                int[] found = store.findIndices(chord);
                assertEquals(base, found[0]);
                assertEquals(tone, found[1]);
                assertEquals(0, found[2]);
            }
        }
        // C major 7: C E G B
        int c = store.getBaseToneNames().indexOf("C");
        int maj = store.getToneNames().indexOf("Maj");
        int maj7 = store.getPitchNames(c, maj).indexOf("Maj7");
        PianoChord cMaj7 = store.getChord(c, maj, maj7);
        int[] pitch = cMaj7.getFirstDegreeChordPitch();
        assertEquals(4, pitch[1] - pitch[0]);
        assertEquals(7, pitch[2] - pitch[0]);
        assertEquals(11, pitch[3] - pitch[0]);
    }

    @Test
    public void keepsAnEditedPadAfterReload() {
        Context context = RuntimeEnvironment.getApplication();
        ChordStore store = new ChordStore(context);
        List<PianoChord> pad = store.loadChords();
        assertEquals(8, pad.size());
        assertEquals("C", pad.get(0).getChordName());

        int eb = store.getBaseToneNames().indexOf("Eb");
        int sus4 = store.getToneNames().indexOf("Sus4");
        PianoChord edited = store.getChord(eb, sus4, store.getPitchNames(eb, sus4).indexOf("7"));
        List<PianoChord> changed = new ArrayList<>(pad);
        changed.set(0, edited);
        store.saveChords(changed);

        List<PianoChord> reloaded = new ChordStore(context).loadChords();
        assertNotNull(reloaded);
        assertEquals(8, reloaded.size());
        assertEquals(edited, reloaded.get(0));
        assertEquals("Eb7sus4", reloaded.get(0).getChordName());
        assertEquals(pad.get(1), reloaded.get(1));
    }
}
