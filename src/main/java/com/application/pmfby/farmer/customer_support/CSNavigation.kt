/*
 * Maps each complaint kind to a fixed integer from one to five.
 */
package com.application.pmfby.farmer.customer_support

enum class CSNavigation(val value: Int) {
    MobileComplaint(1),
    AadhaarComplaint(2),
    PolicyNumberComplaint(3),
    BankAccountComplaint(4),
    LocationComplaint(5)
}
