/*
 * Represents one song entry with its MIDI file reference, cache location, favourite flag and
 * progress, and flattens it to a Parcel field by field so it can be passed between components.
 */
package com.cyrilio.piano.entity

import android.os.Parcel
import android.os.Parcelable

data class MidiFileData(
    val pkId: Long,
    val id: Int,
    val image: String,
    var midi_file: String,
    val star: Int,
    val summary: String,
    val tags: List<String>,
    val title: String,
    var cachePath: String?,
    var favourite: Boolean,
    var progress: Int
) : Parcelable, ISongsDisplay {
    /**
     * Writes in the exact order that createFromParcel reads, with favourite sent as 1 or 0;
     * cachePath may be null because writeString accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(pkId)
        dest.writeInt(id)
        dest.writeString(image)
        dest.writeString(midi_file)
        dest.writeInt(star)
        dest.writeString(summary)
        dest.writeStringList(tags)
        dest.writeString(title)
        dest.writeString(cachePath)
        dest.writeInt(if (favourite) 1 else 0)
        dest.writeInt(progress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MidiFileData> {
        override fun createFromParcel(parcel: Parcel): MidiFileData {
            // Only cachePath is read as nullable, while the other strings and the tag list use !!,
            // so a parcel holding null for any of them throws a NullPointerException here.
            return MidiFileData(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<MidiFileData?> {
            return arrayOfNulls(size)
        }
    }
}
