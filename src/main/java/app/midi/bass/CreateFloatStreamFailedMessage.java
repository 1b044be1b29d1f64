/*
 * Supplies the fixed log text that init emits when creating the stream with flag 256 returns
 * handle 0 and it falls back to the other flag.
 */
package app.midi.bass;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreateFloatStreamFailedMessage extends Lambda<Object> implements Function0<Object> {
   public static final CreateFloatStreamFailedMessage INSTANCE = new CreateFloatStreamFailedMessage();

   public CreateFloatStreamFailedMessage() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "Bass create float stream failed";
   }
}
