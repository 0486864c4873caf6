/*
 * Carries one language's seven display strings and lets Android pass them between components as a
 * Parcelable: writeToParcel flattens the fields, and the Parcel constructor, reached through
 * CREATOR, rebuilds them.
 */
package com.application.pmfby.localization

import android.os.Parcel
import android.os.Parcelable

/**
 * Model class representing a language with all its localized strings
 */
data class LanguageModel(
    var text: String? = null,
    var desc: String? = null,
    var symbol: String? = null,
    var code: String? = null,
    var name: String? = null,
    var title: String? = null,
    var button: String? = null
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would shift every value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        text = parcel.readString(),
        desc = parcel.readString(),
        symbol = parcel.readString(),
        code = parcel.readString(),
        name = parcel.readString(),
        title = parcel.readString(),
        button = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(desc)
        parcel.writeString(symbol)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(button)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion must be named CREATOR because Android looks up that static field when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<LanguageModel> {
        override fun createFromParcel(parcel: Parcel): LanguageModel {
            return LanguageModel(parcel)
        }

        override fun newArray(size: Int): Array<LanguageModel?> {
            return arrayOfNulls(size)
        }
    }
}
