/*
 * Does the same as scheduleIntimationUpdate: it sets sync to 1 and saves the intimation through a
 * new repository over the intimation DAO.
 */
package com.application.pmfby.core

import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.IntimationRepository

internal suspend fun BaseFragment.updateSurveyIntimation(intimation: Intimation) {
        IntimationRepository(intimationDao).also {
            intimation.sync = 1
            it.updateIntimation(intimation)
        }
}
