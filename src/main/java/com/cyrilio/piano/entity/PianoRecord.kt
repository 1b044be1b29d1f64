package com.cyrilio.piano.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A recording on disk: its path, the name shown (no extension) and whether it is a MIDI
 * recording (records/mid) rather than a microphone one (records/mic).
 */
data class PianoRecord(
    var filePath: String,
    var fileName: String,
    val isMid: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filePath)
        dest.writeString(fileName)
        dest.writeInt(if (isMid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PianoRecord> {
        override fun createFromParcel(parcel: Parcel): PianoRecord {
            return PianoRecord(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PianoRecord?> {
            return arrayOfNulls(size)
        }
    }
}
