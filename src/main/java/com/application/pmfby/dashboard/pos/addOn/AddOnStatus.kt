/*
 * Pairs each add-on status with its integer code: Draft 0, Paid 1.
 */
package com.application.pmfby.dashboard.pos.addOn

enum class AddOnStatus(val value: Int) {
    Draft(0),
    Paid(1)
}
