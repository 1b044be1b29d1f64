package app.dialog

import app.databinding.MetronomeBindingBase

// The settings dialog's names for the views of its binding (dialog_piano_settings): the white-key and
// bpm seek bars, and the switches for the locked navigator (flagC) and vibration (flagB).

internal val MetronomeBindingBase.keySizeSeek get() = whiteKeySeekBar

internal val MetronomeBindingBase.bpmSeek get() = bpmSeekBar

internal val MetronomeBindingBase.lockedCheck get() = flagCSwitch

internal val MetronomeBindingBase.vibratorCheck get() = flagBSwitch
