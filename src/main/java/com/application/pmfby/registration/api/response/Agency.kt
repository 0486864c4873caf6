package com.application.pmfby.registration.api.response

/**
 * Reply to a broker agency code lookup.
 */
data class Agency(
    val brokerAgencyID: String?
)
