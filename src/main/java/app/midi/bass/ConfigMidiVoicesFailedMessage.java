/*
 * Supplies a fixed log message for when init cannot set the global MIDI voice config to 1000. The
 * same text is returned on each invoke.
 */
package app.midi.bass;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ConfigMidiVoicesFailedMessage extends Lambda<Object> implements Function0<Object> {
   public static final ConfigMidiVoicesFailedMessage INSTANCE = new ConfigMidiVoicesFailedMessage();

   public ConfigMidiVoicesFailedMessage() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "Bass set BASS_CONFIG_MIDI_VOICES failed";
   }
}
