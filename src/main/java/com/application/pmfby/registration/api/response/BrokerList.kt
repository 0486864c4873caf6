package com.application.pmfby.registration.api.response

/**
 * The brokerList reply as the server sends it: a JSON array of Broker, one entry per broker
 * agency, state and insurance company.
 */
class BrokerList : ArrayList<Broker>()
