package com.application.pmfby.database.timer

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "transaction_timer",
    indices = [Index(value = ["transactionID"], unique = true)]
)
data class TimerData(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val transactionID: String?,
    var time: Long,
    var date: Long,
) :Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them: int, nullable string, long,
     * long. Changing the order on either side would shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(transactionID)
        parcel.writeLong(time)
        parcel.writeLong(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimerData> {
        override fun createFromParcel(parcel: Parcel): TimerData {
            return TimerData(parcel)
        }

        override fun newArray(size: Int): Array<TimerData?> {
            return arrayOfNulls(size)
        }
    }
}
