/*
 * When a lookup list is set, it fills the crop-loss type choices and the cropping-pattern choices
 * from it by row type. Rows of other types stay in incidenceData for the level, stage and type
 * observers, which select them by childDisplayID.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.database.survey.SurveyLookUpData
import com.application.pmfby.database.survey.toSpinnerData
import com.mitador.kotlin.utils.Logger
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class IncidenceDataObservable(initialValue: ArrayList<SurveyLookUpData>?, private val fragment: FragmentAddCropLossDetail) : ObservableProperty<java.util.ArrayList<SurveyLookUpData>?>(
    initialValue){
    override fun afterChange(
        property: KProperty<*>,
        oldValue: ArrayList<SurveyLookUpData>?,
        newValue: ArrayList<SurveyLookUpData>?
    ) {
        // The whole list, or null, is logged on every assignment.
        Logger.e("Incidence Data $newValue")
        // A null or empty list leaves both choice lists exactly as they were.
        newValue?.let { data ->
            if (data.isNotEmpty()) {
                data.filter {
                    it.type == "TYPE_OF_CROPLOSS"
                }.let {
                    // Each list is cleared before refilling, so repeated assignments do not pile
                    // up duplicates.
                    fragment.cropLossTypeList.clear()
                    it.forEach { i ->
                        fragment.cropLossTypeList.add(i.toSpinnerData())
                    }
                }

                data.filter {
                    it.type == "CROPPING_PATTERN"
                }.let {
                    fragment.croppingPatternList.clear()
                    it.forEach { i ->
                        fragment.croppingPatternList.add(i.toSpinnerData())
                    }
                }
            }
        }
    }
}
