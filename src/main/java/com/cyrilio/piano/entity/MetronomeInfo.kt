/*
 * Carries metronome settings, which default to mode 4 at 88 bpm, as a mutable Parcelable so they
 * can be passed between components and changed.
 */
package com.cyrilio.piano.entity

import android.os.Parcel
import android.os.Parcelable

data class MetronomeInfo(
    var mode: Int = 4,
    var bpm: Int = 88
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mode)
        dest.writeInt(bpm)
    }

    companion object CREATOR : Parcelable.Creator<MetronomeInfo> {
        override fun createFromParcel(parcel: Parcel): MetronomeInfo {
            // Reads mode, then bpm, in the same order that writeToParcel writes them.
            return MetronomeInfo(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<MetronomeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
