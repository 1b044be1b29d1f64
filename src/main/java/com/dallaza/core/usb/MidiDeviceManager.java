/*
 * Connects an Android app to MIDI devices through the platform MidiManager and turns incoming raw
 * MIDI bytes into event objects for a MidiFileListener. Each platform call is wrapped in a small
 * Function0 and run through chooseByApiLevel or runIfApi23, so below API 23 the manager, device
 * callback and receiver are null and those calls do nothing. The expected order is startListening,
 * then getDevices and connectDevice, and later disconnectDevice or destroy. Once a device opens,
 * its output ports feed MidiInputReceiver, which splits each buffer into messages for
 * dispatchMessage, which builds events for the listener.
 */
package com.dallaza.core.usb;

import android.content.Context;
import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;
import android.media.midi.MidiOutputPort;
import android.media.midi.MidiReceiver;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cyrilio.midiengine.event.Controller;
import com.cyrilio.midiengine.event.NoteOff;
import com.cyrilio.midiengine.event.NoteOn;
import com.cyrilio.midiengine.event.ProgramChange;
import com.cyrilio.midiengine.event.PitchBend;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.midi.listener.MidiDeviceListener;
import app.midi.listener.MidiFileListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.logging.SingletonArgHolder;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;

public final class MidiDeviceManager implements LifecycleObserver {

  public static final Companion Companion = new Companion(null);

  /**
   * Resolved on the first getMidiManager call through MidiManagerInitializer, and holds null below
   * API 23 or when the system service is not a MidiManager.
   */
  public final Lazy midiManagerLazy;
  /**
   * Null below API 23. The same instance is passed to both register and unregister, so the two
   * calls match.
   */
  public final MidiDeviceManager.DeviceCallbackAdapter deviceCallback;
  /**
   * Null below API 23. This single receiver is connected to every opened output port and is
   * detached from each one in releaseDevice.
   */
  public final MidiDeviceManager.MidiInputReceiver midiReceiver;
  /**
   * Holds the last output port opened in onDeviceOpened. When a device has several output ports,
   * only the last one stays here, while all of them go into openedPorts.
   */
  public android.media.midi.MidiOutputPort outputPort;
  public MidiFileListener midiListener;
  public MidiDeviceListener deviceListener;
  /**
   * Set true after an output port is connected, and false on a failed port or on disconnectDevice.
   */
  public boolean connected;
  /**
   * Lists every output port opened for the current device, so that releaseDevice can close them
   * all.
   */
  private final List<MidiOutputPort> openedPorts = new ArrayList<>();
  private MidiDevice openedDevice;

  public MidiDeviceManager(Context context) {
    super();
    MidiDeviceManager.MidiManagerInitializer midiManagerInitializer = new MidiDeviceManager.MidiManagerInitializer(context);
    this.midiManagerLazy = LazyKt.lazy(midiManagerInitializer);
    MidiDeviceManager.DeviceCallbackInitializer deviceCallbackInitializer = new MidiDeviceManager.DeviceCallbackInitializer();
    this.deviceCallback = this.chooseByApiLevel(
            deviceCallbackInitializer,
            MidiDeviceManager.NullDeviceCallbackProvider.INSTANCE);
    MidiDeviceManager.MidiReceiverInitializer initializer = new MidiDeviceManager.MidiReceiverInitializer();
    this.midiReceiver = this.chooseByApiLevel(
            initializer,
            MidiDeviceManager.NullMidiInputReceiverProvider.INSTANCE);
  }

  /**
   * Calls exactly one of the two suppliers, so the other's work never runs. For example, on API 22
   * getDevices returns an empty array without touching the MidiManager.
   */
  public final <T> T chooseByApiLevel(Function0<? extends T> ifApi23, Function0<? extends T> otherwise) {
    return Build.VERSION.SDK_INT >= 23 ? ifApi23.invoke() : otherwise.invoke();
  }

  /**
   * Returns at once because opening is asynchronous. The result arrives later on the main thread
   * through DeviceOpener's listener.
   */
  public final void connectDevice(MidiDeviceInfo deviceInfo) {
    Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
    Function0<Unit> deviceOpener = new MidiDeviceManager.DeviceOpener(deviceInfo);
    this.runIfApi23(deviceOpener);
  }

  public final void disconnectDevice() {
    Function0<Unit> portDisconnector = new MidiDeviceManager.PortDisconnector();
    this.runIfApi23(portDisconnector);
    // connected is cleared even below API 23, where nothing else happens.
    this.connected = false;
  }

