/*
 * Describes one stored file, both as a row of the attachment table and as a Parcelable that can be
 * passed in a Bundle or Intent. The secondary constructor must read fields in the same order
 * writeToParcel writes them: id, local_path, mime, server_url, server_id, file_type, type,
 * category.
 */
package com.application.pmfby.database.attachment

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.application.pmfby.core.AttachmentCategory
import com.application.pmfby.core.AttachmentType

/**
 * Used with the DAO's REPLACE inserts, saving a row whose (local_path, server_url) pair already
 * exists replaces the old row. SQLite treats NULLs as distinct here, so rows that still have no
 * server_url never collide on this index.
 */
@Entity(
    tableName = "attachment", indices = arrayOf(
        Index(
            value = arrayOf("local_path", "server_url"),
            unique = true
        ),
    )
)
data class Attachment(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    var local_path: String?,
    val mime: String?,
    var server_url: String?,
    var server_id: String?,
    val file_type: String?,
    var type: Int = AttachmentType.Image.value,
    var category: Int = AttachmentCategory.General.value,
    var sync:Int=0
) : Parcelable {
    // sync is not parcelled and falls back to its default
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(local_path)
        parcel.writeString(mime)
        parcel.writeString(server_url)
        parcel.writeString(server_id)
        parcel.writeString(file_type)
        parcel.writeInt(type)
        parcel.writeInt(category)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            return Attachment(parcel)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }

}
