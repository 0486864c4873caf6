/*
 * Carries five nullable strings from a web payment reply (operation, request id, message, password
 * and s_id) and passes them between Android components as a Parcelable.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

data class WebPaymentResponse(
    val hidOperation: String?,
    val hidRequestId: String?,
    val msg: String?,
    val password: String?,
    val s_id: String?
) : Parcelable {
    /**
     * Reads strings in the same order writeToParcel writes them; reordering either side moves
     * values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hidOperation)
        parcel.writeString(hidRequestId)
        parcel.writeString(msg)
        parcel.writeString(password)
        parcel.writeString(s_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<WebPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): WebPaymentResponse {
            return WebPaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<WebPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

}
