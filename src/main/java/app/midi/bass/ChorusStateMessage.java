/*
 * Lazily formats a log line with the chorus value sent for controller 93. The value is fixed when
 * the message is constructed.
 */
package app.midi.bass;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ChorusStateMessage extends Lambda<Object> implements Function0<Object> {
   public final int value;

   public ChorusStateMessage(int value) {
      super(0);
      this.value = value;
   }

   @Override
   public final Object invoke() {
      return "handle: chorus = " + this.value;
   }
}
