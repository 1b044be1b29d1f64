/*
 * Draws one key of an 88-key keyboard mirrored end to end. The constructor places white key d at
 * slot 51 - d among 52 white slots, and a black key at the mirrored slot of the key above it. It
 * keeps the unmirrored diatonic index for labels. draw sizes and places the key as PianoKey does,
 * but it picks highlight or default bitmaps and sets a vertical offset from the bottom. It also
 * turns the label box 180 degrees, so its icon or text reads upside down.
 */
package piano;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import app.midi.playback.PitchUtils;
import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import kotlin.jvm.internal.Intrinsics;

public final class ReversedPianoKey extends AbstractPianoKey
{
  /**
   * @param context the context in which the key exists
   * @param index   the index of the key among the 88 keys, starting at 0
   */
  public ReversedPianoKey(Context context, int index) {
    super(context, index);
    this.context = context;
    if (!this.isWhiteKey()) {
      // Black keys take the mirrored slot of index + 1, the key above: if that key has diatonic
      // index 10, the slot is 41.
      this.setBlackKeyPosition(52 - PitchUtils.INSTANCE.diatonicIndex(index + 1) - 1);
    } else {
      this.diatonicIndex = PitchUtils.INSTANCE.diatonicIndex(index);
      // Slots run from 51 at diatonic index 0 down to 0 at diatonic index 51.
      this.setWhiteKeyPosition(52 - diatonicIndex - 1);
    }
  }

  public final Context context;

  /**
   * This is set only for white keys and is read only to pick their label, so labels are indexed by
   * the unmirrored diatonic index.
   */
  public int diatonicIndex;

  /**
   * Holds a copy of the visible white range, refreshed at the start of each draw before the hidden
   * test reads it.
   */
  public int minIndex;


  public int maxIndex;

  @Override
  public void draw(
      Canvas canvas,
      float parentWidth,
      int parentHeight,
      int textType) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    // Positions are already mirrored at construction, so the visible white range applies as it is.
    this.maxIndex = this.getMaxNoteIndex();
    // Example: with white slots 0 to 17 visible, minIndex is 0 and maxIndex is 17.
    this.minIndex = this.getMinNoteIndex();
    Result whiteResult;
    if(this.isWhiteKey()) {
      this.setKeyWidth(parentWidth);
      this.setKeyY(parentHeight);
      // With parentWidth 50, slot 51 starts at x 2550, so key index 0 lands at the far right.
      this.setKeyX((float)this.getPosition() * this.getKeyWidth());
      Result imageResult;
      if(this.hasImage()) {
        // When hasImage is true the highlight bitmap is used; otherwise the default one is used.
        Bitmap highlightBitmap = this.getImageProvider().getHighlightBitmap();
        imageResult = new Success(highlightBitmap);
      } else {
        imageResult = Idle.INSTANCE;
      }

      Object whiteBitmap;
      if(imageResult instanceof Idle) {
        whiteBitmap = this.getImageProvider().getDefaultBitmap();
      } else {
        if(!(imageResult instanceof Success)) {
          throw new NoWhenBranchMatchedException();
        }

        whiteBitmap = ((Success)imageResult).getValue();
      }

      Bitmap keyBitmap = (Bitmap)whiteBitmap;
      whiteResult = new Success(keyBitmap);
    } else {
      whiteResult = Idle.INSTANCE;
    }

    Object keyImage;
    if(whiteResult instanceof Idle) {
      this.setKeyWidth(parentWidth * 4.0F / 5.0F);
      this.setKeyY((int)((float)parentHeight * this.getScaleFactor()));
      // Black keys use the same geometry as in PianoKey: four fifths of parentWidth, centred on
      // the right edge of slot noteIndex.
      this.setKeyX(((float)(this.getNoteIndex() + 1) * parentWidth - this.getKeyWidth() / 2.0F));
      Result imageResult;
      if(this.hasImage()) {
        Bitmap highlightBitmap = this.getImageProvider().getHighlightLabelBitmap();
        imageResult = new Success(highlightBitmap);
      } else {
        imageResult = Idle.INSTANCE;
      }

      Object blackBitmap;
      if(imageResult instanceof Idle) {
        blackBitmap = this.getImageProvider().getLabelBitmap();
      } else {
        if(!(imageResult instanceof Success)) {
          throw new NoWhenBranchMatchedException();
        }

        blackBitmap = ((Success)imageResult).getValue();
      }

      keyImage = (Bitmap)blackBitmap;
    } else {
      if(!(whiteResult instanceof Success)) {
        throw new NoWhenBranchMatchedException();
      }

      keyImage = ((Success)whiteResult).getValue();
    }

