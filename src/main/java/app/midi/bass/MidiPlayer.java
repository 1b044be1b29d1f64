/*
 * Drives a two-channel BASSMIDI stream on Android. init or prepare opens the output device and
 * creates the stream, and every other method sends to streamHandle, so they target handle 0 until
 * init has run. Soundfonts reach the stream through setChannelFont, which calls loadFontFile to
 * load a font into one of the two slots in fonts, give the slots to BASSMIDI and free handles that
 * no slot still uses. The LoadFontInfo entries in channels record each channel's bank and preset.
 * Setup failures are logged lazily through small message classes, and setup carries on after them.
 */
package app.midi.bass;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.SparseArray;

import com.un4seen.bass.BASS;
import com.un4seen.bass.BASSMIDI;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.keyboard.LoadFontInfo;
import app.logging.Loggable;
import app.logging.LoggerKt;
import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MidiPlayer implements Loggable {
   /**
    * Handle of the most recently loaded font. loadFontFile sets it to 0 when a load fails, and
    * free releases it.
    */
   public int fontHandle;
   /**
    * The BASSMIDI stream that every event goes to. It is 0 until init creates a stream, stays 0 if
    * both creation attempts fail, and is 0 again after free.
    */
   public int streamHandle;
   public final Context context;
   /**
    * Compared with the requested path in loadFontFile; an equal path skips loading and returns
    * false.
    */
   public String fontPath;
   /**
    * Bank and preset record for each channel, keys 0 and 1. loadFontFile reads a preset of -1 to
    * mean the channel has no font of its own.
    */
   public final SparseArray<LoadFontInfo> channels;
   /**
    * Two font slots, one per channel, passed as a whole to BASS_MIDI_StreamSetFonts. A font value
    * of -1 marks a slot that was never loaded.
    */
   public BASSMIDI.BASS_MIDI_FONT[] fonts;

   public MidiPlayer(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.fontPath = "";
      // Only keys 0 and 1 are ever put, matching the two-channel stream; any other channel index
      // finds no entry.
      this.channels = new SparseArray<>(2);
      BASSMIDI.BASS_MIDI_FONT[] initialFonts = new BASSMIDI.BASS_MIDI_FONT[2];

      for (int i = 0; i < 2; ++i) {
         initialFonts[i] = new BASSMIDI.BASS_MIDI_FONT();
      }

      this.fonts = initialFonts;

      // Each slot is replaced with bank, preset and font all set to -1. free and freeUnusedFont
      // release only handles above 0, so they skip slots that were never loaded.
      for (int i = 0; i < 2; ++i) {
         this.channels.put(i, new LoadFontInfo(0, 0, 3, null));
         BASSMIDI.BASS_MIDI_FONT[] currentFonts = this.fonts;
         BASSMIDI.BASS_MIDI_FONT font = new BASSMIDI.BASS_MIDI_FONT();
         font.bank = -1;
         font.preset = -1;
         font.font = -1;
         Unit unit = Unit.INSTANCE;
         currentFonts[i] = font;
      }

   }

   /**
    * Static accessor that init's local message classes use to read streamHandle when the message
    * text is built.
    */
   public static final int streamHandleOf(MidiPlayer player) {
      return player.streamHandle;
   }

   /**
    * Bridge for a default argument: bit 0 of mask set means the caller left out useFloat, so it
    * becomes false. For example, mask 1 with true still calls init(false). marker is ignored.
    */
   public static void initDefault$default(MidiPlayer player, boolean useFloat, int mask, Object marker) {
      if ((mask & 1) != 0) {
         useFloat = false;
      }

      player.init(useFloat);
   }

   /**
    * Starts the device and the stream with the default (non-float) output.
    */
   public final void prepare() {
      this.init(false);
   }

   /**
    * Sends event 23 on channel 0, the same event sendControlChange sends for controller 91, so
    * here it reaches channel 0 only.
    */
   public final void setReverb(int value) {
      BASSMIDI.BASS_MIDI_StreamEvent(this.streamHandle, 0, 23, value);
   }

   // Uses the device's reported output rate on low-latency hardware, otherwise 44100 Hz.
   public final int getSampleRate(Context context) {
      Result sampleRate;
      // Without the low-latency feature the result is Idle and the rate falls back to 44100. With
      // the feature, a missing AudioManager or property also gives 44100.
      if (context.getPackageManager().hasSystemFeature("android.hardware.audio.low_latency")) {
         Object systemService = context.getSystemService("audio");
         AudioManager audioManager;
         if (systemService instanceof AudioManager) {
            audioManager = (AudioManager) systemService;
         } else {
            audioManager = null;
         }

         String property;
         int rate;
         if (audioManager != null && (property = audioManager.getProperty("android.media.property.OUTPUT_SAMPLE_RATE")) != null) {
            // Property text such as "48000" gives 48000. A non-numeric value throws
            // NumberFormatException out of this method, since nothing here catches it.
            rate = Integer.parseInt(property);
         } else {
            rate = 44100;
         }

         sampleRate = new Success<>(rate);
      } else {
         sampleRate = Idle.INSTANCE;
      }

      Object value;
      if (sampleRate instanceof Idle) {
         value = 44100;
      } else {
         // Result is handled as having only Idle and Success cases; any other subtype throws.
         if (!(sampleRate instanceof Success)) {
            throw new NoWhenBranchMatchedException();
         }

         value = ((Success) sampleRate).getValue();
      }

      return ((Number) value).intValue();
   }

   /**
    * channel must be 0 or 1, or the method can throw. Any exception, including an IOException from
    * loadFontFile, is only printed and never reaches the caller.
    */
   public final void setChannelFont(int channel, int bank, int preset, String path, boolean isSF2) {
      Intrinsics.checkNotNullParameter(path, "path");

      try {
         // Events are sent only after a new font has loaded. An unchanged path or a failed load
         // leaves the channel's recorded bank and preset untouched.
         if (this.loadFontFile(channel, bank, preset, path, isSF2)) {
            LoadFontInfo info = this.channels.get(channel);
            info.setFontBank(bank);
            info.setFontPreset(preset);
            BASSMIDI.BASS_MIDI_StreamEvent(this.streamHandle, channel, 10, bank);
            BASSMIDI.BASS_MIDI_StreamEvent(this.streamHandle, channel, 2, preset);
            BASSMIDI.BASS_MIDI_FontCompact(0);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void resetChannels() {
      for (int channel = 0; channel < 2; ++channel) {
         BASSMIDI.BASS_MIDI_StreamEvent(this.streamHandle, channel, 18, 0);
      }

   }

   /**
    * Each step checks its own result and only logs on failure, so a failed step does not stop the
    * later ones. The float path asks for config 27 = 80 and the other path for 0, in both cases
    * only on SDK 27 and above.
    */
   public final void init(boolean useFloat) {
      Function0<Object> message;
      if (Build.VERSION.SDK_INT >= 27) {
         if (useFloat) {
            if (!BASS.BASS_SetConfig(27, 80)) {
               message = BufferErrorRetryMessage.INSTANCE;
               LoggerKt.logDebugLazy(this, false, message);
            }
         } else if (!BASS.BASS_SetConfig(27, 0)) {
            message = BufferErrorMessage.INSTANCE;
            LoggerKt.logDebugLazy(this, false, message);
         }
      }

      // Opens device -1 at the rate getSampleRate returns. A failure is logged and stream creation
      // is still attempted.
      if (!BASS.BASS_Init(-1, this.getSampleRate(this.context), 0)) {
         message = DeviceInitErrorMessage.INSTANCE;
         LoggerKt.logDebugLazy(this, false, message);
      }

      if (!BASS.BASS_SetVolume(1.0F)) {
         message = SetVolumeErrorMessage.INSTANCE;
         LoggerKt.logDebugLazy(this, false, message);
      }

      // When config 54 reads nonzero, flag 256 is tried first, and a 0 handle falls back to flag
      // 8388608; otherwise flag 8388608 is used at once.
      if (BASS.BASS_GetConfig(54) != 0) {
         message = CreateFloatStreamMessage.INSTANCE;
         LoggerKt.logDebugLazy(this, false, message);
         this.streamHandle = BASSMIDI.BASS_MIDI_StreamCreate(2, 256, 0);
         if (this.streamHandle == 0) {
            message = CreateFloatStreamFailedMessage.INSTANCE;
            LoggerKt.logDebugLazy(this, false, message);
            this.streamHandle = BASSMIDI.BASS_MIDI_StreamCreate(2, 8388608, 0);
         }
      } else {
         message = CreateNormalStreamMessage.INSTANCE;
         LoggerKt.logDebugLazy(this, false, message);
         this.streamHandle = BASSMIDI.BASS_MIDI_StreamCreate(2, 8388608, 0);
      }

      BASS.BASS_ChannelSetAttribute(this.streamHandle, 13, 0.0F);
      BASS.BASS_ChannelSetAttribute(this.streamHandle, 73729, 95.0F);
      // Voice settings try 1000 and fall back to 500, first for the global config 66561 and then
      // for the stream attribute 73731.
      if (!BASS.BASS_SetConfig(66561, 1000)) {
         BASS.BASS_SetConfig(66561, 500);
         message = ConfigMidiVoicesFailedMessage.INSTANCE;
         LoggerKt.logDebugLazy(this, false, message);
      }

      if (!BASS.BASS_ChannelSetAttribute(this.streamHandle, 73731, 1000.0F)) {
         message = MidiVoicesFailedMessage.INSTANCE;
         LoggerKt.logDebugLazy(this, false, message);
         BASS.BASS_ChannelSetAttribute(this.streamHandle, 73731, 500.0F);
      }

      float srcSetting = Build.VERSION.SDK_INT >= 25 ? 1.0F : 0.0F;
      if (!BASS.BASS_ChannelSetAttribute(this.streamHandle, 73734, srcSetting)) {
         message = SrcFailedMessage.INSTANCE;
         LoggerKt.logDebugLazy(this, false, message);
      }

      BASSMIDI.BASS_MIDI_StreamEvent(this.streamHandle, 0, 61, 4);
      BASS.BASS_ChannelPlay(this.streamHandle, false);
      // Reads the SRC attribute back after play starts so the log shows the value in effect. The
      // local message classes capture srcRate and the player and read streamHandle only when
      // invoke runs.
      BASS.FloatValue srcRate = new BASS.FloatValue();
      if (BASS.BASS_ChannelGetAttribute(this.streamHandle, 73734, srcRate)) {
         final class SrcRateMessage extends Lambda<Object> implements Function0<Object> {
            public SrcRateMessage() {
               super(0);
            }

            @Override
            public final Object invoke() {
               return "Bass init Complete, stream is " + streamHandleOf(MidiPlayer.this) + ", SRC: " + srcRate.value;
            }
         }
         message = new SrcRateMessage();
         LoggerKt.logDebugLazy(this, false, message);
      } else {
         final class SrcReadFailedMessage extends Lambda<Object> implements Function0<Object> {
            public SrcReadFailedMessage() {
               super(0);
            }

            @Override
            public final Object invoke() {
               return "Bass init Complete, stream is: " + streamHandleOf(MidiPlayer.this) + ", read SRC failed";
            }
         }
         message = new SrcReadFailedMessage();
         LoggerKt.logDebugLazy(this, false, message);
      }

   }

   /**
    * Releases the BASS device and the loaded fonts. streamHandle reads 0 afterwards until init runs
    * again.
    */
   public final void free() {
      // Frees the device first, then fontHandle, then each slot handle above 0 that is not
      // fontHandle and, for slot 1, not the same as slot 0. With fonts [5, 5] and fontHandle 5,
      // handle 5 is freed once.
      BASS.BASS_Free();
      BASSMIDI.BASS_MIDI_FontFree(this.fontHandle);
      for (int i = 0; i < 2; ++i) {
         int handle = this.fonts[i].font;
         if (handle > 0 && handle != this.fontHandle && (i == 0 || handle != this.fonts[0].font)) {
            BASSMIDI.BASS_MIDI_FontFree(handle);
         }
      }
      this.streamHandle = 0;
   }

   public final int getStreamHandle() {
      return this.streamHandle;
   }

   /**
    * Controllers 7, 64, 72 and 75 map to events 12, 15, 27 and 29 through the shared send at the
    * end. Controllers 91 and 93 send events 23 and 24 and log the value, and any other controller
    * is only logged, with nothing sent.
    */
   public final void sendControlChange(int channel, int controller, int value) {
      int eventType;
      if (controller != 7) {
         if (controller != 64) {
            if (controller != 72) {
               if (controller != 75) {
                  Function0<Object> message;
                  if (controller != 91) {
                     if (controller != 93) {
                        message = new UnknownTypeMessage(controller);
                        LoggerKt.logDebugLazy(this, false, message);
                     } else {
                        BASSMIDI.BASS_MIDI_StreamEvent(this.streamHandle, channel, 24, value);
                        message = new ChorusStateMessage(value);
                        LoggerKt.logDebugLazy(this, false, message);
                     }
                  } else {
                     BASSMIDI.BASS_MIDI_StreamEvent(this.streamHandle, channel, 23, value);
                     message = new ReverbStateMessage(value);
                     LoggerKt.logDebugLazy(this, false, message);
                  }

                  // Returns here so that the 91, 93 and unknown cases skip the shared send below.
                  return;
               }

               eventType = 29;
            } else {
               eventType = 27;
            }
         } else {
            eventType = 15;
         }
      } else {
         eventType = 12;
      }

      BASSMIDI.BASS_MIDI_StreamEvent(this.streamHandle, channel, eventType, value);
   }

   // Loads the font from the app assets when isSF2 is set, otherwise from the given file path.
   public final boolean loadFontFile(int channel, int bank, int preset, String fontPath, boolean isSF2) throws IOException {
      if (Intrinsics.areEqual(this.fontPath, fontPath)) {
         return false;
      } else {
         // Old fonts are freed once no slot uses them after the new one is set. A failed load
         // ends with fontHandle 0.
         int oldFont0 = this.fonts[0].font;
         int oldFont1 = this.fonts[1].font;

         Result loadedHandle;
         if (isSF2) {
            InputStream stream = null;
            int handle;

            try {
               // Reads the asset fully into memory and loads the font from that buffer. Any
               // exception, including a failed open, gives handle 0, and finally still closes an
               // opened stream, whose IOException propagates.
               stream = this.context.getAssets().open(fontPath);
               // The buffer is sized from available() and read until full or the stream ends.
               byte[] data = new byte[stream.available()];
               int offset = 0;
               int count;
               while (offset < data.length && (count = stream.read(data, offset, data.length - offset)) > 0) {
                  offset += count;
               }
               handle = BASSMIDI.BASS_MIDI_FontInit(ByteBuffer.wrap(data), 0);
            } catch (Exception e) {
               handle = 0;
            } finally {
               if (stream != null) {
                  stream.close();
               }

            }

            loadedHandle = new Success<>(handle);
         } else {
            loadedHandle = Idle.INSTANCE;
         }

         Object handleValue;
         // Idle means a file path, so BASSMIDI loads directly from fontPath.
         if (loadedHandle instanceof Idle) {
            int handle = 0;

            try {
               handle = BASSMIDI.BASS_MIDI_FontInit(fontPath, 0);
            } catch (Exception e) {
               // A failed load leaves the handle at 0.
            }

            handleValue = handle;
         } else {
            if (!(loadedHandle instanceof Success)) {
               throw new NoWhenBranchMatchedException();
            }

            handleValue = ((Success) loadedHandle).getValue();
         }

         // A 0 handle from either source is logged and returns false, leaving both slots and the
         // stream's fonts unchanged.
         this.fontHandle = ((Number) handleValue).intValue();
         if (this.fontHandle == 0) {
            LoggerKt.logErrorLazy(this, false, LoadPatchFailedMessage.INSTANCE);
            return false;
         } else {
            // Example: loading handle 7 on channel 0 while channel 1's preset is -1 sets both
            // slots to font 7 with the same bank and preset. If both old slots held 3,
            // freeUnusedFont(3) runs once and frees it.
            BASSMIDI.BASS_MIDI_FONT channelFont = this.fonts[channel];
            channelFont.font = this.fontHandle;
            channelFont.bank = bank;
            channelFont.preset = preset;

            // Channels without a font of their own share the newly loaded one.
            for (int other = 0; other < 2; ++other) {
               if (other != channel && this.channels.get(other).getFontPreset() == -1) {
                  BASSMIDI.BASS_MIDI_FONT otherFont = this.fonts[other];
                  otherFont.font = this.fontHandle;
                  otherFont.bank = bank;
                  otherFont.preset = preset;
               }
            }

            // The slots are applied to handle 0 and then to the current stream before any old
            // handle is freed, so the stream already holds the new fonts.
            BASSMIDI.BASS_MIDI_StreamSetFonts(0, this.fonts, 2);
            BASSMIDI.BASS_MIDI_StreamSetFonts(this.streamHandle, this.fonts, 2);
            this.freeUnusedFont(oldFont0);
            // Skips the second check when both slots held the same handle, which avoids freeing it
            // twice.
            if (oldFont1 != oldFont0) {
               this.freeUnusedFont(oldFont1);
            }
            // Loads the samples for the stream's new fonts before returning true.
            BASSMIDI.BASS_MIDI_StreamLoadSamples(this.streamHandle);
            return true;
         }
      }
   }

   /**
    * Frees a handle only if it is above 0 and neither slot still refers to it; -1 and 0 are
    * ignored.
    */
   private void freeUnusedFont(int handle) {
      if (handle > 0 && this.fonts[0].font != handle && this.fonts[1].font != handle) {
         BASSMIDI.BASS_MIDI_FontFree(handle);
      }
   }

   /**
    * Both logging members delegate to the default implementations provided by the Loggable
    * interface.
    */
   @Override
   public String getClassName() {
      return Loggable.DefaultImpls.getClassName(this);
   }

   @Override
   public String getLoggerTag() {
      return Loggable.DefaultImpls.getLoggerTag(this);
   }
}
