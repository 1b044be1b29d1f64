/*
 * Supplies the fixed log text for when init cannot set the stream's voice attribute to 1000 and
 * retries with 500.
 */
package app.midi.bass;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MidiVoicesFailedMessage extends Lambda<Object> implements Function0<Object> {
   public static final MidiVoicesFailedMessage INSTANCE = new MidiVoicesFailedMessage();

   public MidiVoicesFailedMessage() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "BassMidi set BASS_ATTR_MIDI_VOICES failed";
   }
}
