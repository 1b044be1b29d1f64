/*
 * Draws one key of an 88-key keyboard in normal orientation. The constructor maps the key index to
 * a white slot or, for a black key, to the slot of the key just below it. draw then sizes and
 * places the key from the parent's white-key width and height, skips keys outside the visible
 * range, and paints the key bitmap. On white keys it also paints a rounded label box holding an
 * icon or a note name chosen by textType. Each Success/Idle result is matched right after it is
 * built, so it acts as a plain two-way branch.
 */
package piano;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import app.midi.playback.PitchUtils;
import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import kotlin.jvm.internal.Intrinsics;

public final class PianoKey extends AbstractPianoKey {
  /**
    * @param context the context in which the key exists
    * @param index   the index of the key among the 88 keys, starting at 0
   */
  public PianoKey(Context context, int index) {
    super(context, index);
    this.context = context;
    Result whiteResult;
    if(this.isWhiteKey()) {
      this.setWhiteKeyPosition(PitchUtils.INSTANCE.diatonicIndex(index));
      Unit done = Unit.INSTANCE;
      whiteResult = new Success(done);
    } else {
      whiteResult = Idle.INSTANCE;
    }

    if(whiteResult instanceof Idle) {
      // A black key takes the diatonic slot of index - 1, the key just below it, so its horizontal
      // place follows that key.
      this.setBlackKeyPosition(PitchUtils.INSTANCE.diatonicIndex(index - 1));
    } else {
      if(!(whiteResult instanceof Success)) {
        throw new NoWhenBranchMatchedException();
      }

      ((Success)whiteResult).getValue();
    }

  }
  
  public final Context context;

  @Override
  public void draw(
        Canvas canvas,
        float parentWidth,
        int parentHeight,
        int textType) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    Bitmap bitmap;
    Result whiteResult;
    if(this.isWhiteKey()) {
      this.setKeyWidth(parentWidth);
      this.setKeyY(parentHeight);
      // White keys sit edge to edge: with parentWidth 50, slot 4 starts at x 200.
      this.setKeyX((float)this.getPosition() * this.getKeyWidth());
      this.setOffsetY(0);
      if(this.hasImage()) {
        bitmap = this.getImageProvider().getBitmap(true, this.getBitmapIndex());
      } else {
        bitmap = this.getImageProvider().getNormalBitmap();
      }

      Unit done = Unit.INSTANCE;
      whiteResult = new Success(done);
    } else {
      whiteResult = Idle.INSTANCE;
      bitmap = null;
    }

    if(whiteResult instanceof Idle) {
      this.setKeyWidth(parentWidth * 4.0F / 5.0F);
      this.setKeyY((int)((float)parentHeight * this.getScaleFactor()));
      this.setOffsetY(0);
      // A black key is four fifths as wide and centred on the right edge of white slot noteIndex:
      // with parentWidth 50 and noteIndex 3 it is 40 wide and starts at 4*50 - 20 = 180.
      this.setKeyX(((float)(this.getNoteIndex() + 1) * parentWidth - this.getKeyWidth() / 2.0F));
      bitmap = this.hasImage() ? this.getImageProvider().getBitmap(false, this.getBitmapIndex()) : this.getImageProvider().getPressedBitmap();
    } else {
      if(!(whiteResult instanceof Success)) {
        throw new NoWhenBranchMatchedException();
      }

      ((Success)whiteResult).getValue();
    }

    Result hiddenResult;
    if(this.isWhiteKey()) {
      // White keys up to two slots beyond the visible range on either side are still drawn: with
      // min 5 and max 22, slots 3 to 24 are drawn.
      Boolean outOfRange = this.getPosition() < this.getMinNoteIndex() - 2 || this.getPosition() > this.getMaxNoteIndex() + 2;
      hiddenResult = new Success(outOfRange);
    } else {
      hiddenResult = Idle.INSTANCE;
    }

    Object hidden;
    if(hiddenResult instanceof Idle) {
      // Black keys use the left and right note indexes instead, with a margin of two below and one
      // above.
      hidden = this.getNoteIndex() < this.getLeftNoteIndex() - 2 || this.getNoteIndex() > this.getRightNoteIndex() + 1;
    } else {
      if(!(hiddenResult instanceof Success)) {
        throw new NoWhenBranchMatchedException();
      }

      hidden = ((Success)hiddenResult).getValue();
    }

    if(!(Boolean)hidden && bitmap != null) {
      Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
      // The source is the whole bitmap and the destination spans keyWidth by keyHeight from (keyX,
      // keyY), so the image is stretched to fit.
      Rect dstRect = new Rect((int)this.getKeyX(), this.getKeyY(), (int)(this.getKeyX() + this.getKeyWidth()), this.getKeyHeight() + this.getKeyY());
      canvas.drawBitmap(bitmap, srcRect, dstRect, this.getBitmapPaint());
      // textType 4 draws the key with no label box.
      if(this.isWhiteKey() && textType != 4) {
        float labelSize = this.getKeyWidth() / 4.0F;
        float halfLabelSize = labelSize / 2.0F;
        float boxSize = 2.0F * labelSize;
        float boxLeft = this.getKeyX() + labelSize;
        // The box is a square two label sizes wide, one label size in from the key's left edge and
        // placed from keyHeight: with key width 80 it spans keyX+20 to keyX+60 and keyHeight-80 to
        // keyHeight-40.
        float boxBottom = this.getKeyHeight() - boxSize;
        float boxTop = boxBottom - boxSize;
        float boxRight = boxSize + boxLeft;
        RectF pathRect = new RectF(boxLeft, boxTop, boxRight, boxBottom);
        canvas.drawRoundRect(pathRect, 6.0F, 6.0F, this.getRoundRectPaint());
        this.getTextPaint().setTextSize(labelSize);
        // textType 3 decodes an icon from the resource id list on each draw and scales it into the
        // box.
        if(textType == 3) {
          // Labels are looked up by the white slot, which here is the diatonic index, as in ReversedPianoKey.
          Bitmap icon = BitmapFactory.decodeResource(this.context.getResources(), ((Number) labels.getIconResIds().get(this.getPosition())).intValue());
          canvas.drawBitmap(icon, new Rect(0, 0, icon.getWidth(), icon.getHeight()), new Rect((int)boxLeft, (int)boxTop, (int)boxRight, (int)boxBottom), this.getBitmapPaint());
          return;
        }
        else if (textType != 0) {
					if (textType != 1) {
						if (textType != 2) {
							// Any other textType leaves the box empty.
							return;
						}
						List<String> names = labels.getFlatNames();
	                    // Text starts half a label size in from the box's left edge, with its
	                    // baseline half a label size above the box bottom; 1 selects sharp names
	                    // and 2 selects flat names.
	                    canvas.drawText(names.get(this.getPosition()), boxLeft + halfLabelSize, boxBottom - halfLabelSize, this.getTextPaint());
					}
					else {
						List<String> names = labels.getSharpNames();
		                    canvas.drawText(names.get(this.getPosition()), boxLeft + halfLabelSize, boxBottom - halfLabelSize, this.getTextPaint());
					}
				}
				else {
					// textType 0 uses plain note names.
					List<String> names = labels.getNoteNames();
		                    canvas.drawText(names.get(this.getPosition()), boxLeft + halfLabelSize, boxBottom - halfLabelSize, this.getTextPaint());
				}
      }
    }

  }
}
