/*
 * Integer codes that FarmerTasksActivity matches against appData's "destination" to choose a
 * navigation graph.
 */
package com.application.pmfby.farmer

enum class NavigationScreen(val value: Int) {
    FarmerProfile(1),
    PremiumCalculator(2),
    ClaimIntimation(3),
    FarmerApplication(4),
    CustomerSupport(5),
    FarmerTransactions(6),
    AddOns(8),
    NoCropIntimation(9)
}
