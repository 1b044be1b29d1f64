package piano;

import com.mera.piano.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Labels of the 52 white keys, indexed by white-key slot from A0: note names (A0, B0, C1 ...), solfège
 * (La, Si, Do ...), numbered notation (6, 7, 1 ...) and, for the numbered notation with octave dots, one icon
 * per scale degree (placeholder images, one colour each).
 */
public final class KeyLabels {

    private static final String[] LETTERS = {"C", "D", "E", "F", "G", "A", "B"};
    private static final String[] SOLFEGE = {"Do", "Re", "Mi", "Fa", "Sol", "La", "Si"};
    private static final int[] ICONS = {
            R.drawable.key_label_1, R.drawable.key_label_2, R.drawable.key_label_3, R.drawable.key_label_4,
            R.drawable.key_label_5, R.drawable.key_label_6, R.drawable.key_label_7
    };

    private final List<String> noteNames;
    private final List<String> sharpNames;
    private final List<String> flatNames;
    private final List<Integer> iconResIds;

    public KeyLabels() {
        List<String> notes = new ArrayList<>();
        List<String> solfege = new ArrayList<>();
        List<String> numbers = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();
        // White slot 0 is A0: five degrees above C, in the octave before C1.
        for (int slot = 0; slot < 52; slot++) {
            int degree = (slot + 5) % 7;
            int octave = (slot + 5) / 7;
            notes.add(LETTERS[degree] + octave);
            solfege.add(SOLFEGE[degree]);
            numbers.add(String.valueOf(degree + 1));
            icons.add(ICONS[degree]);
        }
        noteNames = Collections.unmodifiableList(notes);
        sharpNames = Collections.unmodifiableList(solfege);
        flatNames = Collections.unmodifiableList(numbers);
        iconResIds = Collections.unmodifiableList(icons);
    }

    /** "A0", "B0", "C1", ... */
    public List<String> getNoteNames() {
        return noteNames;
    }

    /** "La", "Si", "Do", ... */
    public List<String> getSharpNames() {
        return sharpNames;
    }

    /** "6", "7", "1", ... */
    public List<String> getFlatNames() {
        return flatNames;
    }

    public List<Integer> getIconResIds() {
        return iconResIds;
    }
}
