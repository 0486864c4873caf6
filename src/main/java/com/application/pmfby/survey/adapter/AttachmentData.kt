/*
 * Holds one attachment's media id, local path, caption and integer type, and flattens it into an
 * Android Parcel so it can be passed between components.
 */
package com.application.pmfby.survey.adapter

import android.os.Parcel
import android.os.Parcelable

data class AttachmentData(
    var mediaId: String?,
    var localPath: String?,
    var caption: String?,
    val type: Int,
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them (three strings, then the
     * int); reordering either side silently swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaId)
        parcel.writeString(localPath)
        parcel.writeString(caption)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentData> {
        override fun createFromParcel(parcel: Parcel): AttachmentData {
            return AttachmentData(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentData?> {
            return arrayOfNulls(size)
        }
    }
}
