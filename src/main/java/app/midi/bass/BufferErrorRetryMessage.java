/*
 * Builds the same device-buffer failure text that init logs on its float path. The BASS error code
 * is read when invoke runs, not when the singleton is made.
 */
package app.midi.bass;

import com.un4seen.bass.BASS;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BufferErrorRetryMessage extends Lambda<Object> implements Function0<Object> {
   public static final BufferErrorRetryMessage INSTANCE = new BufferErrorRetryMessage();

   public BufferErrorRetryMessage() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "Bass BASS_CONFIG_DEV_BUFFER error " + BASS.BASS_ErrorGetCode();
   }
}
