/*
 * Holds the editable state of a survey entry as Compose state holders and two observable point
 * lists, with no logic of its own. Screens read and write these fields directly, so any composable
 * reading a field's value recomposes when another part of the UI sets it. The spinner-backed
 * fields start as null to mean nothing is chosen yet, and the numeric ones start at zero.
 */
package com.application.pmfby.survey.viewmodel

import android.location.Location
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableArrayList
import com.application.pmfby.adapter.SpinnerData
import com.application.pmfby.database.attachment.Attachment
import com.application.pmfby.database.survey.Crop
import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.network.ApiViewModel
import com.google.android.gms.maps.model.LatLng

class SurveyViewModel : ApiViewModel() {
    /**
     * The list itself is read-only, so changes must assign a new list to value for observers to
     * see them.
     */
    var attachmentsList: MutableState<List<Attachment>> = mutableStateOf(emptyList())

    var totalCropDamage: MutableFloatState = mutableFloatStateOf(0f)

    var cropLossType: MutableState<SpinnerData?> = mutableStateOf(null)
    var cropCondition: MutableState<SpinnerData?> = mutableStateOf(null)
    var surveyDispute: MutableState<SpinnerData?> = mutableStateOf(null)
    var surveyDisputeReason: MutableState<String?> = mutableStateOf(null)
    var cropLossCauseType: MutableState<SpinnerData?> = mutableStateOf(null)
    var cropLossEvent: MutableState<SpinnerData?> = mutableStateOf(null)
    var cropLossOtherEvent: MutableState<SpinnerData?> = mutableStateOf(null)

    var cropLossLevel: MutableState<SpinnerData?> = mutableStateOf(null)
    var cropLossStage: MutableState<SpinnerData?> = mutableStateOf(null)
    var croppingPattern: MutableState<SpinnerData?> = mutableStateOf(null)
    var intimation: MutableState<Intimation?> = mutableStateOf(null)
    var crop: MutableState<Crop?> = mutableStateOf(null)

    /**
     * Kept as an int rather than a boolean, starting at 0.
     */
    var surveyDisputed: MutableIntState = mutableIntStateOf(0)
    var farmPosition: MutableState<Location?> = mutableStateOf(null)
    var farmImage: MutableState<ByteArray?> = mutableStateOf(null)
    /**
     * ObservableArrayList notifies data-binding list listeners on each add or remove, unlike the
     * Compose states above, which only notify when value is reassigned.
     */
    val pointsList = ObservableArrayList<LatLng>()
    /**
     * Uses the LatLng type from the com.evtetro maps SDK, so its points are kept separately from
     * the Google Maps points in pointsList.
     */
    val polygonPointsList = ObservableArrayList<com.evtetro.sdk.maps.geometry.LatLng>()
    var affectedArea: MutableFloatState = mutableFloatStateOf(0.0f)
    var cropLoss: MutableFloatState = mutableFloatStateOf(0.0f)

    var remarks: MutableState<String?> = mutableStateOf(null)
}
