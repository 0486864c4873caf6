/*
 * Holds one payment record (insurer logo and name, insured person's name and mobile, premium,
 * proposal and reference numbers, date and a success flag) and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order and with the same types. CREATOR links the two when the platform rebuilds the
 * object.
 */
package com.application.pmfby.personal_accident.model

import android.os.Parcel
import android.os.Parcelable

data class Transaction(
    val company_logo_small: String?,
    val company_name: String?,
    val id: String?,
    val insured_mobile: String?,
    val insured_name: String?,
    val premium_amount: Double,
    val proposal_number: String?,
    val transaction_date: String?,
    val transaction_ref_id: String?,
    val transaction_status: Boolean
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field means changing both places together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(company_logo_small)
        parcel.writeString(company_name)
        parcel.writeString(id)
        parcel.writeString(insured_mobile)
        parcel.writeString(insured_name)
        parcel.writeDouble(premium_amount)
        parcel.writeString(proposal_number)
        parcel.writeString(transaction_date)
        parcel.writeString(transaction_ref_id)
        // The Boolean is stored as a single byte, 1 or 0, and the constructor reads any non-zero
        // byte back as true.
        parcel.writeByte(if (transaction_status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelables, so this companion
     * object must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            return Transaction(parcel)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
