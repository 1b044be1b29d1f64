package playback;

import com.dallaza.staff.widget.StaffSheetView;

import midisheet.SheetMidiFile;

/**
 * How the play-along screen shows a song's score: stacked lines scrolled upwards (scrollVert) or one
 * line scrolled sideways, starting paused or not, note names (showSinglevoicePart: 0 none, any other
 * value shows them) and the width of a quarter note in dp. trackEnabled false draws the notes of all
 * tracks together on the grand staff, which is the only layout the staff view has.
 */
public class SheetOptions {
    public final SheetMidiFile file;
    public boolean scrollVert = true;
    public boolean trackEnabled = true;
    public boolean paused;
    public int showSinglevoicePart;
    public int noteSpacing = StaffSheetView.NOTE_SPACING;

    public SheetOptions(SheetMidiFile file) {
        this.file = file;
    }
}
