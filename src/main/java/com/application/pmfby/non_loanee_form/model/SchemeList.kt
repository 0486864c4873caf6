package com.application.pmfby.non_loanee_form.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelling keeps the list type but none of its Scheme items.
 */
class SchemeList : ArrayList<Scheme>, Parcelable {
    constructor() : super()

    // Nothing is read back; a list restored from a parcel starts empty.
    constructor(parcel: Parcel) : this() {

    }

    // The items are not written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, so keep this companion's name.
     */
    companion object CREATOR : Parcelable.Creator<SchemeList> {
        override fun createFromParcel(parcel: Parcel): SchemeList {
            return SchemeList(parcel)
        }

        override fun newArray(size: Int): Array<SchemeList?> {
            return arrayOfNulls(size)
        }
    }
}