  public final void runIfApi23(Function0<Unit> block) {
    if (Build.VERSION.SDK_INT >= 23) {
      block.invoke();
    }
  }

  /**
   * Detaches each port from midiReceiver before closing it. An IOException on one port is printed
   * and the loop goes on, so later ports and the device are still closed. Runs before a new device
   * is stored and from PortDisconnector.
   */
  private void releaseDevice() {
    for (MidiOutputPort port : this.openedPorts) {
      port.disconnect(this.midiReceiver);
      try {
        port.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    this.openedPorts.clear();
    if (this.openedDevice != null) {
      try {
        this.openedDevice.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      this.openedDevice = null;
    }
  }

  public final MidiManager getMidiManager() {
    return (MidiManager) this.midiManagerLazy.getValue();
  }

  /**
   * Returns an empty array, never null, below API 23 or when no MidiManager exists.
   */
  public final MidiDeviceInfo[] getDevices() {
    Function0<MidiDeviceInfo[]> devicesQuery = new MidiDeviceManager.DevicesQuery();
    return this.chooseByApiLevel(
            devicesQuery, MidiDeviceManager.EmptyDeviceInfoProvider.INSTANCE
    );
  }

  public final void dispatchMessage(byte[] message) {
    // Messages shorter than 2 bytes are ignored, and so is any command not matched below.
    if (message.length >= 2) {
      // Masking with 0xFF undoes sign extension: status byte 0x93 is -109 as a Java byte but 147
      // here, which gives command 9 and channel 3.
      final int status = message[0] & 0xFF;
      final int command = status >> 4 & 0x0F;
      int channel = status & 0x0F;
      int note = message[1] & 0xFF;
      // A program change carries one data byte only.
      int velocity = message.length > 2 ? message[2] & 0xFF : 0;

      // Commands other than 0x8, 0x9, 0xB, 0xC and 0xE, such as channel pressure 0xD, produce no
      // event.
      switch (command) {
        case 0x08:
          NoteOff noteOff = new NoteOff(0, channel, note, Math.max(velocity, 0));
          if (midiListener != null) {
            midiListener.onNoteOff(noteOff);
          }
          break;
        // Note-on with velocity 60 is sent as 110, and with velocity 100 it is capped to 125.
        case 0x09:
          // A note-on with zero velocity is treated as a note-off
          if (velocity == 0) {
            NoteOff noteOn = new NoteOff(0, channel, note, Math.max(velocity, 0));
            if (midiListener != null) {
              midiListener.onNoteOff(noteOn);
            }
          } else {
            // Velocity is boosted by 50 and capped at 125
            NoteOn noteOn = new NoteOn(0, channel, note, Math.min(Math.max(velocity, 0) + 50, 125));
            if (midiListener != null) {
              midiListener.onNoteOn(noteOn);
            }
          }
          break;
        case 0x0B:
          // Control change: data byte 1 is the controller number and data byte 2 its value, and
          // the event is delivered through onNoteAdded.
          boolean isValidChannel = channel >= 0 && channel < 16;
          if (isValidChannel) {
            Controller controlChange = new Controller(0, channel, note, velocity);
            if (midiListener != null) {
              midiListener.onNoteAdded(controlChange);
            }
          }
          break;
        case 0x0C:
          boolean isValidChannel1 = channel >= 0 && channel < 16;
          if (isValidChannel1) {
            // Program change uses only data byte 1 as the program number, and the event is
            // delivered through onKeySignatureChanged.
            ProgramChange orientation = new ProgramChange(0, channel, note);
            if (midiListener != null) {
              midiListener.onKeySignatureChanged(orientation);
            }
          }
          break;
        case 0x0E:
          boolean isValidChannel0 = channel >= 0 && channel < 16;
          if (isValidChannel0) {
            // Example: data bytes 0x00 then 0x40 give (0x40 << 7) | 0 = 8192, the centre value.
            // The event is delivered through onTrackAdded.
            PitchBend pitchBend = new PitchBend(0, channel, 0, 0);
            // 14-bit value: second data byte is the MSB, first is the LSB
            pitchBend.setValue((velocity << 7) | note);
            if (midiListener != null) {
              midiListener.onTrackAdded(pitchBend);
            }
          }
          break;
      }
    }
  }

  public final boolean isConnected() {
    return this.connected;
  }

  /**
   * The listener must be stored before messages arrive, because dispatchMessage drops every event
   * while it is null. Device add and remove callbacks are then posted to the main thread.
   */
  public final void startListening(MidiFileListener midiListener) {
    Intrinsics.checkNotNullParameter(midiListener, "midiListener");
    this.midiListener = midiListener;
    Function0<Unit> callbackRegistrar = new MidiDeviceManager.CallbackRegistrar();
    this.runIfApi23(callbackRegistrar);
  }

  public final void setDeviceListener(MidiDeviceListener deviceListener) {
    this.deviceListener = deviceListener;
  }

  /**
   * Disconnects first, then unregisters the device callback, then drops both listeners so no later
   * callback reaches them.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public final void destroy() {
    this.disconnectDevice();
    Function0<Unit> callbackUnregistrar = new MidiDeviceManager.CallbackUnregistrar();
    this.runIfApi23(callbackUnregistrar);
    this.midiListener = null;
    this.deviceListener = null;
  }

  /**
   * Forwards platform add and remove notifications to deviceListener. The listener is read at call
   * time, so one set after registration is still reached.
   */
  public static final class DeviceCallbackAdapter extends MidiManager.DeviceCallback {
    public final MidiDeviceManager manager;

    public void onDeviceAdded(MidiDeviceInfo info) {
      if (this.manager.deviceListener != null) {
        this.manager.deviceListener.onDeviceAdded(info);
      }

    }

    public void onDeviceRemoved(MidiDeviceInfo info) {
      if (this.manager.deviceListener != null) {
        this.manager.deviceListener.onDeviceRemoved(info);
      }

    }

    public DeviceCallbackAdapter(MidiDeviceManager manager) {
      super();
      this.manager = manager;
    }
  }

  /**
   * Each message from the port's buffer (2 bytes for a program change or channel pressure, else 3)
   * is handed to the owning manager's dispatchMessage.
   */
  public static final class MidiInputReceiver extends MidiReceiver {
    public final MidiDeviceManager manager;

    // Splits the incoming buffer into messages of 2 or 3 bytes
    public void onSend(byte[] msg, int offset, int count, long timestamp) {
      if (msg != null) {
        final int length = msg.length;
        int i = offset;
        // Only complete messages that fit inside both count and the array are dispatched, and
        // trailing bytes of an incomplete one are dropped. With offset 0 and count 7 of 3-byte
        // messages, messages start at 0 and 3, and byte 6 is never read.
        while (i < offset + count && i < length) {
          // Status 0xC_ (program change) and 0xD_ (channel pressure) have one data byte; a message
          // that does not fit whole ends the buffer.
          final int size = (msg[i] & 0xE0) == 0xC0 ? 2 : 3;
          if (i + size > offset + count || i + size > length) {
            break;
          }
          // Copies each message into a fresh array, so the array passed to dispatchMessage does
          // not share storage with the platform buffer.
          final byte[] message = new byte[size];

          for (int j = 0; j < size; ++j) {
            message[j] = msg[i + j];
          }

          this.manager.dispatchMessage(message);
          i += size;
        }
      }

    }

    public MidiInputReceiver(MidiDeviceManager manager) {
      super();
      this.manager = manager;
    }
  }

  private final class DevicesQuery extends Lambda<MidiDeviceInfo[]> implements Function0<MidiDeviceInfo[]> {
    public final MidiDeviceInfo[] invoke() {
      MidiManager it = MidiDeviceManager.this.getMidiManager();
      // A null manager and a null device list both become an empty array.
      MidiDeviceInfo[] devices = it != null ? it.getDevices() : null;
      return devices != null ? devices : new MidiDeviceInfo[0];
    }

    public DevicesQuery() {
      super(0);
    }
  }

  private final class CallbackRegistrar extends Lambda implements Function0 {
    public final void registerCallback() {
      MidiManager it = MidiDeviceManager.this.getMidiManager();
      if (it != null) {
        it.registerDeviceCallback(deviceCallback, new Handler(Looper.getMainLooper()));
      }

    }

    public Object invoke() {
      this.registerCallback();
      return Unit.INSTANCE;
    }

    public CallbackRegistrar() {
      super(0);
    }
  }

  private final class PortDisconnector extends Lambda implements Function0 {
    public final void disconnectPort() {
      MidiOutputPort it = MidiDeviceManager.this.outputPort;
      if (it != null) {
        // Detaches the receiver, then closes the opened ports and device. outputPort keeps its
        // reference.
        it.disconnect(MidiDeviceManager.this.midiReceiver);
      }
      MidiDeviceManager.this.releaseDevice();

    }

    public Object invoke() {
      this.disconnectPort();
      return Unit.INSTANCE;
    }

    public PortDisconnector() {
      super(0);
    }
  }

  private final class CallbackUnregistrar extends Lambda implements Function0 {
    public final void unregisterCallback() {
      MidiManager it = MidiDeviceManager.this.getMidiManager();
      if (it != null) {
        it.unregisterDeviceCallback(deviceCallback);
      }

    }

    public Object invoke() {
      this.unregisterCallback();
      return Unit.INSTANCE;
    }

    public CallbackUnregistrar() {
      super(0);
    }
  }

  private final class DeviceOpener extends Lambda implements Function0 {
    final MidiDeviceInfo deviceInfo;

    public final void openDevice() {
      MidiManager it = MidiDeviceManager.this.getMidiManager();
      if (it != null) {
        // The listener runs on the main looper. A null device means opening failed, and in that
        // case the current device and ports are left untouched.
        it.openDevice(this.deviceInfo, new MidiManager.OnDeviceOpenedListener() {
          public final void onDeviceOpened(MidiDevice device) {
            if (device == null) {
              return;
            }
            // Releases the previous device and its ports before storing the new one, so at most
            // one device is held open.
            MidiDeviceManager.this.releaseDevice();
            MidiDeviceManager.this.openedDevice = device;
            MidiDeviceInfo.PortInfo[] ports = device.getInfo().getPorts();
            for (MidiDeviceInfo.PortInfo portInfo : ports) {
              try {
                // Only output-type ports are opened. Each successful port sends onDeviceConnected
                // and sets connected, so a device with two output ports is reported twice.
                if (portInfo.getType() == MidiDeviceInfo.PortInfo.TYPE_OUTPUT) {
                  MidiDeviceManager.this.outputPort = device.openOutputPort(portInfo.getPortNumber());
                  MidiOutputPort port = MidiDeviceManager.this.outputPort;
                  if (port != null) {
                    MidiDeviceManager.this.openedPorts.add(port);
                    port.connect(MidiDeviceManager.this.midiReceiver);
                  }
                  MidiDeviceListener listener = MidiDeviceManager.this.deviceListener;
                  if (listener != null) {
                    listener.onDeviceConnected(device);
                  }
                  MidiDeviceManager.this.connected = true;
                }
              } catch (Exception e) {
                e.printStackTrace();
                MidiDeviceManager.this.connected = false;
                MidiDeviceListener listener = MidiDeviceManager.this.deviceListener;
                if (listener != null) {
                  listener.onDeviceConnectionFailed(device);
                }
              }
            }
          }
        }, new Handler(Looper.getMainLooper()));
      }

    }

    public Object invoke() {
      this.openDevice();
      return Unit.INSTANCE;
    }

    DeviceOpener(MidiDeviceInfo deviceInfo) {
      super(0);
      this.deviceInfo = deviceInfo;
    }
  }

  public static final class MidiManagerProvider extends Lambda<MidiManager> implements Function0<MidiManager> {

    /**
     * Used only to fetch the MIDI system service when invoked.
     */
    public final Context context;

    public final MidiManager invoke() {
      Object systemService = this.context.getSystemService(Context.MIDI_SERVICE);
      // getSystemService may return null or an object of another type, and the instanceof test
      // turns both into null.
      return systemService instanceof MidiManager ? (MidiManager) systemService : null;
    }

    public MidiManagerProvider(Context context) {
      super(0);
      this.context = context;
    }
  }

  private final class MidiManagerInitializer extends Lambda<MidiManager> implements Function0<MidiManager> {
    private final Context context;

    public final MidiManager invoke() {
      final Function0<MidiManager> ifApi23 = new MidiDeviceManager.MidiManagerProvider(context);
      Function0<MidiManager> fallback = MidiDeviceManager.NullMidiManagerProvider.INSTANCE;
      // Below API 23 the fallback yields null, and the Lazy then keeps returning that null.
      MidiManager manager = MidiDeviceManager.this.chooseByApiLevel(ifApi23, fallback);
      return manager;
    }

    MidiManagerInitializer(Context context) {
      super(0);
      this.context = context;
    }
  }

  private final class DeviceCallbackInitializer extends Lambda<MidiDeviceManager.DeviceCallbackAdapter> implements Function0<MidiDeviceManager.DeviceCallbackAdapter> {
    public final MidiDeviceManager.DeviceCallbackAdapter invoke() {
      // Runs only on API 23 and above, through chooseByApiLevel in the constructor.
      return new MidiDeviceManager.DeviceCallbackAdapter(MidiDeviceManager.this);
    }

    public DeviceCallbackInitializer() {
      super(0);
    }
  }

  private final class MidiReceiverInitializer extends Lambda<MidiDeviceManager.MidiInputReceiver> implements Function0<MidiDeviceManager.MidiInputReceiver> {
    public final MidiDeviceManager.MidiInputReceiver invoke() {
      return new MidiDeviceManager.MidiInputReceiver(MidiDeviceManager.this);
    }

    MidiReceiverInitializer() {
      super(0);
    }
  }

  /**
   * ManagerConstructor calls this constructor with a null marker. The marker is ignored and the
   * call delegates to the one-argument constructor.
   */
  public MidiDeviceManager(Context context, DefaultConstructorMarker marker) {
    this(context);
  }

  /** The one manager of the process, built from the first context given (Kotlin callers cannot reach the Companion field). */
  public static MidiDeviceManager create(Context context) {
    // The returned manager comes from the Companion holder, which builds it with
    // ManagerConstructor.
    return Companion.getInstance(context);
  }

  public static final class Companion extends SingletonArgHolder<MidiDeviceManager, Context> {

    public Companion() {
      // Gives the holder ManagerConstructor as the factory that builds a manager from a Context.
      super(ManagerConstructor.INSTANCE);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Supplies null for midiReceiver below API 23. The three classes that follow do the same for the
   * MidiManager, the device callback and the device list, the last as an empty array.
   */
  public static final class NullMidiInputReceiverProvider extends Lambda<MidiDeviceManager.MidiInputReceiver> implements Function0<MidiDeviceManager.MidiInputReceiver> {
    public static final MidiDeviceManager.NullMidiInputReceiverProvider INSTANCE;

    public final MidiDeviceManager.MidiInputReceiver invoke() {
      return null;
    }

    public NullMidiInputReceiverProvider() {
      super(0);
    }

    static {
      MidiDeviceManager.NullMidiInputReceiverProvider instance = new MidiDeviceManager.NullMidiInputReceiverProvider();
      INSTANCE = instance;
    }
  }

  public static final class NullMidiManagerProvider extends Lambda<MidiManager> implements Function0<MidiManager> {
    public static final MidiDeviceManager.NullMidiManagerProvider INSTANCE;

    public final MidiManager invoke() {
      return null;
    }

    public NullMidiManagerProvider() {
      super(0);
    }

    static {
      MidiDeviceManager.NullMidiManagerProvider instance = new MidiDeviceManager.NullMidiManagerProvider();
      INSTANCE = instance;
    }
  }

  public static final class NullDeviceCallbackProvider extends Lambda<MidiDeviceManager.DeviceCallbackAdapter> implements Function0<MidiDeviceManager.DeviceCallbackAdapter> {
    public static final MidiDeviceManager.NullDeviceCallbackProvider INSTANCE;

    public final MidiDeviceManager.DeviceCallbackAdapter invoke() {
      return null;
    }

    public NullDeviceCallbackProvider() {
      super(0);
    }

    static {
      MidiDeviceManager.NullDeviceCallbackProvider instance = new MidiDeviceManager.NullDeviceCallbackProvider();
      INSTANCE = instance;
    }
  }

  public static final class EmptyDeviceInfoProvider extends Lambda<MidiDeviceInfo[]> implements Function0<MidiDeviceInfo[]> {
    public static final MidiDeviceManager.EmptyDeviceInfoProvider INSTANCE;

    public final MidiDeviceInfo[] invoke() {
      // Returns a new zero-length array on each call rather than a shared one.
      return new MidiDeviceInfo[0];
    }

    public EmptyDeviceInfoProvider() {
      super(0);
    }

    static {
      MidiDeviceManager.EmptyDeviceInfoProvider instance = new MidiDeviceManager.EmptyDeviceInfoProvider();
      INSTANCE = instance;
    }
  }

  /**
   * Function reference to the one-argument constructor, used by the Companion holder. The Object
   * overload casts and delegates, and a null context fails checkNotNullParameter with the name p0.
   */
  public static final class ManagerConstructor extends FunctionReferenceImpl implements Function1 {
    public static final MidiDeviceManager.ManagerConstructor INSTANCE;

    public final Object invoke(Object context) {
      return this.invoke((Context) context);
    }

    public final MidiDeviceManager invoke(Context context) {
      Intrinsics.checkNotNullParameter(context, "p0");
      return new MidiDeviceManager(context, null);
    }

    public ManagerConstructor() {
      super(1, MidiDeviceManager.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    static {
      MidiDeviceManager.ManagerConstructor instance = new MidiDeviceManager.ManagerConstructor();
      INSTANCE = instance;
    }
  }
}
