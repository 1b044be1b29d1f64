/*
 * Lazily formats a log line naming a controller number that sendControlChange has no mapping for,
 * so nothing is sent for it.
 */
package app.midi.bass;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UnknownTypeMessage extends Lambda<Object> implements Function0<Object> {
   public final int value;

   public UnknownTypeMessage(int value) {
      super(0);
      this.value = value;
   }

   @Override
   public final Object invoke() {
      return "unknown type: " + this.value;
   }
}
