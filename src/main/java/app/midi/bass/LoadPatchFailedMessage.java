/*
 * Lazily builds the error logged when loadFontFile gets a font handle of 0. It appends the BASS
 * error code that is current when invoke runs.
 */
package app.midi.bass;

import com.un4seen.bass.BASS;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadPatchFailedMessage extends Lambda<Object> implements Function0<Object> {
   public static final LoadPatchFailedMessage INSTANCE = new LoadPatchFailedMessage();

   public LoadPatchFailedMessage() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "Bass Load Patch Failed: " + BASS.BASS_ErrorGetCode();
   }
}
