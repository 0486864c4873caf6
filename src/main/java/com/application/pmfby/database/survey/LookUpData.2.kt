package com.application.pmfby.database.survey

import com.application.pmfby.adapter.SpinnerData

/**
 * Builds a spinner row that carries this entity as its data payload.
 */
fun LookUpData.toSpinnerData(): SpinnerData {
    return SpinnerData(
        id = id,
        displayName = displayName,
        displayID = displayID,
        null,
        childDisplayID = childDisplayID,
        data = this
    )
}
