/*
 * A keyboard view whose keys are ReversedPianoKey instances, stored from index 87 down to 0 and
 * also sorted into white and black lists. getKeyByIndex undoes that reversed storage.
 * whiteKeyToNoteIndex turns a white slot into a key index through a seven-step scale table.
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

public final class PianoView extends PianoKeyboardView
{

  public PianoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    // The visible window starts at white slot 11 and shows 18 white keys; the check keeps the
    // start from going negative.
    this.setVisibleWhiteKeyStartIndex(11);
    if (this.getVisibleWhiteKeyStartIndex() < 0) {
      this.setVisibleWhiteKeyStartIndex(0);
    }
    this.setVisibleNum(18);
    // Keys are added from the highest index down.
    for (int keyIndex = 87; -1 < keyIndex; keyIndex--) {
      AbstractPianoKey key = new ReversedPianoKey(context, keyIndex);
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

        keyList = ((Success)colorResult).getValue();
      }

      ((List) keyList).add(key);
    }

  }

  // Falls back to the default value for each argument whose bit is set in mask.
  public PianoView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // A set bit 2 makes attrs null and a set bit 4 makes defStyleAttr 0.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  @Override
  public int whiteKeyToNoteIndex(int index) {
    if (index == 0) {
      return 0;
    } else {
      int shifted = index + 6;
      // Each group of seven white slots adds twelve keys: index 1 gives shifted 7 and note 1 plus
      // the table's first entry, while index 8 gives 13 plus that entry. Results are capped at 87.
      return Math.min((shifted / 7 - 1) * 12 + 1 + PitchUtils.INSTANCE.getLydianScale()[shifted % 7], 87);
    }
  }

  @Override
  public AbstractPianoKey getKeyByIndex(int index) {
    // List position 0 holds key 87, so key index i sits at position 87 - i; index 0 reads position
    // 87.
    return (AbstractPianoKey) this.getPianoKeys().get(88 - index - 1);
  }
}
