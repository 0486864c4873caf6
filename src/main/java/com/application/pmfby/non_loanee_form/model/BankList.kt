/*
 * A mutable ArrayList of BankModel that also declares itself Parcelable. Its list overrides only
 * forward to ArrayList, so lookup and removal behave as in the base class.
 */
package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class BankList() : ArrayList<BankModel>(),Parcelable {
    /**
     * Reads nothing from the parcel, so a BankList created through CREATOR starts empty.
     */
    constructor(parcel: Parcel) : this() {
    }

    /**
     * Matches by equals on BankModel, the same way indexOf, lastIndexOf and remove do.
     */
    override fun contains(element: BankModel): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: BankModel): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BankModel): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): BankModel {
        return super.removeAt(index)
    }

    override fun remove(element: BankModel): Boolean {
        return super.remove(element)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list items are not written to the parcel.
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankList> {
        override fun createFromParcel(parcel: Parcel): BankList {
            return BankList(parcel)
        }

        override fun newArray(size: Int): Array<BankList?> {
            return arrayOfNulls(size)
        }
    }
}
