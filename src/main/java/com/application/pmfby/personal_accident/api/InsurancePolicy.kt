/*
 * Carries one insurance policy record, with its insured person, proposer address, premium, sum
 * insured and payment details, and lets Android pass it between components as a Parcelable. The
 * secondary constructor and writeToParcel must handle the same fields in the same order, so a
 * parcel written by one instance rebuilds an equal copy through CREATOR. Any field added or moved
 * has to change both lists together.
 */
package com.application.pmfby.personal_accident.api

import android.os.Parcel
import android.os.Parcelable

data class InsurancePolicy(
    val application_status: Int,
    val company_name: String?,
    val id: String?,
    val insured_name: String?,
    val policy_end_date: String?,
    val policy_number: String?,
    val policy_start_date: String?,
    val created_at: String?,
    val premium_amount: Double,
    val product_title: String?,
    val product_type: Int,
    val proposal_number: String?,
    val sum_insured: Double,
    val company_logo_small: String?,
    val insured_mobile: String?,
    val policy_document: String?,
    val proposer_city_village: String?,
    val proposer_district_name: String?,
    val proposer_pincode: Long,
    val proposer_state_name: String?,
    val transaction_date: String?,
    val transaction_ref_id: String?,
    val application_plan: String?,
    val application_plan_option: String?,
    val reason: String?,
    val agent_ref_id: String?,
    val transaction_status: String?,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A mismatch would shift every
     * later value or fail on a type read, such as the double for premium_amount landing in
     * product_title.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Each nullable string written here as null is read back as null by the matching readString
     * call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(application_status)
        parcel.writeString(company_name)
        parcel.writeString(id)
        parcel.writeString(insured_name)
        parcel.writeString(policy_end_date)
        parcel.writeString(policy_number)
        parcel.writeString(policy_start_date)
        parcel.writeString(created_at)
        parcel.writeDouble(premium_amount)
        parcel.writeString(product_title)
        parcel.writeInt(product_type)
        parcel.writeString(proposal_number)
        parcel.writeDouble(sum_insured)
        parcel.writeString(company_logo_small)
        parcel.writeString(insured_mobile)
        parcel.writeString(policy_document)
        parcel.writeString(proposer_city_village)
        parcel.writeString(proposer_district_name)
        // The pincode is written as a Long and read with readLong. Keeping the numeric type on
        // both sides keeps the byte layout aligned.
        parcel.writeLong(proposer_pincode)
        parcel.writeString(proposer_state_name)
        parcel.writeString(transaction_date)
        parcel.writeString(transaction_ref_id)
        parcel.writeString(application_plan)
        parcel.writeString(application_plan_option)
        parcel.writeString(reason)
        parcel.writeString(agent_ref_id)
        parcel.writeString(transaction_status)
    }

    /**
     * Zero says the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field the Android framework looks up
     * when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<InsurancePolicy> {
        override fun createFromParcel(parcel: Parcel): InsurancePolicy {
            return InsurancePolicy(parcel)
        }

        /**
         * Returns an array of the given size filled with nulls, which the framework fills in
         * afterwards.
         */
        override fun newArray(size: Int): Array<InsurancePolicy?> {
            return arrayOfNulls(size)
        }
    }
}
