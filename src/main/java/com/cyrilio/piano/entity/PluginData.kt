package com.cyrilio.piano.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One instrument plugin (a soundfont): a row of the `plugin` table and an item of the remote
 * plugin list. The column names are those PianoDatabase_Impl creates; app.db.midi.PluginDaoImpl
 * reads and writes them. The remote list names the fields as the properties are named.
 */
@Entity(tableName = "plugin", indices = [Index(value = ["remote_plugin_id"], unique = true)])
data class PluginData(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "pk_id") val pkId: Long,
    @ColumnInfo(name = "remote_plugin_id") val id: Int,
    @ColumnInfo(name = "plugin_image") val image: String,
    @ColumnInfo(name = "sf_file_url") var sf2_file: String,
    @ColumnInfo(name = "plugin_desc") val title: String,
    @ColumnInfo(name = "vip_privilege") val vip: Boolean,
    @ColumnInfo(name = "plugin_tags") val tags: List<String>,
    @ColumnInfo(name = "is_preset") val isPreset: Boolean,
    @ColumnInfo(name = "plugin_local_path") var cachePath: String?
) : Parcelable {

    /**
     * The form Java callers use to leave pkId out (AppConfig): bit 0 of mask set means pkId
     * takes its default, 0, so Room gives the row a new key. The marker is not read.
     */
    constructor(
        pkId: Long, id: Int, image: String, sf2_file: String, title: String, vip: Boolean,
        tags: List<String>, isPreset: Boolean, cachePath: String?, mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?
    ) : this(if (mask and 1 != 0) 0L else pkId, id, image, sf2_file, title, vip, tags, isPreset, cachePath)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(pkId)
        dest.writeInt(id)
        dest.writeString(image)
        dest.writeString(sf2_file)
        dest.writeString(title)
        dest.writeInt(if (vip) 1 else 0)
        dest.writeStringList(tags)
        dest.writeInt(if (isPreset) 1 else 0)
        dest.writeString(cachePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PluginData> {
        override fun createFromParcel(parcel: Parcel): PluginData {
            return PluginData(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PluginData?> {
            return arrayOfNulls(size)
        }
    }
}
