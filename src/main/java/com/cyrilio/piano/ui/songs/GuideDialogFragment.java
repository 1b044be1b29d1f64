/*
 * Shows a dialog for one song where the user sets a guide flag and a switch before
 * EnjoyModeActivity opens. Launcher.show puts the song in the fragment arguments under "midi".
 * midiFile reads it back lazily on the first getMidiFile call. initView ties the binding to this
 * fragment, resets the flag and loads the switch from a stored preference. setSwitchOn and
 * setSwitchOff move the flag, and startEnjoyMode turns the flag and the switch into an
 * EnjoyConfig.
 */
package com.cyrilio.piano.ui.songs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.databinding.SongFilterBinding;
import com.cyrilio.piano.entity.EnjoyConfig;
import com.cyrilio.piano.entity.MidiFileData;
import com.cyrilio.piano.ui.playenjoy.EnjoyModeActivity;
import adapter.BaseBindingDialogFragment;
import com.mera.piano.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.AppPrefs;

public final class GuideDialogFragment extends BaseBindingDialogFragment<SongFilterBinding> {
    /**
     * Shared builder for the dialog; the null marker only routes to the no-argument constructor.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * Resolved on first access rather than in the constructor, because Launcher.show calls
     * setArguments only after the fragment is constructed.
     */
    public final Lazy midiFile;

    public GuideDialogFragment() {
        // Reads the song handed over by the launcher; any other way of showing the dialog is rejected
        final class MidiArgument extends Lambda<MidiFileData> implements Function0<MidiFileData> {
            public MidiArgument() {
                super(0);
            }

            @Override
            public final MidiFileData invoke() {
                // A missing bundle and a missing "midi" entry end in the same exception, which
                // reaches whoever first calls getMidiFile.
                try {
                    Bundle arguments = GuideDialogFragment.this.getArguments();
                    MidiFileData midi;
                    if (arguments != null) {
                        midi = (MidiFileData) arguments.getParcelable("midi");
                    } else {
                        midi = null;
                    }
                    if (midi == null) {
                        throw new IllegalAccessException("Illegal show method");
                    }
                    return midi;
                } catch (Throwable error) {
                    throw rethrow(error);
                }
            }

            // Lets the checked exception pass through invoke() unchanged
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        midiFile = LazyKt.lazy(new MidiArgument());
    }

    /** Shows the guide for the song; the same as launcher.show. */
    public static void show(FragmentManager manager, MidiFileData midi) {
        launcher.show(manager, midi);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void show(FragmentManager manager, MidiFileData midi) {
            GuideDialogFragment fragment = new GuideDialogFragment();
            // The key must match the one the lazy reader looks up, or getMidiFile throws.
            fragment.setArguments(BundleKt.bundleOf(new Pair[]{TuplesKt.to("midi", midi)}));
            fragment.showSafely(manager, "guide");
        }
    }

    /**
     * Each switch change is stored at once, so the next dialog opens with the switch in the same
     * state.
     */
    public static final void onSwitchCheckedChanged(GuideDialogFragment fragment, CompoundButton compoundButton, boolean isChecked) {
        Context requireContext = fragment.requireContext();
        AppPrefs.setLearnModeShowLetter(requireContext, isChecked);
    }

    @Override
    public int getWindowAnimations() {
        return R.style.DialogAnimationAlphaInOut;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ((SongFilterBinding) getBinding()).setGuideDialog(this);
        ((SongFilterBinding) getBinding()).setGuideFlag((Boolean) false);
        ((SongFilterBinding) getBinding()).switchView.setChecked(AppPrefs.getLearnModeShowLetter(requireContext()));
        ((SongFilterBinding) getBinding()).switchView.setOnCheckedChangeListener((button, isChecked) -> onSwitchCheckedChanged(this, button, isChecked));
    }

    public final void setSwitchOn() {
        // The flag is written only when it differs, so a null flag also becomes true and repeated
        // taps cause no extra binding updates.
        if (!Intrinsics.areEqual((Object) ((SongFilterBinding) getBinding()).getGuideFlag(), (Object) true)) {
            ((SongFilterBinding) getBinding()).setGuideFlag((Boolean) true);
        }
    }

    public final void setSwitchOff() {
        if (!Intrinsics.areEqual((Object) ((SongFilterBinding) getBinding()).getGuideFlag(), (Object) false)) {
            ((SongFilterBinding) getBinding()).setGuideFlag((Boolean) false);
        }
    }

    public final void startEnjoyMode() {
        // A flag of false, as set by initView or setSwitchOff, gives true here, and a flag of true
        // gives false. The second EnjoyConfig value is always true, and the third is the switch
        // state.
        boolean triggerMode = Intrinsics.areEqual((Object) ((SongFilterBinding) getBinding()).getGuideFlag(), (Object) false);
        boolean control2Hand = ((SongFilterBinding) getBinding()).switchView.isChecked();
        EnjoyConfig config = new EnjoyConfig(triggerMode, true, control2Hand);
        Context context = getContext();
        // With no context nothing starts and the dialog stays open; with one, the dialog closes
        // after the activity is started.
        if (context != null) {
            EnjoyModeActivity.Companion.start(context, config, getMidiFile());
            dismissAllowingStateLoss();
        }
    }

    public final MidiFileData getMidiFile() {
        return (MidiFileData) this.midiFile.getValue();
    }
}
