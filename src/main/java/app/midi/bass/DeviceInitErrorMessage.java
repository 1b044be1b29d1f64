/*
 * Lazily builds the message logged when BASS_Init fails. It appends the BASS error code that is
 * current at the moment invoke is called.
 */
package app.midi.bass;

import com.un4seen.bass.BASS;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DeviceInitErrorMessage extends Lambda<Object> implements Function0<Object> {
   public static final DeviceInitErrorMessage INSTANCE = new DeviceInitErrorMessage();

   public DeviceInitErrorMessage() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "Bass Can't initialize output device: " + BASS.BASS_ErrorGetCode();
   }
}
