package com.application.pmfby.registration.api.response

/**
 * The states list as the server sends it: a JSON array of StateListResponseItem.
 */
class StateListResponse : ArrayList<StateListResponseItem>()
