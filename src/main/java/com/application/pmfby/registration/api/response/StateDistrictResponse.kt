package com.application.pmfby.registration.api.response

/**
 * The districts of one state as the server sends them: a JSON array of StateDistrictResponseItem.
 */
class StateDistrictResponse : ArrayList<StateDistrictResponseItem>()
