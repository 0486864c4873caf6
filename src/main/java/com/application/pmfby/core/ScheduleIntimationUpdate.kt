/*
 * Sets the intimation's sync field to 1, then saves it through a repository built on the
 * fragment's intimation DAO.
 */
package com.application.pmfby.core

import com.application.pmfby.database.survey.Intimation
import com.application.pmfby.database.survey.IntimationRepository

internal suspend fun BaseFragment.scheduleIntimationUpdate(intimation: Intimation) {
    IntimationRepository(intimationDao).also {
        intimation.sync = 1
        it.updateIntimation(intimation)
    }

}
