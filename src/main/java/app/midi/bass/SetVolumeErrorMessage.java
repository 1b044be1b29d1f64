/*
 * Lazily builds the message logged when setting the master volume to 1.0 fails. It appends the
 * BASS error code read when invoke runs.
 */
package app.midi.bass;

import com.un4seen.bass.BASS;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SetVolumeErrorMessage extends Lambda<Object> implements Function0<Object> {
   public static final SetVolumeErrorMessage INSTANCE = new SetVolumeErrorMessage();

   public SetVolumeErrorMessage() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "Bass set volume error: " + BASS.BASS_ErrorGetCode();
   }
}
