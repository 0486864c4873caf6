/*
 * Stores each emitted list of lookup rows on the fragment as its incidenceData.
 */
package com.application.pmfby.survey.surveyor

import com.application.pmfby.database.survey.SurveyLookUpData
import kotlinx.coroutines.flow.FlowCollector

class OfflineLookUpCollector(private val fragment: FragmentAddCropLossDetail) :
    FlowCollector<List<SurveyLookUpData>> {

    override suspend fun emit(value: List<SurveyLookUpData>) {
        // The rows are copied into a fresh ArrayList, so the fragment holds its own list and not
        // the emitted one.
        fragment.incidenceData = ArrayList(value)
    }
}
