/*
 * Holds download progress along with the current and total file sizes, and carries all three longs
 * across a Parcel.
 */
package com.mitador.kotlin.network

import android.os.Parcel
import android.os.Parcelable

class Download() : Parcelable {
    var progress: Long = 0
    var currentFileSize: Long = 0
    var totalFileSize: Long = 0

    /**
     * This constructor is private, so only CREATOR builds an instance from a Parcel. The longs are
     * read in the order writeToParcel writes them, and changing one order without the other mixes
     * up the fields.
     */
    private constructor(parcel: Parcel) : this() {
        progress = parcel.readLong()
        currentFileSize = parcel.readLong()
        totalFileSize = parcel.readLong()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(progress)
        dest.writeLong(currentFileSize)
        dest.writeLong(totalFileSize)
    }

    companion object CREATOR : Parcelable.Creator<Download> {
        override fun createFromParcel(parcel: Parcel): Download {
            return Download(parcel)
        }

        override fun newArray(size: Int): Array<Download?> {
            return arrayOfNulls(size)
        }
    }
}
