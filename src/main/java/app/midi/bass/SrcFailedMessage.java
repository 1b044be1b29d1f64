/*
 * Supplies the fixed log text that init emits when it cannot set the stream's SRC attribute,
 * 73734, to its chosen value.
 */
package app.midi.bass;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SrcFailedMessage extends Lambda<Object> implements Function0<Object> {
   public static final SrcFailedMessage INSTANCE = new SrcFailedMessage();

   public SrcFailedMessage() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "Bass set SRC failed";
   }
}
