/*
 * Supplies the fixed log text that init emits when config 54 reads zero and the stream is created
 * directly with flag 8388608.
 */
package app.midi.bass;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CreateNormalStreamMessage extends Lambda<Object> implements Function0<Object> {
   public static final CreateNormalStreamMessage INSTANCE = new CreateNormalStreamMessage();

   public CreateNormalStreamMessage() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "Bass create normal stream";
   }
}
