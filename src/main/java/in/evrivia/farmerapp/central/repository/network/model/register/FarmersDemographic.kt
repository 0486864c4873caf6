/*
 * Holds a farmer's demographic, identity, login and residence fields for registration, mapped to
 * JSON by Gson through the SerializedName keys and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR calls that constructor to rebuild an instance. A short constructor fills only the
 * name, mobile, password and farmer ID.
 */
package `in`.evrivia.farmerapp.central.repository.network.model.register

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FarmersDemographic(
    @SerializedName("age")
    val age: Int?,

    @SerializedName("casteCategory")
    val casteCategory: String?,

    @SerializedName("farmerName")
    val farmerName: String?,

    @SerializedName("passbookName")
    val nameOnPassbook: String?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("idNumber")
    val idNumber: String?,

    @SerializedName("mobile")
    val mobile: String?,

    @SerializedName("password")
    val password: String?,

    @SerializedName("relation")
    val relation: String?,

    @SerializedName("relativeName")
    val relativeName: String?,

    @SerializedName("resAddress")
    val resAddress: String?,

    @SerializedName("resDistrictID")
    val resDistrictID: String?,

    @SerializedName("resPincode")
    val resPincode: Int?,

    @SerializedName("resStateID")
    val resStateID: String?,

    @SerializedName("resSubDistrictID")
    val resSubDistrictID: String?,

    @SerializedName("resVillageID")
    val resVillageID: String?,

    @SerializedName("idType")
    val idType: String?,

    @SerializedName("isPrimary")
    val isPrimary: Int?,

    @SerializedName("farmerID")
    val farmerID: String?
) : Parcelable {
    /**
     * Requires non-null mobile and password even though the properties allow null, and sets every
     * other field to null.
     */
    constructor(farmerName: String?, mobile: String, password: String, farmerID: String?) : this(
        age=null,
        casteCategory= null,
        farmerName = farmerName,
        nameOnPassbook= null,
        gender= null,
        idNumber= null,
        mobile = mobile,
        password = password,
        relation= null,
        relativeName= null,
        resAddress= null,
        resDistrictID= null,
        resPincode= null,
        resStateID= null,
        resSubDistrictID= null,
        resVillageID= null,
        idType= null,
        isPrimary=null,
        farmerID = farmerID
    )

    /**
     * Reads values in the exact order writeToParcel writes them, so adding, removing or reordering
     * a field on only one side shifts every later value into the wrong property. The nullable Ints
     * are read with readValue, and "as? Int" turns a stored null back into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    /**
     * writeValue is used for age, resPincode and isPrimary because, unlike writeInt, it keeps null
     * distinct from 0, so a missing pincode stays null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(age)
        parcel.writeString(casteCategory)
        parcel.writeString(farmerName)
        parcel.writeString(nameOnPassbook)
        parcel.writeString(gender)
        parcel.writeString(idNumber)
        parcel.writeString(mobile)
        parcel.writeString(password)
        parcel.writeString(relation)
        parcel.writeString(relativeName)
        parcel.writeString(resAddress)
        parcel.writeString(resDistrictID)
        parcel.writeValue(resPincode)
        parcel.writeString(resStateID)
        parcel.writeString(resSubDistrictID)
        parcel.writeString(resVillageID)
        parcel.writeString(idType)
        parcel.writeValue(isPrimary)
        parcel.writeString(farmerID)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<FarmersDemographic> {
        override fun createFromParcel(parcel: Parcel): FarmersDemographic {
            return FarmersDemographic(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, for example three nulls for size 3.
         */
        override fun newArray(size: Int): Array<FarmersDemographic?> {
            return arrayOfNulls(size)
        }
    }
}
