/*
 * Gathers Activity class lookups in one object so screen targets are chosen in one place. Each
 * property has a custom getter and no backing field, so its body runs on every read. For the main
 * screen, a change in DataProvider's farmer-app flag therefore takes effect on the next read.
 */
package com.application.pmfby.core

import com.application.pmfby.application.ApplicationsActivity
import com.application.pmfby.dashboard.MainActivity
import com.application.pmfby.dashboard.business.BusinessActivity
import com.application.pmfby.dashboard.filter.FilterActivity
import com.application.pmfby.dashboard.home.SingleViewActivity
import com.application.pmfby.dashboard.pos.PosActivity
import com.application.pmfby.dashboard.pos.draft.DraftApplicationActivity
import com.application.pmfby.dashboard.pos.rejected.RejectedApplicationActivity
import com.application.pmfby.dashboard.pos.reverted.RevertedApplicationActivity
import com.application.pmfby.farmer.home.FarmerMainActivity
import com.application.pmfby.non_loanee_form.NonLoaneeFormActivity
import com.application.pmfby.personal_accident.PersonalAccidentalInsuranceActivity
import com.application.pmfby.registration.RegistrationActivity
import com.application.pmfby.survey.SurveyListActivity
import com.application.pmfby.survey.company.SurveyorActivity
import com.application.pmfby.survey.surveyor.SurveyFormActivity

/**
 * Single place that maps screens to Activity classes for building intents. Every getter except
 * launchMainActivity gives a fixed class.
 */
object ActivityProvider {

    /**
     * DataProvider.isFarmerApp() is read on each call. When true the farmer home screen is chosen,
     * otherwise MainActivity.
     */
    val launchMainActivity: Class<*>
        get() = if (DataProvider.isFarmerApp()) FarmerMainActivity::class.java else MainActivity::class.java

    val launchPosActivity: Class<*>
        get() = PosActivity::class.java

    val launchDraftApplicationActivity: Class<*>
        get() = DraftApplicationActivity::class.java

    /**
     * Returns SurveyorActivity from the survey.company package. The survey list screen is the
     * separate SurveyListActivity property below.
     */
    val launchSurveyorListActivity: Class<*>
        get() = SurveyorActivity::class.java

    val launchSurveyListActivity: Class<*>
        get() = SurveyListActivity::class.java

    /**
     * Unlike most properties here, this one has no launch prefix, and callers must use the name as
     * written.
     */
    val paInsuranceNewApplicationActivity: Class<*>
        get() = PersonalAccidentalInsuranceActivity::class.java

    val launchNonLoanApplicationActivity: Class<*>
        get() = NonLoaneeFormActivity::class.java

    /**
     * The draft, reverted and rejected screens are separate classes, each under its own
     * dashboard.pos subpackage.
     */
    val launchRevertedApplicationActivity: Class<*>
        get() = RevertedApplicationActivity::class.java

    val launchRejectedApplicationActivity: Class<*>
        get() = RejectedApplicationActivity::class.java

    val launchSingleViewActivity: Class<*>
        get() = SingleViewActivity::class.java

    val launchBusinessActivity: Class<*>
        get() = BusinessActivity::class.java
    val launchApplicationsActivity: Class<*>
        get() = ApplicationsActivity::class.java
    val launchFilterActivity: Class<*>
        get() = FilterActivity::class.java
    val launchRegistrationActivity: Class<*>
        get() = RegistrationActivity::class.java

    /**
     * Returns SurveyFormActivity from the survey.surveyor package, which is different from the
     * survey.company class above.
     */
    val launchSurveyFormActivity: Class<*>
        get() = SurveyFormActivity::class.java

}
