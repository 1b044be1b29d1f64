/*
 * Copies the descriptive properties of an Android MIDI device into a plain data class, so devices
 * can be compared or shown without holding MidiDeviceInfo.
 */
package com.cyrilio.piano.entity

import android.media.midi.MidiDeviceInfo

data class ExternalMidiDevice(
    val manufacturer: String,
    val product: String,
    val name: String,
    val serialNumber: String,
    val version: String
) {
    companion object {
        fun deviceInfo2ExternalDevice(info: MidiDeviceInfo): ExternalMidiDevice {
            // A property the device does not report comes back null and is stored as an empty
            // string, so no field is ever null.
            val properties = info.properties
            return ExternalMidiDevice(
                properties.getString(MidiDeviceInfo.PROPERTY_MANUFACTURER) ?: "",
                properties.getString(MidiDeviceInfo.PROPERTY_PRODUCT) ?: "",
                properties.getString(MidiDeviceInfo.PROPERTY_NAME) ?: "",
                properties.getString(MidiDeviceInfo.PROPERTY_SERIAL_NUMBER) ?: "",
                properties.getString(MidiDeviceInfo.PROPERTY_VERSION) ?: "",
            )
        }
    }
}