    Bitmap bitmap = (Bitmap)keyImage;
    // Unlike in PianoKey, the offset is the gap between parent height and key height for both
    // colours: with parentHeight 400 and keyHeight 300 it is 100.
    this.setOffsetY(parentHeight - this.getKeyHeight());
    Result hiddenResult;
    if(this.isWhiteKey()) {
      // White keys up to two slots beyond the cached visible range on either side stay drawn.
      Boolean outOfRange = this.getPosition() < this.minIndex - 2 || this.getPosition() > this.maxIndex + 2;
      hiddenResult = new Success(outOfRange);
    } else {
      hiddenResult = Idle.INSTANCE;
    }

    Object hidden;
    if(hiddenResult instanceof Idle) {
      // Black keys use a margin of two below the left note index and one above the right note
      // index.
      hidden = this.getNoteIndex() < this.getLeftNoteIndex() - 2 || this.getNoteIndex() > this.getRightNoteIndex() + 1;
    } else {
      if(!(hiddenResult instanceof Success)) {
        throw new NoWhenBranchMatchedException();
      }

      hidden = ((Success)hiddenResult).getValue();
    }

    // Nothing is drawn for a hidden key or when the image provider returned null.
    if(!(Boolean)hidden && bitmap != null) {
      Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
      Rect dstRect = new Rect((int)this.getKeyX(), this.getKeyY(), (int)(this.getKeyX() + this.getKeyWidth()), this.getKeyY() + this.getKeyHeight());
      canvas.drawBitmap(bitmap, srcRect, dstRect, this.getBitmapPaint());
      if(this.isWhiteKey() && textType != 4) {
        float labelSize = this.getKeyWidth() / 4.0F;
        float halfLabelSize = labelSize / 2.0F;
        float boxSize = 2 * labelSize;
        float boxLeft = this.getKeyX() + labelSize;
        // The box geometry matches PianoKey: with key width 80 it is 40 square, from keyX+20 to
        // keyX+60 and keyHeight-80 to keyHeight-40.
        float boxBottom = this.getKeyHeight() - boxSize;
        float boxTop = boxBottom - boxSize;
        float boxRight = boxSize + boxLeft;
        RectF pathRect = new RectF(boxLeft, boxTop, boxRight, boxBottom);
        // This save pairs with the restore in the branches for textType 0 to 3, bounding the
        // rotation to this key's label.
        canvas.save();
        // The turn pivots on the key's centre column at half keyHeight, moving the box to the
        // opposite end. For keyX 160, width 80 and keyHeight 300 the pivot is (200, 150), and the
        // box at y 220 to 260 is drawn at y 40 to 80.
        canvas.rotate(180.0F, this.getKeyWidth() / 2.0F + this.getKeyX(), (float)this.getKeyHeight() / 2.0F);
        canvas.drawRoundRect(pathRect, 6.0F, 6.0F, this.getRoundRectPaint());
        this.getTextPaint().setTextSize(labelSize);
        if(textType == 3) {
          // Icons, like text, are chosen by the stored diatonic index rather than the mirrored
          // slot.
          Bitmap icon = BitmapFactory.decodeResource(this.context.getResources(), ((Number) labels.getIconResIds().get(this.diatonicIndex)).intValue());
          canvas.drawBitmap(icon, new Rect(0, 0, icon.getWidth(), icon.getHeight()), new Rect((int)boxLeft, (int)boxTop, (int)boxRight, (int)boxBottom), this.getBitmapPaint());
          // Restoring removes the rotation so the next key drawn on this canvas is upright.
          canvas.restore();
        }else if (textType != 0) {
		  if (textType != 1) {
			  if (textType != 2) {
				  // textType values other than 0 to 4 draw only the box.
				  return;
			  }
			  List<String> names = labels.getFlatNames();
	                // 2 selects flat names and 1 selects sharp names, placed as in PianoKey half a
	                // label size inside the box.
	                canvas.drawText(names.get(this.diatonicIndex), boxLeft + halfLabelSize, boxBottom - halfLabelSize, this.getTextPaint());
	                canvas.restore();
		  } else {
			  List<String> names = labels.getSharpNames();
		                canvas.drawText(names.get(this.diatonicIndex), boxLeft + halfLabelSize, boxBottom - halfLabelSize, this.getTextPaint());
		                canvas.restore();
		  }
	  } else {
		  // textType 0 draws plain note names.
		  List<String> names = labels.getNoteNames();
	          canvas.drawText(names.get(this.diatonicIndex), boxLeft + halfLabelSize, boxBottom - halfLabelSize, this.getTextPaint());
	          canvas.restore();
	  }
      }
    }

  }
}
