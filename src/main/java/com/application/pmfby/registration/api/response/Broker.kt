package com.application.pmfby.registration.api.response

/**
 * One broker agency entry of an insurance company in a state.
 */
data class Broker(
    val brokerAgencyID: String?,
    val brokerAgencyName: String?,
    val icShortName: String?,
    val insuranceCompanyID: String?,
    val insuranceCompanyName: String?,
    val stateID: String?,
    val stateName: String?,
    val tollFreeNumber: String?
)
