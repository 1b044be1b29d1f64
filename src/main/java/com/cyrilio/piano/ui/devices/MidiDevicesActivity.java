/*
 * Shows the attached external MIDI devices in a list and keeps it in step with device events from
 * the base instrument activity. Device arrivals and removals are converted to ExternalMidiDevice
 * values and handed to the view model. The list contents and the empty or loaded decoration are
 * refreshed from the view model's devices LiveData, observed from initPage. Adapter and view model
 * come lazily from the activity's Koin scope on first access, while the keyboard, recording
 * engine, device check and toasts of the base activity are switched off here.
 */
package com.cyrilio.piano.ui.devices;

import android.media.midi.MidiDeviceInfo;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.entity.ExternalMidiDevice;
import com.kk.android.comvvmhelper.widget.CenterDrawableTextView;
import com.mera.piano.R;

import java.util.List;

import app.databinding.MidiDevicesActivityBindingBase;

import app.adapter.MidiDeviceViewModel;
import app.adapter.ExternalMidiDeviceAdapter;

import app.config.StatusBarStyle;

import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;
import app.ui.TextViewKt;

import app.util.ScreenSizeKt;

import app.state.LoadState;

import recorder.AudioRecorder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import piano.PianoKeyboardView;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.ComponentActivityExtKt;
import org.koin.core.scope.Scope;

@StatusBarStyle(statusBarColorString = "#121414")
public final class MidiDevicesActivity extends BaseInstrumentActivity<MidiDevicesActivityBindingBase>
        implements AndroidScopeComponent {


    /**
     * Activity-bound Koin scope, created on the first call to getScope.
     */
    public final Lazy koinScope = ComponentActivityExtKt.activityScope(this);
    /**
     * SYNCHRONIZED lazy: the adapter is looked up once under a lock, and every later getAdapter
     * call returns that same instance.
     */
    public final Lazy adapter =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeInitializer(this, null, null));
    /**
     * NONE lazy has no locking, so a first access from two threads at once could resolve the view
     * model twice.
     */
    public final Lazy viewModel =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, null, null));


    @Override
    public Scope getScope() {
        return (Scope) this.koinScope.getValue();
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_midi_devices;
    }


    @Override
    public void initPage(Bundle bundle) {
        // After the base setup, the page starts in the Empty decoration and binds itself, the
        // adapter and a vertical divider (orientation 1) before any device list arrives.
        super.initPage(bundle);
        ((MidiDevicesActivityBindingBase) this.getBinding()).setDecoration(LoadState.Empty);
        ((MidiDevicesActivityBindingBase) this.getBinding()).setActivity(this);
        ((MidiDevicesActivityBindingBase) this.getBinding()).setAdapter(this.getAdapter());
        ((MidiDevicesActivityBindingBase) this.getBinding()).setItemDecoration(new DividerItemDecoration(this, 1));
        CenterDrawableTextView helperView = ((MidiDevicesActivityBindingBase) this.getBinding()).emptyView;
        Intrinsics.checkNotNullExpressionValue(helperView, "mBinding.deviceHelper");
        // Both sizes are given in dp (20 and 8) and converted to whole pixels for this screen's
        // density.
        TextViewKt.setDrawables(helperView, R.drawable.ic_helper, (int) ScreenSizeKt.dpToPx(20.0F), (int) ScreenSizeKt.dpToPx(8.0F));
        LiveData deviceData = this.getViewModel().getDevices();
        Function1 callback = new Function1() {
            public final void onDevicesChanged(List<ExternalMidiDevice> devices) {
                MidiDevicesActivity.this.getAdapter().replaceData(devices);
                MidiDevicesActivityBindingBase binding = (MidiDevicesActivityBindingBase) MidiDevicesActivity.this.getBinding();
                // An empty list carries the empty state, otherwise the page counts as loaded
                Result result;
                if (devices.isEmpty()) {
                    result = new Success<>(LoadState.Empty);
                } else {
                    result = Idle.INSTANCE;
                }
                LoadState state;
                // Two-step mapping: an empty list gives Success(Empty) and so the Empty state,
                // while a non-empty list gives Idle, which maps to Succeed. For example, [] leads
                // to Empty and a one-device list leads to Succeed.
                if (result instanceof Idle) {
                    state = LoadState.Succeed;
                } else {
                    if (!(result instanceof Success)) {
                        // Only reached by a Result other than Idle or Success, which the branch
                        // above never builds.
                        throw new NoWhenBranchMatchedException();
                    }
                    state = (LoadState) ((Success) result).getValue();
                }
                binding.setDecoration(state);
            }

            @Override
            public Object invoke(Object devices) {
                this.onDevicesChanged((List) devices);
                return Unit.INSTANCE;
            }
        };
        // Bound to the activity lifecycle, so updates arrive only while it is started and the
        // observer is removed on destroy.
        deviceData.observe(this, new FunctionObserver(callback));
    }


    @Override
    public boolean isDeviceCheckEnabled() {
        return false;
    }


    @Override
    public AudioRecorder createEngine() {
        // No audio engine is created for this page.
        return null;
    }


    @Override
    public void onDeviceInfoReady(MidiDeviceInfo mMidiDeviceInfo) {
        // Null device info is ignored; otherwise it is converted to an ExternalMidiDevice and
        // passed to the view model as an addition.
        if (mMidiDeviceInfo != null) {
            this.getViewModel().deviceAdded(ExternalMidiDevice.Companion.deviceInfo2ExternalDevice(mMidiDeviceInfo));
        }

    }


    @Override
    public void onDeviceInfoRemoved(MidiDeviceInfo mMidiDeviceInfo) {
        // Mirrors onDeviceInfoReady: null is ignored, otherwise the converted device is handed to
        // the view model for removal.
        if (mMidiDeviceInfo != null) {
            this.getViewModel().deviceRemoved(ExternalMidiDevice.Companion.deviceInfo2ExternalDevice(mMidiDeviceInfo));
        }

    }

    @Override
    public boolean isToastEnabled() {
        return false;
    }

    @Override
    public PianoKeyboardView getInstrumentHandler() {
        // This page has no keyboard view.
        return null;
    }


    public final ExternalMidiDeviceAdapter getAdapter() {
        // The first call triggers the scoped lookup, and later calls return the cached adapter.
        return (ExternalMidiDeviceAdapter) this.adapter.getValue();
    }


    public final MidiDeviceViewModel getViewModel() {
        return (MidiDeviceViewModel) this.viewModel.getValue();
    }


    public final void showDeviceHelper() {
        // A new bottom sheet is built on each call, showing the device helper layout.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_device_helper);
        dialog.show();
    }

}
