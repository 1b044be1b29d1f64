package piano;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.midi.listener.AnimationListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeyAnimator
{

  public KeyAnimator(float startX, float endX) {
    this.handler = new AnimHandler();
    this.startX = startX;
    this.endX = endX;
    // Starts finished, so handleMessage ignores messages until finished is cleared.
    this.finished = true;
    // Angle added on each animation step.
    this.speed = 0.11780973F;
  }

  public double angle;
  public final float startX;
  public final float endX;
  public boolean finished;
  public final AnimHandler handler;
  public AnimationListener listener;
  public float speed;

  public final float getSpeed() {
    return this.speed;
  }

  public final void setSpeed(float speed) {
    this.speed = speed;
  }

  public final double getAngle() {
    return this.angle;
  }

  public final void setAngle(double angle) {
    this.angle = angle;
  }

  public final float getStartX() {
    return this.startX;
  }

  public final float getEndX() {
    return this.endX;
  }

  public final boolean isFinished() {
    return this.finished;
  }

  public final void setFinished(boolean finished) {
    this.finished = finished;
  }

  public final AnimHandler getHandler() {
    return this.handler;
  }

  public final AnimationListener getListener() {
    return this.listener;
  }

  public final void setListener(AnimationListener listener) {
    this.listener = listener;
  }

  /**
   * Names the keyboard view uses. Its "running" flag is the finished flag: set, the handler ignores the
   * step messages; cleared, the next message starts the steps.
   */
  public final boolean isRunning() {
    return this.finished;
  }

  public final void setRunning(boolean running) {
    this.finished = running;
  }

  public final void setTargetAngle(double angle) {
    this.angle = angle;
  }

  public final AnimationListener getAnimationListener() {
    return this.listener;
  }

  /** Binds the listener that receives the offsets and the end of the animation. */
  public final void start(AnimationListener listener) {
    this.listener = listener;
  }

  /** The offset on the cosine curve at the current angle (startX at pi, endX at 3*pi/2). */
  public final float getOffset() {
    return (float) ((double) (this.endX - this.startX) * (Math.cos(this.angle) + 1.0) + (double) this.startX);
  }

  @SuppressLint("HandlerLeak")
  public final class AnimHandler extends Handler {
    public AnimHandler() {
      // Bound to the main looper, so listener callbacks run on the main thread.
      super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
      Intrinsics.checkNotNullParameter(msg, "msg");
      // Each handled step schedules the next one after 15 ms. Once finished is set, the next
      // message is ignored and the chain stops.
      if (msg.what == 101 && !KeyAnimator.this.isFinished()) {
        KeyAnimator.this.setAngle(KeyAnimator.this.getAngle() + (double) KeyAnimator.this.getSpeed());
        // The offset follows a cosine curve and lands on endX once the angle reaches 3*pi/2.
        double factor = Math.cos(KeyAnimator.this.getAngle()) + 1.0;
        float offsetX = (float) ((double) (KeyAnimator.this.getEndX() - KeyAnimator.this.getStartX()) * factor + (double) KeyAnimator.this.getStartX());
        // Starting from pi, the reset value, the default speed reaches 3*pi/2 in 14 steps, about
        // 210 ms.
        if (KeyAnimator.this.getAngle() >= 4.71238898038469D) {
          KeyAnimator.this.setAngle(3.1415927);
          KeyAnimator.this.setFinished(true);
          AnimationListener finishedListener = KeyAnimator.this.getListener();
          if (finishedListener != null) {
            finishedListener.onAnimationStart();
          }

          // Snaps to endX so the overshoot from the last step is never reported.
          offsetX = KeyAnimator.this.getEndX();
        }

        KeyAnimator.this.getHandler().sendEmptyMessageDelayed(101, 15L);
        AnimationListener offsetListener = KeyAnimator.this.getListener();
        if (offsetListener != null) {
          offsetListener.setAnimOffsetX(offsetX);
        }
      }
    }
  }

  public static final class ConstructorMarker {
    public ConstructorMarker() {
    }

    public ConstructorMarker(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final KeyAnimator.ConstructorMarker constructorMarker = new KeyAnimator.ConstructorMarker((DefaultConstructorMarker) null);
}
