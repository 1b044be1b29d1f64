package com.cyrilio.piano.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One row of the permission dialog: a title, a description and the Android permissions it asks.
 */
data class PermissionItem(
    val permissionTitle: String,
    val permissionDescription: String,
    val permissions: List<String>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(permissionTitle)
        dest.writeString(permissionDescription)
        dest.writeStringList(permissions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PermissionItem> {
        override fun createFromParcel(parcel: Parcel): PermissionItem {
            return PermissionItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<PermissionItem?> {
            return arrayOfNulls(size)
        }
    }
}
