/*
 * Holds three display flags for the staff view and lets them travel in a Bundle or Intent as a
 * Parcelable, writing each Boolean as an Int of 1 or 0.
 */
package com.cyrilio.piano.entity

import android.os.Parcel
import android.os.Parcelable

data class EnjoyConfig(
    val staffType: Boolean = false,
    val staffScrollVertical: Boolean = true,
    val staffShowLetter: Boolean = false
) : Parcelable {
    /**
     * The write order must match the argument order in createFromParcel, because swapping two
     * writes would silently swap the flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (staffType) 1 else 0)
        dest.writeInt(if (staffScrollVertical) 1 else 0)
        dest.writeInt(if (staffShowLetter) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnjoyConfig> {
        override fun createFromParcel(parcel: Parcel): EnjoyConfig {
            return EnjoyConfig(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EnjoyConfig?> {
            return arrayOfNulls(size)
        }
    }
}
