/*
 * Pairs each list kind with an integer code. The codes repeat: 4 is used three times, and 2 and 6
 * twice each, so a code cannot be mapped back to a single constant.
 */
package com.application.pmfby.utils

enum class ListType(val value: Int) {
    CompanyAddNewSurveyor(-1),
    CompanyUnassigned(1),
    CompanyUnscheduled(2),
    CompanyCompleted(4),
    CompanyApproved(5),
    CompanyMissed(6),

    // SURVEYOR
    SurveyorScheduled(3),
    SurveyorUnScheduled(2),
    SurveyorCompleted(4),
    SurveyorMissed(6),

    // COMMON
    TodaysSurvey(9),
    Completed(4),
    PendingSignedCopy(10),

    //Sync Data
    SyncComplete(101),

    Crops(102),
}
