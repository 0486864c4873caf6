/*
 * Room row for survey look-up entries, made Parcelable so it can be passed in a Bundle, plus an
 * extension that wraps a row into SpinnerData for selection lists.
 */
package com.application.pmfby.database.survey

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.application.pmfby.adapter.SpinnerData
import kotlinx.parcelize.Parcelize

@Entity(
    tableName = "survey_look_up_data",
    indices = [Index(value = ["masterConfigID", "type"], unique = true)]
)
@Parcelize
data class SurveyLookUpData(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val availableForPmfbyIntegration: Int,
    val displayAffectiveArea: Int,
    val displayCropLoss: Int,
    val masterConfigID: String?,
    val childDisplayID: String?,
    val displayID: String?,
    val displayName: String?,
    @ColumnInfo(name = "isOther", defaultValue = "0")
    val isOther: Int,
    val type: String?
) : Parcelable


/**
 * displayName becomes the label and masterConfigID the stored value; the fourth argument is null,
 * and the whole row goes into data so a selection can be mapped back to its record.
 */
fun SurveyLookUpData.toSpinnerData(): SpinnerData {
    return SpinnerData(
        id = id,
        display_name = displayName,
        database_value = masterConfigID,
        null,
        childDisplayID = childDisplayID,
        data = this,
        isOther = isOther
    )
}
