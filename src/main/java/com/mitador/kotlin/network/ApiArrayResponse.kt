/*
 * Lets an untyped ArrayList travel as a Parcelable, with CREATOR rebuilding instances through the
 * Parcel constructor.
 */
package com.mitador.kotlin.network

import android.os.Parcel
import android.os.Parcelable

class ApiArrayResponse() : ArrayList<Any>(), Parcelable {
    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR name to restore the object, and newArray returns an all-null
     * array of the requested length.
     */
    companion object CREATOR : Parcelable.Creator<ApiArrayResponse> {
        override fun createFromParcel(parcel: Parcel): ApiArrayResponse {
            return ApiArrayResponse(parcel)
        }

        override fun newArray(size: Int): Array<ApiArrayResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both size and removeAt only forward to ArrayList, so list behaviour stays unchanged.
     */
    override val size: Int
        get() {
            return super.size
        }

    override fun removeAt(index: Int): Any {
        return super.removeAt(index)
    }
}
