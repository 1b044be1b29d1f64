/*
 * A keyboard view whose keys are PianoKey instances, stored in ascending index order and also
 * added to the white or black list by colour. getKeyByIndex reads the list directly.
 * whiteKeyToNoteIndex converts a white slot to a key index: it handles the first two white slots
 * separately and the rest through a seven-step scale table.
 */
package piano;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import app.midi.playback.PitchUtils;
import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReversedPianoView extends PianoKeyboardView {

  public ReversedPianoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    // This shows 18 white keys; unlike PianoView, no start index is set here.
    this.setVisibleNum(18);
    int i = 0;
    do {
      // Keys are added from 0 to 87, so list position equals key index, which getKeyByIndex relies
      // on.
      AbstractPianoKey key = new PianoKey(context, i);
      this.getPianoKeys().add(key);
      Result colorResult;
      if (key.isWhiteKey()) {
        List whiteKeys = this.getPianoWhiteKeys();
        colorResult = new Success(whiteKeys);
      } else {
        colorResult = Idle.INSTANCE;
      }

      Object keyList;
      if (colorResult instanceof Idle) {
        keyList = this.getPianoBlackKeys();
      } else {
        if (!(colorResult instanceof Success)) {
          throw new NoWhenBranchMatchedException();
        }

        keyList = ((Success) colorResult).getValue();
      }

      ((List) keyList).add(key);
      ++i;
    } while (i < 88);

  }

  // Falls back to the default value for each argument whose bit is set in mask.
  public ReversedPianoView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // Bit 2 nulls attrs and bit 4 zeroes defStyleAttr; bit 1 is not read.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  @Override
  public int whiteKeyToNoteIndex(int index) {
    int shifted = index + 5;
    int octave = shifted / 7;
    // White slots 0 and 1 fall before the first full seven-slot group: slot 0 maps to key 0 and
    // slot 1 to key 2.
    if (octave == 0) {
      Result firstResult;
      if (index == 0) {
        Integer zero = Integer.valueOf(0);
        firstResult = new Success(zero);
      } else {
        firstResult = Idle.INSTANCE;
      }

      int noteIndex;
      if (firstResult instanceof Idle) {
        noteIndex = 2;
      } else {
        if (!(firstResult instanceof Success)) {
          throw new NoWhenBranchMatchedException();
        }

        noteIndex = ((Number) ((Success) firstResult).getValue()).intValue();

      }

      return noteIndex;
    } else {
      // From slot 2 on, each seven slots add twelve keys: slot 2 gives shifted 7 and 3 plus the
      // table's first entry, and slot 9 gives 15 plus it. Results are capped at 87.
      return Math.min((octave - 1) * 12 + 3 + PitchUtils.INSTANCE.getMajorScale()[shifted % 7], 87);
    }
  }

  @Override
  public AbstractPianoKey getKeyByIndex(int index) {
    return (AbstractPianoKey) this.getPianoKeys().get(index);
  }
}
