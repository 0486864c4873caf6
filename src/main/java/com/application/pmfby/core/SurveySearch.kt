/*
 * Enumerates the fields a survey search can match on, each with a fixed integer code.
 */
package com.application.pmfby.core

enum class SurveySearch(val value: Int) {
    MOBILE_NUMBER(1),
    AADHAAR_NUMBER(2),
    ACCOUNT_NUMBER(3),
    POLICY_NUMBER(4),
    APPLICATION_NUMBER(5),
    DOCKET_NUMBER(6),
    FARMER_NAME(7),
    VILLAGE_NAME(8)
}
