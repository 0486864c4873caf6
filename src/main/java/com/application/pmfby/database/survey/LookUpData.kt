/*
 * Room row for look_up_data, unique per displayID and type pair, with a mapper that turns each row
 * into a SpinnerData.
 */
package com.application.pmfby.database.survey

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.application.pmfby.adapter.SpinnerData
import kotlinx.parcelize.Parcelize

/**
 * @Description: Localized LookUpData Database Pojo
 */
@Parcelize
@Entity(tableName = "look_up_data", indices = [Index(unique = true, value = ["displayID", "type"])])
data class LookUpData(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val availableForPmfbyIntegration: Int,
    val childDisplayID: String?,
    val displayID: String?,
    val displayName: String?,
    val type: String?,
) : Parcelable

/**
 * displayName fills display_name and displayID fills database_value; the bare null takes the
 * fourth parameter position, and data keeps the whole row.
 */
fun LookUpData.toSpinnerData(): SpinnerData {
    return SpinnerData(
        id = id,
        display_name = displayName,
        database_value = displayID,
        null,
        childDisplayID = childDisplayID,
        data = this
    )
}
