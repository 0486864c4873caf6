/*
 * Holds a product name, an Int type and an active flag, and makes them Parcelable so they can
 * travel in a Bundle or Intent. The secondary constructor must read fields in the same order that
 * writeToParcel writes them: string, then int, then byte.
 */
package com.application.pmfby.hospi_cash

import android.os.Parcel
import android.os.Parcelable

data class ProductConfig(
    val product: String?,val type:Int, val active:Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product)
        parcel.writeInt(type)
        // The boolean is stored as one byte, 1 or 0; reading treats any nonzero byte as true.
        parcel.writeByte(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductConfig> {
        override fun createFromParcel(parcel: Parcel): ProductConfig {
            return ProductConfig(parcel)
        }

        override fun newArray(size: Int): Array<ProductConfig?> {
            return arrayOfNulls(size)
        }
    }
}
