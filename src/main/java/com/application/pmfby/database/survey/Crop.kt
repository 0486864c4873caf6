package com.application.pmfby.database.survey

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * @Description: Localized Crop Database Pojo
 */
@Parcelize
@Entity(tableName = "crops", indices = [Index(unique = true, value = ["cropName"])])
data class Crop(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val cropName: String?,
) : Parcelable
