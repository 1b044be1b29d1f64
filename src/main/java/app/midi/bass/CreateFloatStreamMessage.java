/*
 * Supplies the fixed log text that init emits before its first stream-creation attempt, on the
 * branch taken when config 54 reads nonzero.
 */
package app.midi.bass;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreateFloatStreamMessage extends Lambda<Object> implements Function0<Object> {
   public static final CreateFloatStreamMessage INSTANCE = new CreateFloatStreamMessage();

   public CreateFloatStreamMessage() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "Bass create float stream";
   }
}
