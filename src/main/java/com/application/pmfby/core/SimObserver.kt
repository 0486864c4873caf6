package com.application.pmfby.core

/**
 * What a look at the device's SIM cards found: the numbers offered at sign-in, the SIM ids saved
 * at sign-in, or, on a later check, whether those SIMs are still there.
 */
sealed interface SimObserver {
    /**
     * Phone number to carrier name, in the order found.
     */
    class AvailableSimData(simData: Map<String, String>) : SimObserver {
        val availableSimData: HashMap<String, String> = LinkedHashMap(simData)
    }

    object NoSimDataAvailable : SimObserver

    object SimDataSaved : SimObserver

    object SimAvailable : SimObserver

    object SimNotAvailable : SimObserver

    object SimChanged : SimObserver
}
