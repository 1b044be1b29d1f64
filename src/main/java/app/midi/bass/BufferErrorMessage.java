/*
 * Builds a log message for a failed device-buffer setting, on demand. The current BASS error code
 * is read only when invoke runs, not when the instance is made.
 */
package app.midi.bass;

import com.un4seen.bass.BASS;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BufferErrorMessage extends Lambda<Object> implements Function0<Object> {
   public static final BufferErrorMessage INSTANCE = new BufferErrorMessage();

   public BufferErrorMessage() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "Bass BASS_CONFIG_DEV_BUFFER error " + BASS.BASS_ErrorGetCode();
   }
}
