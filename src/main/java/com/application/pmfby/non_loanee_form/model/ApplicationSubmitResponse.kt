/*
 * Holds the result of submitting an application: a nullable farmer list, a financial farmer ID,
 * and proposal and policy identifiers, all parcelable. writeToParcel and the parcel constructor
 * must keep the same order: list, ID, proposal, policy.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

data class ApplicationSubmitResponse(
    val farmers: List<Farmer>?,
    val financialFarmerID: String?,
    val proposal_number: String?,
    val policy_id: String?
) :Parcelable{
    /**
     * The farmer list is rebuilt entry by entry with Farmer.CREATOR; a null list written by
     * writeTypedList comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Farmer.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }
    override fun toString(): String {
        return "ApplicationSubmitResponse(" +
                "farmers=$farmers, " +
                "financialFarmerID=$financialFarmerID, " +
                "proposal_number=$proposal_number, " +
                "policy_id=$policy_id" +
                ")"
    }

    /**
     * writeTypedList accepts a null list and records it, so the reader can restore null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(farmers)
        parcel.writeString(financialFarmerID)
        parcel.writeString(proposal_number)
        parcel.writeString(policy_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicationSubmitResponse> {
        override fun createFromParcel(parcel: Parcel): ApplicationSubmitResponse {
            return ApplicationSubmitResponse(parcel)
        }

        override fun newArray(size: Int): Array<ApplicationSubmitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
