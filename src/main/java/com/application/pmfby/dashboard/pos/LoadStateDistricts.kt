/*
 * Parses raw JSON into a state-district response and collects it, which triggers district
 * filtering and list delivery to the fragment.
 */
package com.application.pmfby.dashboard.pos

import com.application.pmfby.registration.api.response.StateDistrictResponse
import com.mitador.kotlin.utils.JsonUtils
import com.google.gson.JsonElement

suspend fun loadStateDistricts(
    jsonData: JsonElement,
    fragment: AssignPosDistrictFragment,
) {
    JsonUtils.getModelByFlow(jsonData.toString(), StateDistrictResponse::class.java)
        .collect(StateDistrictResponseCollector(fragment))
}
