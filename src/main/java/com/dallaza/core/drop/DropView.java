/*
 * Renders a piano roll on a SurfaceView: note symbols and bar lines fall from the top toward the
 * bottom, over a background of 52 white-key lanes that can be dragged sideways in step with a
 * keyboard view. When the surface is created, a background thread calls drawFrame over and over.
 * drawFrame locks the canvas, shifts it by the horizontal offset and draws keys, grid, bar lines
 * and notes; drawing bar lines and notes also moves them, so each frame is one animation step.
 * Callers supply content through addNote and setDropBars. They steer playback with the start,
 * pause, resume and stop methods, which flip the flags the loop reads and report the new state to
 * the play-state listener. The note and bar lists are copy-on-write, so entries can be added or
 * cleared from another thread while the render thread iterates over them and removes some.
 */
package com.dallaza.core.drop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.cyrilio.midiengine.event.NoteEvent;
import com.cyrilio.midiengine.event.RestEvent;

import com.cyrilio.midiengine.Hand;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.logging.Loggable;

import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import app.midi.playback.PitchUtils;
import app.midi.playback.SymbolBitmaps;

import piano.PianoKeyboardView;

import app.sheet.SheetState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DropView extends SurfaceView implements SurfaceHolder.Callback, Loggable {
   public static final DropView.Companion Companion = new DropView.Companion((DefaultConstructorMarker)null);
   /**
    * Loop flag: the render thread keeps going only while this and surfaceAlive are both true;
    * stopLoop clears it and surfaceCreated sets it again.
    */
   public boolean running = true;
   public SurfaceHolder surfaceHolder;
   /**
    * Set by surfaceCreated and cleared by surfaceDestroyed, so a destroyed surface ends the render
    * loop after its current pass.
    */
   public boolean surfaceAlive;
   /**
    * While true the loop sleeps 30 ms per pass instead of drawing, which also freezes notes and
    * bars, since they only move when drawn.
    */
   public boolean paused;
   /**
    * Together with dropping, makes the loop draw one more frame after stopPlayback, so the cleared
    * lists leave a blank screen.
    */
   public boolean stopped;
   /**
    * After that extra frame the loop resets this to whether any notes or bars remain.
    */
   public boolean dropping;
   public PianoKeyboardView keyboardSpec;
   /**
    * Horizontal scroll, in the same pixels as keyWidth; drawFrame overwrites it from keyboardSpec
    * on every frame when one is set.
    */
   public float offsetX;
   /**
    * Lazily created by BitmapResourcesFactory, but the constructor reads it at once to build the
    * six symbol lists.
    */
   public final Lazy bitmapResources$delegate;
   /**
    * Falling notes; each height grows every frame and a note is removed once it is past the
    * bottom.
    */
   public final CopyOnWriteArrayList<DropNote> notes;
   /**
    * Bar lines; each remain counts up from minus its bar time, and the bar is removed after it
    * passes 3000.
    */
   public CopyOnWriteArrayList<DropBar> bars;
   public final Paint notePaint;
   public final Paint gridPaint;
   public final Paint barPaint;
   public float viewWidth;
   public float viewHeight;
   /**
    * Width of one white-key lane, refreshed by drawFrame; lane positions are derived from it.
    */
   public float keyWidth;
   public boolean gridVisible;
   /**
    * The canvas taken by the current drawFrame, kept in a field so the finally block can post it
    * even when drawing throws.
    */
   public Canvas lockedCanvas;
   public Function1<? super SheetState, Unit> playStateListener;
   /**
    * Source bar times, kept so resetBars can rebuild the bars from any start time.
    */
   public final List<Long> barTimes;
   /**
    * Six-entry symbol lists indexed by a note's type; drawNote uses the lists without "Pressed" in
    * the name for white keys and the pressed lists for black keys, per hand.
    */
   public final List<Bitmap> leftBitmaps;
   public final List<Bitmap> rightBitmaps;
   public final List<Bitmap> neutralBitmaps;
   public final List<Bitmap> leftPressedBitmaps;
   public final List<Bitmap> rightPressedBitmaps;
   public final List<Bitmap> voicePressedBitmaps;
   /**
    * Raw x of the last down or move event; each move scrolls by the change since then.
    */
   public float touchStartX;
   public float viewLeft;
   public Function1<? super NoteEvent, Unit> dropEndListener;

   /**
    * The first call forces the lazy delegate, which loads the symbols for the captured context.
    */
   private final SymbolBitmaps getMBitmapResources() {
      return (SymbolBitmaps)this.bitmapResources$delegate.getValue();
   }

   /**
    * Also copies the keyboard's offset, or resets it to 0 when spec is null.
    */
   public final void setKeyboardSpec(@Nullable PianoKeyboardView spec) {
      this.keyboardSpec = spec;
      this.offsetX = spec != null?spec.getOffsetX():0.0F;
   }

   /**
    * Ends the render loop for good: with running false the thread exits, and with the callback
    * removed a later surfaceCreated no longer sets running back. Does nothing unless the view is
    * visible (View.VISIBLE, 0).
    */
   public final void stopLoop() {
      if (this.getVisibility() == 0) {
         this.paused = true;
         this.running = false;
         SurfaceHolder holder = this.surfaceHolder;
         if (holder != null) {
            holder.removeCallback(this);
         }
      }

   }

   /**
    * Draws a vertical guide every seven lanes when the grid is on: i runs 0..87 and lanes with i %
    * 7 == 2 qualify, so i = 2, 9, 16 with keyWidth 20 give x = 40, 180, 320. Lines outside
    * offsetX..offsetX+viewWidth are skipped, because the canvas is already translated by -offsetX.
    */
   public final void drawGrid(Canvas canvas) {
      if(this.gridVisible) {
         for(int i = 0; i < 88; ++i) {
            if((i + 7) % 7 == 2) {
               float x = (float)i * this.keyWidth;
               if(x > this.offsetX && x < this.viewWidth + this.offsetX) {
                  canvas.drawLine(x, 0.0F, x, this.viewHeight, this.gridPaint);
               }
            }
         }

      }
   }

   /**
    * Draws one note symbol at the given fall height, centered on its key's lane; rests draw
    * nothing. A white key gets a square of half-size 0.2·keyWidth centered at
    * (diatonicIndex+0.5)·keyWidth. A black key gets half-size 0.15·keyWidth, centered on the line
    * (diatonicIndex+1)·keyWidth between two white lanes. With keyWidth 20 and diatonicIndex 3,
    * that is x 70 with an 8-pixel square for white and x 80 with a 6-pixel square for black.
    */
   public final void drawNote(NoteEvent event, Canvas canvas, float position) {
      if(!(event instanceof RestEvent)) {
         boolean isWhite = PitchUtils.INSTANCE.isWhiteKey(event.getNote());
         int diatonicIndex = PitchUtils.INSTANCE.diatonicIndex(event.getNote());
         // Success carries the chosen value and Idle selects the alternative; any other Result
         // subtype throws NoWhenBranchMatchedException. The same pattern picks each value below.
         Result choice = isWhite?new Success(Float.valueOf(0.2F)):Idle.INSTANCE;
         float sizeFactor;
         if(choice instanceof Idle) {
            sizeFactor = 0.15F;
         } else {
            if(!(choice instanceof Success)) {
               throw new NoWhenBranchMatchedException();
            }

            sizeFactor = ((Number)((Success)choice).getValue()).floatValue();
         }

         float halfSize = sizeFactor * this.keyWidth;
         choice = isWhite?new Success(Float.valueOf(((float)diatonicIndex + 0.5F) * this.keyWidth)):Idle.INSTANCE;
         float centerX;
         if(choice instanceof Idle) {
            centerX = (float)(diatonicIndex + 1) * this.keyWidth;
         } else {
            if(!(choice instanceof Success)) {
               throw new NoWhenBranchMatchedException();
            }

            centerX = ((Number)((Success)choice).getValue()).floatValue();
         }

         // Centers the symbol half a lane width above the fall height, e.g. height 300 with
         // keyWidth 20 gives centerY 290.
         float centerY = position - this.keyWidth / 2.0F;
         List symbols;
         // Right and left hands have their own lists, while VOICE and any other hand value share
         // the neutral and voice lists; within each pair, white keys take the first list and black
         // keys the pressed one.
         if(event.hand == Hand.RIGHT.getValue()) {
            if(PitchUtils.INSTANCE.isWhiteKey(event.getNote())) {
               choice = new Success(this.rightBitmaps);
            } else {
               choice = Idle.INSTANCE;
            }

            if(choice instanceof Idle) {
               symbols = this.rightPressedBitmaps;
            } else {
               if(!(choice instanceof Success)) {
                  throw new NoWhenBranchMatchedException();
               }

               symbols = (List)((Success)choice).getValue();
            }
         } else if(event.hand == Hand.LEFT.getValue()) {
            if(PitchUtils.INSTANCE.isWhiteKey(event.getNote())) {
               choice = new Success(this.leftBitmaps);
            } else {
               choice = Idle.INSTANCE;
            }

            if(choice instanceof Idle) {
               symbols = this.leftPressedBitmaps;
            } else {
               if(!(choice instanceof Success)) {
                  throw new NoWhenBranchMatchedException();
               }

               symbols = (List)((Success)choice).getValue();
            }
         } else if(event.hand == Hand.VOICE.getValue()) {
            if(PitchUtils.INSTANCE.isWhiteKey(event.getNote())) {
               choice = new Success(this.neutralBitmaps);
            } else {
               choice = Idle.INSTANCE;
            }

            if(choice instanceof Idle) {
               symbols = this.voicePressedBitmaps;
            } else {
               if(!(choice instanceof Success)) {
                  throw new NoWhenBranchMatchedException();
               }

               symbols = (List)((Success)choice).getValue();
            }
         } else {
            if(PitchUtils.INSTANCE.isWhiteKey(event.getNote())) {
               choice = new Success(this.neutralBitmaps);
            } else {
               choice = Idle.INSTANCE;
            }

            if(choice instanceof Idle) {
               symbols = this.voicePressedBitmaps;
            } else {
               if(!(choice instanceof Success)) {
                  throw new NoWhenBranchMatchedException();
               }

               symbols = (List)((Success)choice).getValue();
            }
         }

         // noteType indexes a six-entry list, so it must be 0..5 or get throws; a null entry draws
         // nothing.
         Bitmap bitmap = (Bitmap)symbols.get(event.getNoteType());
         if(bitmap != null) {
            // The whole bitmap is scaled into the square; the int casts truncate its edges.
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            float left = centerX - halfSize;
            float right = centerX + halfSize;
            Rect dst = new Rect((int)left, (int)(centerY - halfSize), (int)right, (int)(centerY + halfSize));
            // Only symbols wholly inside the visible window are drawn; one that straddles either
            // edge is skipped rather than clipped.
            if(left > this.offsetX && right < this.offsetX + this.viewWidth) {
               canvas.drawBitmap(bitmap, src, dst, this.notePaint);
            }
         }
      }

   }

   /**
    * Paints the lane background: it clears to a dark fill, then draws a separator at the right
    * edge of each white lane and a narrow bar for each black key. Key numbers 0..88 are split into
    * the two groups by isWhiteKey.
    */
   public final void drawKeys(Canvas canvas) {
      canvas.drawColor(Color.parseColor("#FF2D2D2D"));
      Iterable whiteKeys = (Iterable)(new ArrayList());
      Iterable blackKeys = (Iterable)(new ArrayList());

      for(int i = 0; i <= 88; ++i) {
         Result target = PitchUtils.INSTANCE.isWhiteKey(i)?new Success(whiteKeys):Idle.INSTANCE;
         Object keys;
         if(target instanceof Idle) {
            keys = blackKeys;
         } else {
            if(!(target instanceof Success)) {
               throw new NoWhenBranchMatchedException();
            }

            keys = ((Success)target).getValue();
         }

         ((Collection)keys).add(Integer.valueOf(i));
      }

      this.barPaint.setColor(Color.parseColor("#FF414141"));
      Iterator whiteIterator = whiteKeys.iterator();

      while(whiteIterator.hasNext()) {
         int key = ((Number)whiteIterator.next()).intValue();
         int index = PitchUtils.INSTANCE.diatonicIndex(key);
         // Right edge of the white lane, e.g. diatonicIndex 4 with keyWidth 20 gives x 100.
         float x = (float)(index + 1) * this.keyWidth;
         if(x > this.offsetX && x < this.offsetX + this.viewWidth) {
            canvas.drawLine(x, 0.0F, x, this.viewHeight, this.barPaint);
         }
      }

      this.barPaint.setColor(Color.parseColor("#FF232323"));
      Iterator blackIterator = blackKeys.iterator();

      while(blackIterator.hasNext()) {
         int key = ((Number)blackIterator.next()).intValue();
         int index = PitchUtils.INSTANCE.diatonicIndex(key);
         // A black key whose diatonicIndex is 1 sits at x = keyWidth; every other one sits at
         // (diatonicIndex+1)·keyWidth, the boundary after its white lane.
         Result slot = index == 1?new Success(Integer.valueOf(index)):Idle.INSTANCE;
         float x;
         if(slot instanceof Idle) {
            x = (float)(index + 1) * this.keyWidth;
         } else {
            if(!(slot instanceof Success)) {
               throw new NoWhenBranchMatchedException();
            }

            x = ((Number)((Success)slot).getValue()).floatValue() * this.keyWidth;
         }

         // The bar is half a lane wide (±0.25·keyWidth) and full height, and is drawn only when
         // wholly inside the window; e.g. x 100 with keyWidth 20 spans 95..105.
         RectF rect = new RectF(x - this.keyWidth * 0.25F, 0.0F, this.keyWidth * 0.25F + x, this.viewHeight);
         if(x - this.keyWidth * 0.25F > this.offsetX && x + this.keyWidth * 0.25F < this.offsetX + this.viewWidth) {
            canvas.drawRect(rect, this.barPaint);
         }
      }
   }

   // Draws one frame (keys, grid, bar lines, falling notes) shifted by the horizontal scroll offset.
   public final void drawFrame() {
      // Without a keyboard, the lane width is the view width over 52 white keys, e.g. 1040 / 52 =
      // 20, and the offset is 0.
      PianoKeyboardView spec = this.keyboardSpec;
      float value;
      if(spec != null) {
         value = spec.getKeyWidth();
      } else {
         value = this.viewWidth / (float)52;
      }

      this.keyWidth = value;
      spec = this.keyboardSpec;
      if(spec != null) {
         value = spec.getOffsetX();
      } else {
         value = 0.0F;
      }

      this.offsetX = value;

      try {
         // lockCanvas can return null when the surface is not available; then nothing is drawn or
         // posted.
         Canvas canvas = null;
         this.lockedCanvas = null;
         SurfaceHolder holder = this.surfaceHolder;
         if(holder != null && (canvas = holder.lockCanvas()) != null) {
            this.lockedCanvas = canvas;
            canvas.save();
            // Translating by -offsetX lets every draw method use keyboard-wide x values and test
            // visibility against offsetX..offsetX+viewWidth.
            canvas.translate(-this.offsetX, 0.0F);
            // drawKeys fills the whole canvas, so it must come first or it would erase earlier
            // drawing; notes come last so they sit on top.
            this.drawKeys(canvas);
            this.drawGrid(canvas);
            // drawBarLines and drawNotes also move their items one step, so each call advances the
            // animation once.
            this.drawBarLines(canvas);
            this.drawNotes(canvas);
            canvas.restore();
         }

         this.lockedCanvas = canvas;
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // Posting pairs each successful lockCanvas with one unlock; errors here are printed as
         // well.
         try {
            Canvas canvas = this.lockedCanvas;
            if(canvas != null) {
               SurfaceHolder holder = this.surfaceHolder;
               if(holder != null) {
                  holder.unlockCanvasAndPost(canvas);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Moves each bar down by 16.666666 units and draws it as a horizontal line. Bar positions live
    * in a 0..3000 space scaled by viewHeight/3000, so a bar needs 3000 / 16.666666 = 180 frames to
    * cross, the same as a note. E.g. a bar with time 2000 starts at -2000 and appears after 120
    * frames; with viewHeight 1500, remain 600 is drawn at y 300.
    */
   public final void drawBarLines(Canvas canvas) {
      float multiplier = this.viewHeight / (float)3000;
      Iterator iterator = this.bars.iterator();

      while(iterator.hasNext()) {
         DropBar bar = (DropBar)iterator.next();
         float lineY = bar.getRemain() + 16.666666F;
         bar.setRemain(lineY);
         if(lineY > 0.0F && lineY < 3000.0F) {
            // The line spans all 52 lanes, not just the visible window.
            canvas.drawLine(0.0F, lineY * multiplier, this.keyWidth * (float)52, lineY * multiplier, this.gridPaint);
         }

         if(lineY > 3000.0F) {
            // Removing while iterating works because a copy-on-write iterator walks a snapshot;
            // remove takes the first bar with an equal remain.
            this.bars.remove(bar);
         }
      }

   }

   /**
    * New notes start at height 0, the top edge, and first move on the next frame.
    */
   public final void addNote(@NotNull NoteEvent event) {
      this.notes.add(new DropNote(0.0F, event, 1, (DefaultConstructorMarker)null));
   }

   public final void drawNotes(Canvas canvas) {
      // Notes fall viewHeight/180 pixels per frame, so each crosses the view in 180 frames, e.g. 9
      // px per frame for a 1620-pixel view.
      float velocity = this.viewHeight / (float)180;
      Iterator iterator = this.notes.iterator();

      while(iterator.hasNext()) {
         DropNote note = (DropNote)iterator.next();
         // Height grows before drawing, so a new note is first drawn one step below the top.
         note.setHeight(note.getHeight() + velocity);
         this.drawNote(note.getNoteEvent(), canvas, note.getHeight());
         // A note is removed once it is a full step past the bottom, and its event then goes to
         // dropEndListener; when called from the render loop, the listener runs on that background
         // thread.
         if(note.getHeight() >= this.viewHeight + velocity) {
            // Removal during the loop works on the copy-on-write snapshot; remove matches by
            // equals, which compares both height and event.
            this.notes.remove(note);
            Function1<? super NoteEvent, Unit> listener = this.dropEndListener;
            if(listener != null) {
               listener.invoke(note.getNoteEvent());
            }
         }
      }

   }

   /**
    * This and the other playback methods change flags only while the view is visible (visibility
    * 0), but always notify the play-state listener. Pausing makes the loop sleep, which freezes
    * notes and bars where they are.
    */
   public final void pausePlayback() {
      if(this.getVisibility() == 0) {
         this.paused = true;
      }

      Function1<? super SheetState, Unit> listener = this.playStateListener;
      if(listener != null) {
         listener.invoke(SheetState.Pause);
      }

   }

   /**
    * Clears all falling items and sets stopped, paused and dropping together, so the loop draws
    * one blank frame and then sleeps.
    */
   public final void stopPlayback() {
      if(this.getVisibility() == 0) {
         this.notes.clear();
         this.bars.clear();
         this.stopped = true;
         this.paused = true;
         this.dropping = true;
      }

      Function1<? super SheetState, Unit> listener = this.playStateListener;
      if(listener != null) {
         listener.invoke(SheetState.Stop);
      }

   }

   /**
    * Clears paused, so the loop goes on drawing from the current positions.
    */
   public final void resumePlayback() {
      if(this.getVisibility() == 0) {
         this.paused = false;
      }

      Function1<? super SheetState, Unit> listener = this.playStateListener;
      if(listener != null) {
         listener.invoke(SheetState.Playing);
      }

   }

   /**
    * Restarts from the beginning: resetBars rebuilds the bars from time 0 and also clears pending
    * notes.
    */
   public final void startPlayback() {
      if(this.getVisibility() == 0) {
         this.paused = false;
         this.stopped = false;
         this.resetBars(0L);
      }

      Function1<? super SheetState, Unit> listener = this.playStateListener;
      if(listener != null) {
         listener.invoke(SheetState.Playing);
      }

   }

   /**
    * Rebuilds the bar lines as if playback began at startTimeMs: times below it are dropped and
    * the rest start at startTimeMs − time. E.g. times 0, 2000, 4000 with start 2000 keep 2000 and
    * 4000, at remain 0 and -2000, so the first bar sits at the top edge. barTimes itself is left
    * intact for later resets.
    */
   public final void resetBars(long startTimeMs) {
      Iterable times = (Iterable)this.barTimes;
      ArrayList kept = new ArrayList();

      for(Object time : times) {
         if(((Number)time).longValue() >= startTimeMs) {
            kept.add(time);
         }
      }

      this.bars.clear();
      CopyOnWriteArrayList<DropBar> target = this.bars;
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(kept, 10)));
      Iterator iterator = kept.iterator();

      while(iterator.hasNext()) {
         long time = ((Number)iterator.next()).longValue();
         // The time is negated, so a bar starts that many units above the view.
         mapped.add(new DropView.DropBar(-((float)time)));
      }

      target.addAll(mapped);

      for(DropBar bar : this.bars) {
         bar.setRemain(bar.getRemain() + (float)startTimeMs);
      }

      // Pending notes are dropped too, so only notes added after the reset fall.
      this.notes.clear();
   }

   /**
    * drawGrid reads this on every frame.
    */
   public final void setGridVisible(boolean visible) {
      this.gridVisible = visible;
   }

   /**
    * Scrolls the lanes horizontally by dragging, and passes the result to the keyboard view.
    */
   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(@Nullable MotionEvent event) {
      PianoKeyboardView spec = this.keyboardSpec;
      // Largest allowed offset, which leaves the last visible white keys at the right edge:
      // keyWidth·(52 − visible white keys), e.g. 20·(52 − 20) = 640. Without a keyboard the limit
      // is the full 52 lanes.
      float scrollableWidth = this.keyWidth * (float)(52 - (spec != null?spec.getVisibleWhiteKeyNum():0));
      Integer action;
      if(event != null) {
         action = Integer.valueOf(event.getAction());
      } else {
         action = null;
      }

      // Other actions and a null event change nothing, and every touch is consumed.
      if(action == null || action.intValue() != MotionEvent.ACTION_DOWN) {
         if(action != null && action.intValue() == MotionEvent.ACTION_MOVE) {
            float delta = event.getRawX() - this.touchStartX;
            // Dragging right lowers the offset by the finger's travel and so scrolls toward lower
            // lanes; the offset is then clamped to 0..scrollableWidth.
            this.offsetX -= delta;
            if(this.offsetX < 0.0F) {
               this.offsetX = 0.0F;
            }

            if(this.offsetX > scrollableWidth) {
               this.offsetX = scrollableWidth;
            }

            PianoKeyboardView keyboard = this.keyboardSpec;
            if(keyboard != null) {
               // Passes the clamped offset to the keyboard; drawFrame replaces offsetX with the
               // keyboard's value on every frame.
               keyboard.scrollToOffset(this.offsetX);
            }

            // Resetting the start point makes the next move's delta relative to this event.
            this.touchStartX = event.getRawX();
         }
      } else {
         // Records the press position for the move steps, and this view's left edge on screen.
         this.touchStartX = event.getRawX();
         Rect rect = new Rect();
         this.getGlobalVisibleRect(rect);
         this.viewLeft = (float)rect.left;
      }

      return true;
   }

   /**
    * Replaces the bar times and rebuilds the bars from time 0, each at minus its time, then
    * reports Playing; notes and playback flags are left alone.
    */
   public final void setDropBars(@NotNull List<Long> bars) {
      this.barTimes.clear();
      this.bars.clear();
      // The values are copied, so later changes to the caller's list do not reach barTimes.
      this.barTimes.addAll(bars);
      CopyOnWriteArrayList<DropBar> target = this.bars;
      Iterable times = (Iterable)this.barTimes;
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(times, 10)));
      Iterator iterator = times.iterator();

      while(iterator.hasNext()) {
         long time = ((Number)iterator.next()).longValue();
         mapped.add(new DropBar(-((float)time)));
      }

      target.addAll(mapped);
      Function1<? super SheetState, Unit> listener = this.playStateListener;
      if(listener != null) {
         listener.invoke(SheetState.Playing);
      }

   }

   public final void setOnDropEndListener(@NotNull Function1<? super NoteEvent, Unit> dropEndListener) {
      this.dropEndListener = dropEndListener;
   }

   /**
    * The listener receives Pause, Stop or Playing from the playback methods and setDropBars.
    */
   public final void setOnPlayStateListener(@NotNull Function1<? super SheetState, Unit> playStateListener) {
      this.playStateListener = playStateListener;
   }

   /**
    * Stores the surface size in pixels; lane width, fall speed and bar scale are derived from it,
    * and both values stay 0 until the first change.
    */
   @Override
   public void surfaceChanged(@NotNull SurfaceHolder holder, int format, int width, int height) {
      this.viewWidth = (float)width;
      this.viewHeight = (float)height;
   }

   @Override
   public void surfaceCreated(@NotNull SurfaceHolder holder) {
      // Re-arms the flags, so a new surface restarts drawing after surfaceDestroyed ended the
      // previous loop.
      this.running = true;
      this.surfaceAlive = true;
      // Render loop on a background thread; runs until stopped or the surface is destroyed.
      ThreadsKt.thread(true, false, (ClassLoader)null, (String)null, -1, new Function0<Unit>() {
         @Override
         public Unit invoke() {
            this.runLoop();
            return Unit.INSTANCE;
         }

         private void runLoop() {
            try {
               // The flags are read on every pass, so clearing running or surfaceAlive ends the
               // loop after the pass in progress.
               while(DropView.this.running && DropView.this.surfaceAlive) {
                  // After stopPlayback one frame is drawn; since the lists were cleared, dropping
                  // becomes false and no more frames are drawn while paused.
                  if(DropView.this.stopped && DropView.this.dropping) {
                     DropView.this.drawFrame();
                     // dropping stays true only if items were added after the stop.
                     DropView.this.dropping = !DropView.access$getNotes$p(DropView.this).isEmpty() || !DropView.access$getBars$p(DropView.this).isEmpty();
                  }

                  // When not paused, drawFrame runs back to back with no sleep in between.
                  if(DropView.this.paused) {
                     Thread.sleep(30L);
                  } else {
                     DropView.this.drawFrame();
                  }
               }
            } catch (InterruptedException e) {
               // An interrupt during sleep is rethrown unchanged through rethrow, which ends the
               // thread.
               throw this.<RuntimeException>rethrow(e);
            }

         }

         // Throws a checked exception without declaring it: at the call site T is
         // RuntimeException, but the cast is erased at runtime, so the original
         // InterruptedException propagates as is.
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T)thrown;
         }
      });
   }

   @Override
   public void surfaceDestroyed(@NotNull SurfaceHolder holder) {
      // Ends the loop after its current pass; running is left as it is, so surfaceCreated can
      // restart drawing.
      this.surfaceAlive = false;
   }

   @NotNull
   @Override
   public String getLoggerTag() {
      // Both logging names come from the Loggable helper.
      return Loggable.LoggableHelper.getLoggerTag(this);
   }

   @NotNull
   @Override
   public String getClassName() {
      return Loggable.LoggableHelper.getClassName(this);
   }

   /**
    * Goes through the synthetic constructor with mask 4, which keeps attrs and sets defStyleAttr
    * to 0.
    */
   public DropView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public DropView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The lazy holder is created here and forced by the list building below, so the symbols load
      // during construction.
      this.bitmapResources$delegate = LazyKt.lazy((Function0)(new BitmapResourcesFactory(context)));
      this.notes = new CopyOnWriteArrayList<>();
      this.bars = new CopyOnWriteArrayList<>();
      this.barTimes = new ArrayList<>();
      // Six symbols per list, in index order 0..5, matching the noteType index used by drawNote.
      this.leftBitmaps = CollectionsKt.listOf(new Bitmap[]{this.getMBitmapResources().getLeftWhite0(), this.getMBitmapResources().getLeftWhite1(), this.getMBitmapResources().getLeftWhite2(), this.getMBitmapResources().getLeftWhite3(), this.getMBitmapResources().getLeftWhite4(), this.getMBitmapResources().getLeftWhite5()});
      this.rightBitmaps = CollectionsKt.listOf(new Bitmap[]{this.getMBitmapResources().getRightWhite0(), this.getMBitmapResources().getRightWhite1(), this.getMBitmapResources().getRightWhite2(), this.getMBitmapResources().getRightWhite3(), this.getMBitmapResources().getRightWhite4(), this.getMBitmapResources().getRightWhite5()});
      this.neutralBitmaps = CollectionsKt.listOf(new Bitmap[]{this.getMBitmapResources().getVoiceWhite0(), this.getMBitmapResources().getVoiceWhite1(), this.getMBitmapResources().getVoiceWhite2(), this.getMBitmapResources().getVoiceWhite3(), this.getMBitmapResources().getVoiceWhite4(), this.getMBitmapResources().getVoiceWhite5()});
      this.leftPressedBitmaps = CollectionsKt.listOf(new Bitmap[]{this.getMBitmapResources().getLeftBlack0(), this.getMBitmapResources().getLeftBlack1(), this.getMBitmapResources().getLeftBlack2(), this.getMBitmapResources().getLeftBlack3(), this.getMBitmapResources().getLeftBlack4(), this.getMBitmapResources().getLeftBlack5()});
      this.rightPressedBitmaps = CollectionsKt.listOf(new Bitmap[]{this.getMBitmapResources().getRightBlack0(), this.getMBitmapResources().getRightBlack1(), this.getMBitmapResources().getRightBlack2(), this.getMBitmapResources().getRightBlack3(), this.getMBitmapResources().getRightBlack4(), this.getMBitmapResources().getRightBlack5()});
      this.voicePressedBitmaps = CollectionsKt.listOf(new Bitmap[]{this.getMBitmapResources().getVoiceBlack0(), this.getMBitmapResources().getVoiceBlack1(), this.getMBitmapResources().getVoiceBlack2(), this.getMBitmapResources().getVoiceBlack3(), this.getMBitmapResources().getVoiceBlack4(), this.getMBitmapResources().getVoiceBlack5()});
      this.setClickable(true);
      // Registering this view as callback drives surfaceCreated, surfaceChanged and
      // surfaceDestroyed; surfaceHolder is kept for drawing and for stopLoop.
      SurfaceHolder holder = this.getHolder();
      holder.addCallback(this);
      holder.setFormat(-2);
      this.surfaceHolder = holder;
      // Notes use notePaint, the grid and bar lines use gridPaint, and key separators use
      // barPaint, whose color drawKeys sets on each frame.
      Paint paint = new Paint(1);
      paint.setColor(-65536);
      this.notePaint = paint;
      paint = new Paint(1);
      paint.setColor(Color.parseColor("#FF7F7F7F"));
      this.gridPaint = paint;
      this.barPaint = new Paint(1);
   }

   /**
    * Static accessors that forward straight to fields or to drawFrame; the render loop uses the
    * notes and bars readers.
    */
   public static final void access$setDropping(DropView view, boolean dropping) {
      view.dropping = dropping;
   }

   public static final void access$drawFrame(DropView view) {
      view.drawFrame();
   }

   public static final CopyOnWriteArrayList access$getBars$p(DropView view) {
      return view.bars;
   }

   public static final CopyOnWriteArrayList access$getNotes$p(DropView view) {
      return view.notes;
   }

   public static final boolean access$isSurfaceAlive$p(DropView view) {
      return view.surfaceAlive;
   }

   public static final boolean access$isRunning$p(DropView view) {
      return view.running;
   }

   public static final boolean access$isPaused$p(DropView view) {
      return view.paused;
   }

   public static final boolean access$isStopped$p(DropView view) {
      return view.stopped;
   }

   public static final boolean access$isDropping$p(DropView view) {
      return view.dropping;
   }

   /**
    * Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; other bits are
    * ignored.
    */
   public DropView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * A falling note: height is the distance fallen in pixels, and the event picks its symbol and
    * lane. Equality and hash use both height and event, so they change as the note falls; the
    * remove in drawNotes matches by this equals.
    */
   public static final class DropNote {
      public float height;
      @NotNull
      public final NoteEvent noteEvent;

      public final float getHeight() {
         return this.height;
      }

      public final void setHeight(float height) {
         this.height = height;
      }

      @NotNull
      public final NoteEvent getNoteEvent() {
         return this.noteEvent;
      }

      public DropNote(float height, @NotNull NoteEvent noteEvent) {
         this.height = height;
         this.noteEvent = noteEvent;
      }

      /**
       * Mask bit 1 sets height to 0, which is how addNote creates notes.
       */
      public DropNote(float height, NoteEvent noteEvent, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? 0.0F : height, noteEvent);
      }

      @NotNull
      @Override
      public String toString() {
         return "DropNote(height=" + this.height + ", noteEvent=" + this.noteEvent + ")";
      }

      @Override
      public int hashCode() {
         // Combines the height's float bits with the event hash, the same fields that equals
         // compares.
         return Float.floatToIntBits(this.height) * 31 + this.noteEvent.hashCode();
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this != other) {
            if(other instanceof DropView.DropNote) {
               DropView.DropNote note = (DropView.DropNote)other;
               if(Float.compare(this.height, note.height) == 0 && Intrinsics.areEqual(this.noteEvent, note.noteEvent)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * A bar line's position in the 0..3000 bar space; it starts at minus its bar time and counts up
    * each frame.
    */
   public static final class DropBar {
      public float remain;

      public final float getRemain() {
         return this.remain;
      }

      public final void setRemain(float remain) {
         this.remain = remain;
      }

      public DropBar(float remain) {
         this.remain = remain;
      }

      @NotNull
      @Override
      public String toString() {
         return "DropBar(remain=" + this.remain + ")";
      }

      @Override
      public int hashCode() {
         return Float.floatToIntBits(this.remain);
      }

      @Override
      public boolean equals(@Nullable Object other) {
         if(this != other) {
            if(other instanceof DropView.DropBar) {
               DropView.DropBar bar = (DropView.DropBar)other;
               // Equality is by remain alone, so bars.remove drops the first bar at the same
               // position.
               if(Float.compare(this.remain, bar.remain) == 0) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Has no state or methods beyond its constructors.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
